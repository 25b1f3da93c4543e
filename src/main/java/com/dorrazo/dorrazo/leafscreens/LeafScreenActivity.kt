/*
 * Base for detail screens that own a view model and pass activity lifecycle on to it. onCreate
 * builds the view model through createViewModel and binds it, onResume and onPause attach and
 * detach it, and onDestroy recycles it. The companion holds the intent extra keys and buildArgs.
 * buildArgs packs the id, title, track to play and library flag into a Bundle, which subclasses
 * read back using the same key getters.
 */
package com.dorrazo.dorrazo.leafscreens

import android.os.Bundle
import com.dorrazo.dorrazo.base.BasePlayerActivity
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.AppLinks
import com.brirario.data.util.EMPTY

abstract class LeafScreenActivity : BasePlayerActivity() {

    protected lateinit var viewModel: ViewModelLifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createViewModel runs after super.onCreate, so subclasses can read their intent extras in
        // it. Subclass code placed after its own super.onCreate call finds viewModel already set.
        viewModel = createViewModel()
        viewModel.onBind()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onAttach()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onRecycle()
    }

    abstract fun createViewModel(): ViewModelLifecycle

    /** The view model built in onCreate; subclasses cast it to their own type. */
    fun requireViewModel(): ViewModelLifecycle = viewModel

    /** The extras Navigator packs; autoPlay opens the library (My Music) variant of the screen. */
    object IntentExtras {
        fun buildArgs(id: String, title: String, autoPlay: Boolean = false): Bundle {
            // autoPlay is passed on as fromLibrary, and the track to play stays at its EMPTY
            // default.
            return LeafScreenActivity.buildArgs(id, title, fromLibrary = autoPlay)
        }
    }

    companion object {
        private var ID_EXTRA_KEY = "ID_EXTRA"

        private var TITLE_EXTRA_KEY = "TITLE_EXTRA"

        private var FROM_LIBRARY_EXTRA_KEY = "FROM_LIBRARY_EXTRA"

        /**
         * Uses the key string AppLinks.Scheme supplies for track ids rather than a local literal.
         */
        private var TRACK_ID_KEY = AppLinks.Scheme.getTrackIdKey()

        val ID_EXTRA: String
            get() = ID_EXTRA_KEY

        val FROM_LIBRARY_EXTRA: String
            get() = FROM_LIBRARY_EXTRA_KEY

        fun getIdKey(): String {
            return ID_EXTRA_KEY
        }

        fun getTitleKey(): String {
            return TITLE_EXTRA_KEY
        }

        fun getFromLibraryKey(): String {
            return FROM_LIBRARY_EXTRA_KEY
        }

        fun getTrackIdKey(): String {
            return TRACK_ID_KEY
        }

        fun buildArgs(id: String, title: String, trackIdToPlay: String = EMPTY, fromLibrary: Boolean = false): Bundle {
            val result = Bundle()
            result.putString(getIdKey(), id)
            result.putString(getTitleKey(), title)
            result.putString(getTrackIdKey(), trackIdToPlay)
            result.putBoolean(getFromLibraryKey(), fromLibrary)
            return result
        }
    }
}
