/*
 * Loads the library albums when attached and turns each emission into the flat list shown by the
 * albums adapter. The list always starts with a sort header, followed either by alphabetical
 * sections of album rows or by a single empty-state row. onDetach unsubscribes from the load.
 */
package com.dorrazo.dorrazo.mymusic.albums

import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.mymusic.AlphabeticalSectionBase
import com.dorrazo.dorrazo.mymusic.MyMusicAdapter
import com.dorrazo.dorrazo.mymusic.core.EmptyItem
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.mymusic.core.SortHeaderItem
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.EmptyState
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.LoadLibraryTracksInteractor
import javax.inject.Inject

class AlbumsViewModel : AlphabeticalSectionBase() {
    @Inject lateinit var getAlbumsUseCase: LoadLibraryTracksInteractor
    /**
     * Created once with the view model. The fragment uses it as the RecyclerView adapter, and each
     * emission replaces all of its items.
     */
    val albums = MyMusicAdapter()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onAttach() {
        // Each emission rebuilds the whole list, and errors are handled by ErrorLoggingSubscriber.
        getAlbumsUseCase.execute(Unit, object : ErrorLoggingSubscriber<List<AlbumModel>>() {
            override fun onNext(albums: List<AlbumModel>) {
                // The qualified this is needed because the parameter albums shadows the adapter
                // field.
                this@AlbumsViewModel.albums.setItems(buildItems(albums))
            }
        })
    }

    private fun buildItems(albums: List<AlbumModel>): List<MyMusicItem> {
        val items = mutableListOf<MyMusicItem>()
        // Passing GONE means SortHeaderViewModel always hides this header, since it shows only
        // items marked VISIBLE.
        items.add(SortHeaderItem(R.string.my_music_albums_sort_view_title, View.GONE))

        if (albums.isNotEmpty()) {
            // Groups the albums by title using the base class helper and wraps each one in an
            // AlbumItem.
            items.addAll(buildAlphabeticalSections(albums, AlbumModel::title, ::AlbumItem))
        } else {
            val emptyData = EmptyState(R.drawable.ic_my_music_albums_no_data,
                    R.string.my_music_albums_no_data_primary_text,
                    R.string.my_music_albums_no_data_secondary_text)
            items.add(EmptyItem(emptyData))
        }
        return items
    }

    override fun onDetach() {
        getAlbumsUseCase.unsubscribe()
    }
}
