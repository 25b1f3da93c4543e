/*
 * Two-action dialog that AlbumPresenter.onDownloadClick shows when an album counts as downloaded.
 * The dialog carries the album through its arguments Bundle and injects its use cases in onCreate.
 * The primary action removes the album's tracks from the download list, and the secondary hands
 * the album to SyncSavedTracks.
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

class RemoveDownloadDialog : TwoActionsDialogFragment() {

    companion object RemoveDownloadDialogFactory {
        var extraAlbumKey: String = "EXTRA_ALBUM"

        fun newInstance(album: AlbumModel): RemoveDownloadDialog {
            val fragment = RemoveDownloadDialog()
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
        DorrazoApp.appComponent.inject(this)
        // Fails fast when the dialog was not created through newInstance and so has no album
        // argument.
        album = arguments!!.getParcelable(extraAlbumKey)!!
    }

    override val messageRes: Int = R.string.dialog_msg_remove_download_and_unsave
    override val primaryLabelRes: Int = R.string.dialog_btn_title_remove_only
    override val secondaryLabelRes: Int = R.string.dialog_btn_title_remove_and_unsave

    /**
     * The button roles here are the reverse of ConfirmUnSaveOrDeleteDialog, where removing
     * downloads is the secondary action.
     */
    override fun onPrimaryAction() {
        deleteFromDownloadCase.execute(album.tracks)
    }

    override fun onSecondaryAction() {
        saveUseCase.execute(album)
    }


}
