/*
 * Asks whether to remove a set of tracks from the download list only, or to also run the library
 * use case on them. newInstance packs the tracks into the fragment arguments. onCreate injects
 * both use cases and reads the tracks back. The two button hooks from TwoActionsDialogFragment
 * then pass that list to the use cases: the primary hook runs one, the secondary runs both.
 */
package com.dorrazo.dorrazo.leafscreens

import android.os.Bundle
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.brirario.domain.interactor.AddTracksToLibrary
import com.brirario.domain.interactor.download.DeleteTracksFromDownloadListUseCase
import com.brirario.domain.model.TrackModel
import javax.inject.Inject

class ConfirmTracksDeleteDialog : TwoActionsDialogFragment() {
    @Inject
    lateinit var deleteFromDownloadCase: DeleteTracksFromDownloadListUseCase
    @Inject
    lateinit var removeTrackListFromMyMusicUseCase: AddTracksToLibrary

    lateinit var tracks: List<TrackModel>

    override val messageRes: Int
        get() = R.string.dialog_msg_remove_download_and_unsave

    override val primaryLabelRes: Int
        get() = R.string.dialog_btn_title_remove_only

    override val secondaryLabelRes: Int
        get() = R.string.dialog_btn_title_remove_and_unsave

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DorrazoApp.appComponent.inject(this)
        // Reading from arguments lets the list come back when the fragment is recreated. The
        // dialog must be built through newInstance; otherwise arguments is null here.
        tracks = arguments.getParcelableArrayList<TrackModel>(tracksExtraKey)
    }

    override fun onPrimaryAction() {
        deleteFromDownloadCase.execute(tracks)
    }

    override fun onSecondaryAction() {
        deleteFromDownloadCase.execute(tracks)
        removeTrackListFromMyMusicUseCase.execute(tracks)
    }

    companion object {
        val TAG: String = ConfirmTracksDeleteDialog::class.java.simpleName

        private val tracksExtraKey = "EXTRA_TRACKS"

        fun newInstance(tracks: List<TrackModel>): ConfirmTracksDeleteDialog {
            val fragment = ConfirmTracksDeleteDialog()

            val args = Bundle()
            // Bundle stores only ArrayList, so the list is copied into one.
            args.putParcelableArrayList(tracksExtraKey, ArrayList(tracks))
            fragment.arguments = args

            return fragment

        }
    }
}
