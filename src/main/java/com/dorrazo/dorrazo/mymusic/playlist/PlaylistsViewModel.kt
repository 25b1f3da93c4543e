/*
 * Loads the user's followed playlists and turns them into the rows of the playlists grid. onAttach
 * subscribes to the use case and replaces the adapter's items with each result; onDetach
 * unsubscribes. Rows are a sort header and the add button, then either an empty-state row or the
 * user's own playlists. When other users' playlists exist, a second header and those playlists
 * follow. Each group keeps comparator order.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.EmptyItem
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.mymusic.core.SortHeaderItem
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.userId
import com.brirario.domain.interactor.GetFollowedPlaylistsUseCase
import com.brirario.domain.model.EmptyState
import com.brirario.domain.model.PlaylistModel
import javax.inject.Inject
import rx.observers.Subscribers

class PlaylistsViewModel : ViewModelLifecycle {
    @Inject
    lateinit var getPlaylistsUseCase: GetFollowedPlaylistsUseCase
    @Inject
    lateinit var preferences: AppPreferences

    val model = MyMusicAdapter()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() = Unit

    override fun onAttach() {
        getPlaylistsUseCase.execute(Unit, Subscribers.create {
            model.setItems(prepareItems(it))
        })
    }

    override fun onDetach() {
        getPlaylistsUseCase.unsubscribe()
    }

    override fun onRecycle() = Unit

    /**
     * E.g. [B mine, a other's, C mine] sorts to a, B, C and yields: header, add button, B, C,
     * followed header, a.
     */
    private fun prepareItems(playlists: List<PlaylistModel>): List<MyMusicItem> {
        val items = mutableListOf<MyMusicItem>()

        items.add(SortHeaderItem(R.string.my_music_custom_playlists_sort_view_title, 8))
        items.add(PlaylistAddItem())

        // Add empty view
        if (playlists.isEmpty()) {
            items.add(EmptyItem(EmptyState(
                    R.drawable.ic_my_music_playlists_no_data,
                    R.string.my_music_playlists_no_data_primary_text,
                    R.string.my_music_playlists_no_data_secondary_text)))
        } else {
            val sortedPlaylists = sortPlaylists(playlists)
            // Ownership compares the playlist user's id with this value. A null user gives null,
            // which lands in the followed group unless userId is null too.
            val userId = preferences.userId

            sortedPlaylists.filter { it.user?.id == userId }.forEach { items.add(PlaylistItem(it)) }

            val followedPlaylists = sortedPlaylists.filter { it.user?.id != userId }

            if (followedPlaylists.isNotEmpty()) {
                // This second header is added only when at least one playlist belongs to another
                // user.
                items.add(SortHeaderItem(R.string.my_music_playlists_sort_view_title_followed, 8))

                followedPlaylists.forEach {
                    items.add(PlaylistItem(it)) }
            }
        }

        return items
    }

    private fun sortPlaylists(playlists: List<PlaylistModel>) =
            playlists.sortedWith(PlaylistComparator)
}
