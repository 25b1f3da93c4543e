/*
 * Loads an album screen and drives its save and menu buttons. onBind fetches the album by id,
 * fills the bound title, image, artist and year fields, feeds the modules into the adapter, and
 * subscribes to the album; onRecycle unsubscribes the load. A save click either saves the album
 * or, if it is already saved, shows a confirmation dialog. Saved-state changes switch the label.
 */
package com.dorrazo.dorrazo.leafscreens.album

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.contextmenu.ContextMenuPresenter.AlbumParams
import com.dorrazo.dorrazo.injection.config.ModulesAdapter
import com.brirario.domain.interactor.GetAlbumScreen
import com.brirario.domain.model.AlbumLeafScreenModel
import com.brirario.domain.player.PlaybackContext
import rx.functions.Action1
import rx.observers.Subscribers
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AlbumViewModel(context: BaseActivity, private val albumId: String, trackIdToPlay: String) : BaseAlbumLeafScreenViewModel(context, trackIdToPlay) {
    @Inject
    lateinit var leafScreenUseCase: GetAlbumScreen

    val trackAdapter: ModulesAdapter = ModulesAdapter(context, ArrayList())

    private val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

    /**
     * Injection runs in init, so leafScreenUseCase is set before onBind. The save button starts
     * with its unsaved icon and label.
     */
    init {
        DorrazoApp.appComponent.inject(this)
        saveButtonIcon.set(R.drawable.album_leaf_screen_follow_right_image_selector)
        saveButtonLabel.set(R.string.save_btn_lbl)
    }


    override fun createAdapter(): BaseAdapter<*, *, *> {
        return trackAdapter
    }

    override fun onBind() {
        leafScreenUseCase.execute(albumId, Subscribers.create(Action1<AlbumLeafScreenModel> { leafModel ->
            val album = leafModel.album
            // onSaveClick and onPlayClick return early while album is null, so both do nothing
            // until this assignment.
            this.album = album
            albumTitle.set(album.title)
            albumImageUrl.set(album.imageUrl)
            albumArtist.set(album.artist?.name)
            val releaseDate = album.releaseDate
            // A release date with time 0 is skipped, leaving the subtitle unset. Otherwise only
            // the year is shown, such as "2015" for any date in that year.
            if (releaseDate.time != 0L) {
                val calendar = Calendar.getInstance(Locale.getDefault())
                calendar.time = releaseDate
                albumSubtitle.set("" + calendar.get(Calendar.YEAR))
            }
            trackAdapter.updateItems(leafModel.modules)
            // Playback started from this list is tagged with the album's id and title.
            trackAdapter.player = PlaybackContext.Album(album.albumId, album.title)
            subscribeToAlbum(this.album)
        }, Action1<Throwable> {
            // A failed load leaves the screen as it is.
        }))
    }

    override fun onRecycle() {
        super.onRecycle()
        leafScreenUseCase.unsubscribe()
    }

    override fun onSaveClick(view: View) {
        if (album == null) {
            return
        }
        // When the album is saved, downloadedCount above 0 shows ConfirmUnSaveOrDeleteDialog and 0
        // shows ConfirmAlbumUnSaveDialog. The save use case runs only when the album is not saved.
        if (isSaved.get()) {
            if (downloadedCount > 0) {
                ConfirmUnSaveOrDeleteDialog
                        .newInstance(album!!).show(context.supportFragmentManager,
                                ConfirmAlbumUnSaveDialog.TAG)
            } else {
                ConfirmAlbumUnSaveDialog
                        .newInstance(album!!).show(context.supportFragmentManager,
                                ConfirmAlbumUnSaveDialog.TAG)
            }
            return
        }
        saveAlbumUseCase.execute(album!!)
    }

    override fun onPlayClick(view: View?) {
        if (album == null) {
            return
        }
        albumBottomSheet.showMenu(context,
                AlbumParams(album!!, false, isSaved.get(), downloadedCount))
    }

    /**
     * Keeps the selected state and the button label in step with the saved flag.
     */
    override fun onSavedStateChanged(saved: Boolean) {
        isAlbumSelected.set(saved)
        saveButtonLabel.set(if (saved) R.string.saved_btn_lbl else R.string.save_btn_lbl)
    }
}
