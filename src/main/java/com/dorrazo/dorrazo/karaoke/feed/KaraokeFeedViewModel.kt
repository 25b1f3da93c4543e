/*
 * Runs the karaoke feed screen. Items come either from the snaps passed in or from the
 * recording-history use case, and every new list is diffed into the adapter. The list is scrolled
 * to snapId once, on the first list applied. Toggling snapsListVisible feeds the adapter's mute
 * flag through a property callback, and scroll positions are forwarded to the adapter so rows can
 * decide whether to play. onBind and onRecycle are paired: the first sets consumption state to
 * true, and the second cancels loading, resets the player and sets it back to false.
 */
package com.dorrazo.dorrazo.karaoke.feed

import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.auth.AuthController
import com.brirario.domain.interactor.GetRecordingHistory
import com.brirario.domain.interactor.playback.ConsumptionState
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase
import com.brirario.domain.model.SnapModel
import com.brirario.domain.player.playback.PlaybackController
import com.brirario.domain.player.playback.RadioPlaybackManager
import rx.observers.Subscribers

/**
 * snapId picks the snap to scroll to. An empty snaps list means the feed is loaded by the use
 * case. snapsFeedList is only used for that one scroll.
 */
class KaraokeFeedViewModel constructor(private val snapId: String,
                                       private val snaps: List<SnapModel>,
                                       private val snapsFeedList: RecyclerView) : ViewModelLifecycle {

    /**
     * These are filled by DorrazoApp.appComponent.inject in init and must be set before onBind
     * runs.
     */
    lateinit var observeSnapsUseCase: GetRecordingHistory
    lateinit var karaokePlayer: PlaybackController
    lateinit var authStateMachineManager: AuthController
    lateinit var playPauseUseCase: TogglePlaybackUseCase
    lateinit var mediaController: RadioPlaybackManager
    lateinit var consumptionScreenStateObservable: ConsumptionState

    val feedAdapter = KaraokeFeedAdapter()

    val snapsListVisible = ObservableBoolean()
    /**
     * Makes the scroll to snapId happen only once, so later emissions from the use case don't jump
     * the list back.
     */
    private var hasScrolledToSnap = false

    init {
        DorrazoApp.appComponent.inject(this)
        // The callback is registered before set(true), so that first change from the default false
        // fires it and pushes the initial mute state into the adapter.
        snapsListVisible.addOnPropertyChangedCallback(SnapsListChangedCallback())
        snapsListVisible.set(true)
    }

    override fun onBind() {
        // Without passed-in snaps the feed is loaded from the use case
        if (snaps.isEmpty()) {
            // Every emission from the use case re-diffs the adapter, not just the first one.
            observeSnapsUseCase.execute(Unit, Subscribers.create<List<SnapModel>> {
                applySnapItems(it)
            })
        } else {
            applySnapItems(snaps)
        }

        consumptionScreenStateObservable.setConsuming(true)
    }

    override fun onAttach() {
        // The play/pause use case and the media controller's stop signal are used only when the
        // user is not signed out.
        if (!authStateMachineManager.isSignedOut) {
            playPauseUseCase.execute(false)
            mediaController.signalStop()
        }
    }

    override fun onDetach() {}

    override fun onRecycle() {
        // Cancelling here stops later emissions from calling applySnapItems on a recycled screen.
        observeSnapsUseCase.cancel()
        karaokePlayer.reset()

        consumptionScreenStateObservable.setConsuming(false)
    }

    fun onToggleClick(view: View) {
        // The registered callback reacts to this flip, so each toggle also changes the adapter's
        // mute flag.
        snapsListVisible.set(!snapsListVisible.get())
    }

    fun onVisibleItemChanged(visiblePosition: Int) {
        // Each row compares this position with its own bound position to start or stop its
        // playback.
        feedAdapter.setVisibleItemPosition(visiblePosition)
    }

    private fun applySnapItems(snaps: List<SnapModel>) {
        // calculateDiff runs synchronously and reads feedAdapter.items as the old list, so it has
        // to finish before the items are replaced below.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            // Same content: video URL and remote id match
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return feedAdapter.items[oldItemPosition].videoUrl == snaps[newItemPosition].videoUrl &&
                        feedAdapter.items[oldItemPosition].remoteId == snaps[newItemPosition].remoteId
            }

            // Same item: ids match
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return feedAdapter.items[oldItemPosition].id == snaps[newItemPosition].id

            }

            // Size of the new list
            override fun getNewListSize(): Int {
                return snaps.size
            }

            // Size of the list currently shown
            override fun getOldListSize(): Int {
                return feedAdapter.items.size
            }
        })
        // The data is swapped before dispatchUpdatesTo, so the adapter already holds the new list
        // when the change notifications arrive.
        feedAdapter.items.clear()
        feedAdapter.items.addAll(snaps)
        diffResult.dispatchUpdatesTo(feedAdapter)

        if (!hasScrolledToSnap) {
            // indexOfFirst gives -1 when no snap matches snapId. The flag is set anyway, so no
            // later list retries the scroll.
            val position = snaps.indexOfFirst { it.id == snapId }
            snapsFeedList.scrollToPosition(position)
            hasScrolledToSnap = true
        }
    }

    private inner class SnapsListChangedCallback : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(observable: Observable, i: Int) {
            // The mute flag copies snapsListVisible: showing the list sends true and hiding it
            // sends false.
            feedAdapter.setMuted(snapsListVisible.get())
        }
    }
}
