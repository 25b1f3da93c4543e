/*
 * Shows the playback queue in a RecyclerView: a now-playing header fixed at position 0, then the
 * queued tracks, and sometimes a recommendation row inserted into the list. Queue states from
 * ObservePlaylistStateUseCase reach a PublishSubject, are filtered for changes in init, and go
 * into the list through DiffUtil. Nothing reaches the subject until subscribe() starts the
 * setting, queue and click streams. release() stops those streams, and unsubscribeQueue() ends the
 * subject subscription separately. Recommendations are requested for each new current track and
 * shown only when the setting is on and at least two tracks come back.
 */
package com.dorrazo.dorrazo.player

import android.content.Context
import android.graphics.Rect
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPropertyAnimatorListener
import android.support.v7.util.DiffUtil
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrazo.base.adapter.BaseAdapter
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.animation.AnimationCallback
import com.dorrazo.dorrazo.base.animation.AnimationHelper
import com.dorrazo.dorrazo.base.ui.CenterSnapHelper
import com.dorrazo.dorrazo.databinding.LayoutComponentTrackRecommendationBinding
import com.dorrazo.dorrazo.databinding.PlaybackQueueTrackBinding
import com.dorrazo.dorrazo.databinding.PlayerComponentBinding
import com.dorrazo.dorrazo.modules.base.ItemViewHolder
import com.dorrazo.dorrazo.modules.base.ItemViewModel
import com.dorrazo.dorrazo.ui.tracklist.item.TrackListAdapter
import com.brirario.domain.entity.TrackModel
import com.brirario.domain.interactor.IsRecommendationEnabled
import com.brirario.domain.interactor.PlaylistItemsStore
import com.brirario.domain.interactor.invoke
import com.brirario.domain.interactor.playback.GetRadioTracksUseCase
import com.brirario.domain.interactor.playback.GetRadioTracksUseCase.RadioTracksParams
import com.brirario.domain.interactor.playback.ObservePlaylistStateUseCase
import com.brirario.domain.interactor.playback.ObservePlaylistStateUseCase.QueueState
import com.brirario.domain.interactor.playback.PlayTrack
import com.brirario.domain.player.PlaybackContext
import com.brirario.domain.player.playback.RadioPlaybackManager
import rx.observers.Subscribers
import javax.inject.Inject
import rx.subscriptions.Subscriptions
import rx.subjects.PublishSubject

/**
 * The list starts with a single Unit so that position 0 exists before any queue state arrives;
 * getItemViewType always maps position 0 to the now-playing header.
 */
class PlaybackQueueAdapter(private val context: Context) : BaseAdapter(mutableListOf<Any>(Unit)) {

    @Inject
    lateinit var getPlaybackQueueUseCase: ObservePlaylistStateUseCase

    @Inject
    lateinit var playTrackUseCase: PlayTrack

    @Inject
    lateinit var mediaController: RadioPlaybackManager

    @Inject
    lateinit var getPlayerRecommendationTracksUseCase: GetRadioTracksUseCase

    @Inject
    lateinit var recommendationAnimationHelper: AnimationHelper

    @Inject
    lateinit var observeRecommendationTracksSettingUseCase: IsRecommendationEnabled

    @Inject
    lateinit var playlistItemsObservable: PlaylistItemsStore

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    private val nowPlayingViewType = 0
    private val trackViewType = 1
    private val recommendationViewType = 2
    /**
     * Set by the recommendation setting stream and read in loadRecommendations; while it is false,
     * no recommendation request is made.
     */
    private var recommendationEnabled = false
    private var clickSubscription = Subscriptions.empty()
    /**
     * Used as the marker item for the recommendation row: getItemViewType picks the recommendation
     * type by its class, and removeItemFromList finds it by equality. Its adapter is null, because
     * each recommendation view holder builds its own view model.
     */
    private val headerViewModel = PlaylistPlayerViewModel(context, null)
    /**
     * Latest recommended tracks, read each time a recommendation holder is created or bound.
     */
    private var tracks: List<TrackModel> = listOf()

    private val queueSubject = PublishSubject.create<QueueState>()
    private var queueSubscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)

        // A state whose list, current track and position all equal the previous state's is
        // dropped, so repeated emissions cause no diff and no new recommendation request.
        queueSubscription = queueSubject
                .distinctUntilChanged { oldState, newState ->
                    (oldState.list == newState.list) and
                            (oldState.currentTrack == newState.currentTrack) and
                            (oldState.position == newState.position)
                }
                .subscribe({
                    // In a radio session the queue is shown empty, leaving only the header, and no
                    // recommendations are loaded.
                    val isRadio = mediaController.session is PlaybackContext.Radio
                    val list = if (isRadio) {
                        listOf()
                    } else {
                        it.list
                    }
                    playlistItemsObservable.setPlaylistItems(list)
                    // Rebuilding from the state's list drops any recommendation row, so the row
                    // only reappears if loadRecommendations inserts it again.
                    updateItems(list)
                    if (!isRadio) {
                        it.currentTrack?.trackId?.let { trackId -> loadRecommendations(it.position, trackId) }
                    }
                })
    }

    fun subscribe() {
        // Turning the setting off removes the row at once; turning it on only takes effect at the
        // next loadRecommendations call.
        observeRecommendationTracksSettingUseCase.execute(Unit, Subscribers.create<Boolean> {
            recommendationEnabled = it
            if (!it) {
                removeItemFromList(headerViewModel)
            }
        })

        getPlaybackQueueUseCase.execute(Unit, Subscribers.create<QueueState> {
            queueSubject.onNext(it)
        })

        // Only TrackModel clicks start playback; clicks on other item types fall through the when
        // and do nothing.
        clickSubscription = clickObservable
                .subscribe {
                    when (it) {
                        is TrackModel -> playTrackUseCase(it)
                    }
                }
    }

    /**
     * queueSubscription is not touched here; unsubscribeQueue ends it.
     */
    fun release() {
        getPlaybackQueueUseCase.unsubscribe()
        clickSubscription.unsubscribe()
        getPlayerRecommendationTracksUseCase.unsubscribe()
        observeRecommendationTracksSettingUseCase.unsubscribe()
    }

    fun unsubscribeQueue() {
        queueSubscription.unsubscribe()
    }

    /**
     * Prepends the header item, diffs the current items against the new list, swaps the contents,
     * then dispatches. Example: items [Unit, A, B] with newItems [B, C] become [Unit, B, C], and
     * the diff reports A removed and C inserted.
     */
    override fun updateItems(newItems: List<Any>) {
        val newSortedList = ArrayList<Any>(newItems.size)
        // Position 0 always holds the now-playing header
        newSortedList.add(0, Unit)
        newSortedList.addAll(newItems)
        // The diff must be taken before items is cleared, because the callback reads the old list;
        // dispatching comes after the swap so the RecyclerView binds against the new data.
        val result = DiffUtil.calculateDiff(QueueDiffCallback(items, newSortedList))
        items.clear()
        items.addAll(newSortedList)
        result.dispatchUpdatesTo(this)
    }

    private fun loadRecommendations(index: Int, trackId: String) {
        // Ends the request for the previous track before a new one starts, so only the latest
        // request can insert the row.
        getPlayerRecommendationTracksUseCase.unsubscribe()
        if (recommendationEnabled) {
            getPlayerRecommendationTracksUseCase.execute(RadioTracksParams(recommendationAnimationHelper.totalDuration, trackId), Subscribers.create<List<TrackModel>> {
                tracks = it
                // With fewer than two tracks the row is not inserted, but tracks still holds the
                // result.
                if (tracks.size >= 2) {
                    insertItemAt(index, headerViewModel)
                }
            })
        }
    }

    private fun insertItemAt(index: Int, plugin: Any) {
        // An index equal to the size appends and a larger one is skipped. Example: with three
        // items, index 3 appends and index 4 does nothing.
        if (items.size >= index) {
            // The copy gets the same insertion as items, so items matches the diff's new list when
            // the updates are dispatched.
            val newList = ArrayList(items)
            newList.add(index, plugin)
            val result = DiffUtil.calculateDiff(QueueDiffCallback(items, newList))
            items.add(index, plugin)
            result.dispatchUpdatesTo(this)
        }
    }

    private fun removeItemFromList(data: Any) {
        // Only the first equal element is removed; if data is absent, both lists are equal and the
        // dispatch changes nothing.
        val newList = ArrayList(items)
        newList.remove(data)
        val result = DiffUtil.calculateDiff(QueueDiffCallback(items, newList))
        items.remove(data)
        result.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ItemViewHolder<Any, ItemViewModel<Any>, *> {
        return when (viewType) {
            // The view model is built per holder, and the recommendation holder gets a tinted
            // TrackListAdapter over the tracks current at creation time.
            nowPlayingViewType -> NowPlayingViewHolder.create(LayoutInflater.from(context), parent, PlayerViewModel(context))
                    as ItemViewHolder<Any, ItemViewModel<Any>, *>
            recommendationViewType -> RecommendationViewHolder.create(
                    LayoutInflater.from(context),
                    parent,
                    PlaylistPlayerViewModel(context, TrackListAdapter(context, tracks, true).apply {
                        color = ContextCompat.getColor(context, R.color.recommendation_track)
                    }),
                    recommendationAnimationHelper
            ) as ItemViewHolder<Any, ItemViewModel<Any>, *>
            else -> TrackViewHolder.create(LayoutInflater.from(context), parent, TrackItemViewModel(context))
                    as ItemViewHolder<Any, ItemViewModel<Any>, *>
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        super.onBindViewHolder(holder, position)
        // setCurrent receives true for any session that is not an album.
        val isAlbum = mediaController.session !is PlaybackContext.Album
        ((holder as? ItemViewHolder<*, *, *>)?.viewModel as? TrackItemViewModel)?.setCurrent(isAlbum)
        (holder as? RecommendationBaseViewHolder)?.trackList?.adapter = TrackListAdapter(context, tracks, true).apply {
            color = ContextCompat.getColor(context, R.color.recommendation_track)
        }
    }

    /**
     * Position 0 is the header whatever item it holds; other positions are typed by their item's
     * class.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> nowPlayingViewType
        else -> if (items[position] is PlaylistPlayerViewModel) recommendationViewType else trackViewType
    }

    private class NowPlayingViewHolder(binding: PlayerComponentBinding, viewModel: PlayerViewModel) :
            ItemViewHolder<Any, PlayerViewModel, PlayerComponentBinding>(binding, viewModel) {

        init {
            binding.setPlayer(viewModel)
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: PlayerViewModel) =
                    PlayerComponentBinding.inflate(inflater, parent, false).apply {
                        // Raising these views puts them above their siblings in drawing order;
                        // selecting the texts lets them marquee if the layout sets that ellipsize
                        // mode.
                        trackImageContainer.bringToFront()
                        moreButton.bringToFront()
                        titleText.isSelected = true
                        subtitleText.isSelected = true
                        viewModel.setWaveformView(waveformView)
                    }.run { NowPlayingViewHolder(this, viewModel) }
        }
    }

    private class TrackViewHolder(binding: PlaybackQueueTrackBinding, viewModel: TrackItemViewModel) :
            ItemViewHolder<TrackModel, TrackItemViewModel, PlaybackQueueTrackBinding>(binding, viewModel) {

        init {
            binding.setTrack(viewModel)
        }

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: TrackItemViewModel) =
                    PlaybackQueueTrackBinding.inflate(inflater, parent, false)
                            .run { TrackViewHolder(this, viewModel) }
        }
    }

    /**
     * Holds a horizontal, center-snapping list of recommended tracks. As the AnimationCallback, it
     * passes each add and remove phase to AnimationHelper together with the list, title and dashed
     * line views.
     */
    private open class RecommendationBaseViewHolder(binding: LayoutComponentTrackRecommendationBinding,
                                                    viewModel: PlaylistPlayerViewModel, private val recommendationAnimationHelper: AnimationHelper)
        : ItemViewHolder<TrackModel, PlaylistPlayerViewModel, LayoutComponentTrackRecommendationBinding>(binding, viewModel), AnimationCallback {

        private val trackListView = binding.recommendedTrackList as View
        private val dashedLineView = binding.recommendedDashedLine as View
        private val titleView = binding.recommendedListTitle as View
        val trackList = binding.recommendedTrackList

        init {
            binding.viewModel = viewModel
            val layoutManager = LinearLayoutManager(viewModel.context)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            var snapHelper = CenterSnapHelper()
            snapHelper.attachToRecyclerView(binding.recommendedTrackList)
            binding.recommendedTrackList.addItemDecoration(TrackListSpacingDecoration())
            binding.recommendedTrackList.layoutManager = layoutManager
            // This first adapter comes from the view model; onBindViewHolder replaces it on every
            // bind.
            binding.recommendedTrackList.adapter = binding.viewModel.adapter
        }

        override fun animateAddEnd(holder: RecyclerView.ViewHolder) {
            recommendationAnimationHelper.showView(holder.itemView)
        }

        override fun animateRemoveEnd(holder: RecyclerView.ViewHolder) {
            // After removal finishes, the inner views are reset so that a later add can animate
            // them in again.
            recommendationAnimationHelper.prepareForEnter(trackListView, titleView, dashedLineView)
        }

        override fun animateAddStart(holder: RecyclerView.ViewHolder, listener: ViewPropertyAnimatorListener) {
            recommendationAnimationHelper.animateEnter(holder.itemView, trackListView, titleView, dashedLineView)
        }

        override fun animateRemoveStart(holder: RecyclerView.ViewHolder, listener: ViewPropertyAnimatorListener) {
            recommendationAnimationHelper.animateExit(holder.itemView, trackListView, titleView, dashedLineView)
        }

        /**
         * Clears top, bottom and right offsets and gives the first child a different left margin
         * from the others.
         */
        private class TrackListSpacingDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {
                outRect?.top = 0
                outRect?.bottom = 0
                outRect?.right = 0
                val leftMarginResId = when (parent?.getChildLayoutPosition(view)) {
                    0 -> {
                        R.dimen.recommendation_item_margin_left
                    }
                    else -> {
                        R.dimen.track_list_footer_item_left_margin
                    }
                }
                // parent must be non-null here, since the !! throws otherwise.
                outRect?.left = parent?.resources?.getDimensionPixelSize(leftMarginResId)!!
            }
        }
    }

    /**
     * Adds only a factory that inflates the layout and builds the holder.
     */
    private class RecommendationViewHolder(binding: LayoutComponentTrackRecommendationBinding,
                                           viewModel: PlaylistPlayerViewModel, recommendationAnimationHelper: AnimationHelper) :
            RecommendationBaseViewHolder(binding, viewModel, recommendationAnimationHelper) {

        companion object {
            fun create(inflater: LayoutInflater, parent: ViewGroup?, viewModel: PlaylistPlayerViewModel, recommendationAnimationHelper: AnimationHelper) =
                    LayoutComponentTrackRecommendationBinding.inflate(inflater, parent, false)
                            .run { RecommendationViewHolder(this, viewModel, recommendationAnimationHelper) }
        }
    }

    /**
     * Items match when they have the same class, and tracks must also share a trackId. Any two
     * Units or any two recommendation markers therefore match. Contents are compared with equals,
     * so a track with the same id but other changed fields counts as a change rather than a
     * removal and insertion.
     */
    private inner class QueueDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {

        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            return oldItem.javaClass == newItem.javaClass
                    && if (oldItem is TrackModel) oldItem.trackId == (newItem as TrackModel).trackId else true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }
    }
}
