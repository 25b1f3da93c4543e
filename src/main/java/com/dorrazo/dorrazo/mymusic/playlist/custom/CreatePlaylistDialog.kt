/*
 * Builds a dialog without a title that holds a name field and cancel and OK buttons; OK trims the
 * name. A non-empty name dismisses the dialog and hands the name, with the optional track from the
 * arguments, to CustomPlaylistDetailPresenter. The activity is captured before dismiss so the
 * callback can still finish it when a track was given. With a track, that closes
 * AddToPlaylistActivity once the track is in the new playlist.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.dorrazo.dhiraagu.R
import com.brirario.domain.model.TrackModel

/**
 * Asks for a name and creates a playlist of the current user. Opened with a track (from "add to
 * playlist"), the track is added to the new playlist and the opening screen is closed.
 */
class CreatePlaylistDialog : DialogFragment() {

    /**
     * Created lazily, on the first OK with a non-empty name.
     */
    private val presenter by lazy { CustomPlaylistDetailPresenter() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the dialog's content view is set, which happens later
        // when the fragment's view is attached.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.fragment_create_playlist_dialog, container, false)
        val nameField = view.findViewById<EditText>(R.id.et_playlist_name)

        view.findViewById<TextView>(R.id.btn_cancel).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.btn_ok).setOnClickListener {
            val name = nameField.text.toString().trim()
            // A playlist needs a name; the dialog stays open until one is typed.
            if (name.isNotEmpty()) {
                val track = arguments?.getParcelable<TrackModel>(trackExtraKey)
                val screen = activity
                dismiss()
                presenter.createPlaylist(name, track) {
                    if (track != null) screen?.finish()
                }
            }
        }
        return view
    }

    companion object {
        private val trackExtraKey = "EXTRA_TRACK"

        /**
         * A null track is stored as a null parcelable, so the OK handler reads back null and only
         * creates the playlist.
         */
        fun newInstance(track: TrackModel? = null): CreatePlaylistDialog {
            val fragment = CreatePlaylistDialog()
            val args = Bundle()
            args.putParcelable(trackExtraKey, track)
            fragment.arguments = args
            return fragment
        }
    }
}
