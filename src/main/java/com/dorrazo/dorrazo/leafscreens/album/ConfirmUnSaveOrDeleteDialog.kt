/*
 * Two-action dialog for an album. The factory stores the album in the fragment arguments and
 * onCreate injects both use cases and restores it. The primary button hands the album to
 * SyncSavedTracks, and the secondary removes its tracks from the download list.
 */
package com.dorrazo.dorrazo.leafscreens.album

import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.leafscreens.TwoActionsDialogFragment
import com.brirario.domain.interactor.SyncSavedTracks
import com.brirario.domain.interactor.download.DeleteTracksFromDownloadListUseCase
import com.brirario.domain.model.AlbumModel
import javax.inject.Inject

class ConfirmUnSaveOrDeleteDialog : TwoActionsDialogFragment() {

    companion object ConfirmUnSaveOrDeleteDialogFactory {
        var extraAlbumKey: String = "EXTRA_ALBUM"
        val tag: String = ConfirmUnSaveOrDeleteDialog::class.java.simpleName

        fun newInstance(album: AlbumModel): ConfirmUnSaveOrDeleteDialog {
            val fragment = ConfirmUnSaveOrDeleteDialog()
            val args = Bundle()
            args.putParcelable(extraAlbumKey, album)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var deleteFromDownloadCase: DeleteTracksFromDownloadListUseCase
    @Inject lateinit var saveUseCase: SyncSavedTracks
    lateinit var album: AlbumModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the action callbacks, because they use the injected lateinit
        // use cases.
        DorrazoApp.appComponent.inject(this)
        // Reading the album from the arguments lets it be restored whenever the fragment is
        // recreated. A missing album throws here.
        album = arguments!!.getParcelable(extraAlbumKey)!!
    }
    override val messageRes: Int = R.string.album_dialog_mgs_unsave_downloaded
    override val primaryLabelRes: Int = R.string.album_dialog_mgs_btn_unsave
    override val secondaryLabelRes: Int = R.string.album_dialog_mgs_btn_only_remove

    override fun onPrimaryAction() {
        saveUseCase.execute(album)
    }

    override fun onSecondaryAction() {
        // Passes the album's whole track list. This action does not touch the saved state.
        deleteFromDownloadCase.execute(album.tracks)
    }


}
