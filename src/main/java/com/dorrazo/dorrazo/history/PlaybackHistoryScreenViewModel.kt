/*
 * Builds the playback history list. loadData first shows a single empty-state module, then asks
 * ObserveAllHistoryUseCase for history with the argument 6. Each delivered HistoryLists becomes up
 * to three modules, for songs, albums and artists, each made only when its list is non-empty.
 * Every module carries a colour, a title, a resource-icon URI and one ModuleComponentModel tagged
 * with a ComponentType ordinal. When at least one module is built, historySubject emits true and
 * the adapter's items are replaced; if all three lists are empty, the adapter keeps its current
 * items. refreshData only asks the use case to refresh.
 */
package com.dorrazo.dorrazo.history

import android.content.Context
import android.net.Uri
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.data.layout.ComponentType
import com.brirario.data.util.empty
import com.brirario.domain.interactor.history.HistoryLists
import com.brirario.domain.interactor.history.ObserveAllHistoryUseCase
import com.brirario.domain.model.EmptyState
import com.brirario.domain.model.ItemListModel
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.ModuleModel
import rx.functions.Action1
import rx.observers.Subscribers
import javax.inject.Inject
import rx.subjects.PublishSubject

class PlaybackHistoryScreenViewModel(context: Context) : BaseRecyclerViewModel(context) {

    /**
     * Emits true each time non-empty history replaces the list, and the activity raises its
     * background alpha on it; as a PublishSubject it does not replay earlier values to later
     * subscribers.
     */
    val historySubject: PublishSubject<Boolean> = PublishSubject.create()

    @Inject
    lateinit var observeHistoryUseCase: ObserveAllHistoryUseCase

    init {
        // Injecting in init sets observeHistoryUseCase before loadData can use it.
        DorrazoApp.appComponent.inject(this)
    }

    override fun loadData() {
        val initState = createEmptyState()
        // Shows the empty state at once; it stays until a callback produces at least one module.
        adapter.setItems(listOf(initState))
        val historyCallback = object : Action1<HistoryLists> {
            override fun call(history: HistoryLists) {
                var items: List<ModuleModel> = ArrayList()
                if(!history.trackList.isEmpty()) {
                    // The colour resource is read through getString, so the module carries it as
                    // text.
                    val colorString = context.getString(R.color.bluePrimary)
                    val tracksString = context.getString(R.string.playback_history_songs_title)
                    // The count is taken from the list itself, so 4 tracks give ItemListModel(4,
                    // trackList, the songs title).
                    val listModel = ItemListModel(history.trackList.size, history.trackList, tracksString)
                    val module = ModuleComponentModel(colorString,
                            listModel,
                            ComponentType.TRACK_LIST_HISTORY.ordinal,
                            empty)
                    val iconUrl = buildResourceUri(context, R.drawable.songs).toString()
                    val songsModule = ModuleModel(empty, 0, tracksString, iconUrl, colorString, null,
                            mutableListOf(module))
                    // The order of the three blocks sets the display order: songs first, then
                    // albums, then artists.
                    items += songsModule
                }
                if(!history.albumList.isEmpty()) {
                    val colorString = context.getString(R.color.album_pink)
                    val albumsString = context.getString(R.string.playback_history_albums_title)
                    val listModel = ItemListModel(history.albumList.size, history.albumList, albumsString)
                    val module = ModuleComponentModel(colorString,
                            listModel,
                            ComponentType.ALBUM_LIST_HISTORY.ordinal,
                            empty)
                    val iconUrl = buildResourceUri(context, R.drawable.album).toString()
                    val singlesModule = ModuleModel(empty, 0, albumsString, iconUrl, colorString, null,
                            mutableListOf(module))
                    items += singlesModule
                }
                if(!history.artistList.isEmpty()) {
                    val colorString = context.getString(R.color.artist_history_icon_color)
                    val artistsString = context.getString(R.string.playback_history_artists_title)
                    val listModel = ItemListModel(history.artistList.size, history.artistList, artistsString)
                    val module = ModuleComponentModel(colorString,
                            listModel,
                            ComponentType.ARTIST_LIST_HISTORY.ordinal,
                            empty)
                    val iconUrl = buildResourceUri(context, R.drawable.artist).toString()
                    val singlesModule = ModuleModel(empty, 0, artistsString, iconUrl, colorString, null,
                            mutableListOf(module))
                    items += singlesModule
                }
                // When all three lists are empty, nothing is emitted and the previous items stay
                // on screen.
                if(!items.isEmpty()) {
                    // publish event for second layer for alpha morph
                    historySubject.onNext(true)
                    adapter.setItems(items)
                }
            }
        }

        // The callback runs for every HistoryLists the use case delivers, and each run rebuilds
        // the whole list.
        observeHistoryUseCase.execute(6, Subscribers.create(historyCallback))
    }

    /**
     * Builds one module holding a single EMPTY_PLAYBACK_HISTORY component with a black colour, the
     * no-data drawable and two string resources; all other ModuleModel fields keep their defaults.
     */
    private fun createEmptyState(): ModuleModel {
        val emptyState = EmptyState(
                R.drawable.ic_my_music_tracks_no_data,
                R.string.no_user_playback_history,
                R.string.all_empty)
        val moduleComponentModel = ModuleComponentModel("#000000", emptyState, ComponentType
                .EMPTY_PLAYBACK_HISTORY.ordinal, empty)
        return ModuleModel(empty, components = listOf(moduleComponentModel))
    }

    override fun refreshData() {
        // Only triggers the use case; fresh data reaches the list through the subscription made in
        // loadData.
        observeHistoryUseCase.refresh()
    }

    companion object {

        private fun buildResourceUri(context: Context, resourceId: Int): Uri {
            return Uri.parse("android.resource://" + context.packageName
                    + "/" + resourceId)
        }
    }
}
