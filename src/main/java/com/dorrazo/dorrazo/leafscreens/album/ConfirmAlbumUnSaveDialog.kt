/*
 * One-button confirmation dialog for an album. newInstance stores the album in the arguments
 * Bundle, onCreate injects dependencies and reads the album back, and confirming passes it to the
 * SyncSavedTracks use case.
 */
package com.dorrazo.dorrazo.leafscreens.album

import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.leafscreens.ConfirmDialogFragment
import com.brirario.domain.interactor.SyncSavedTracks
import com.brirario.domain.model.AlbumModel
import javax.inject.Inject

class ConfirmAlbumUnSaveDialog : ConfirmDialogFragment() {
    companion object ConfirmAlbumUnSaveDialogFactory {
        /**
         * newInstance and onCreate both read this key. Because it is a var, changing it between
         * those calls would make the lookup fail.
         */
        var extraAlbumKey: String = "EXTRA_ALBUM"
        val tag: String = ConfirmAlbumUnSaveDialog::class.java.simpleName
        val TAG: String get() = tag

        fun newInstance(album: AlbumModel): ConfirmAlbumUnSaveDialog {
            val fragment = ConfirmAlbumUnSaveDialog()
            val args = Bundle()
            args.putParcelable(extraAlbumKey, album)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject lateinit var saveUseCase: SyncSavedTracks
    lateinit var album: AlbumModel
    override val messageRes: Int = R.string.dialog_msg_unsave_undownloaded

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
        // Throws if the fragment was not built by newInstance, since the arguments or the album
        // would then be missing.
        album = arguments!!.getParcelable(extraAlbumKey)!!
    }

    override fun onConfirm() {
        saveUseCase.execute(album)
    }

}
