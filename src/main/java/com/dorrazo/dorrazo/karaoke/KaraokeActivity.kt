/*
 * Shows the karaoke screen for one track. onCreate injects dependencies, registers the window with
 * the theme manager, keeps the screen on and inflates the layout. On a fresh start it asks the
 * router to open karaoke with the track from the intent extras. The window is unregistered in
 * onDestroy.
 */
package com.dorrazo.dorrazo.karaoke

import android.os.Bundle
import android.view.WindowManager
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.brirario.domain.model.TrackModel
import javax.inject.Inject

class KaraokeActivity : BaseActivity() {

    /**
     * toBundle writes the track under trackKey, the same key onCreate reads from the intent
     * extras, so the two must stay in step.
     */
    companion object Args {
        private val trackKey = "track"

        fun toBundle(track: TrackModel): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(trackKey, track)
            return bundle
        }
    }

    @Inject
    lateinit var dayNightManager: ThemeManager

    override fun createRouter(): BaseRouter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the lateinit dayNightManager is read on the next
        // line and would throw if still unset.
        DorrazoApp.appComponent.inject(this)
        dayNightManager.addWindow(window)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.activity_karaoke)

        // A recreated activity passes a non-null state, so openKaraoke runs only on the first
        // creation.
        if (savedInstanceState == null) {
            val router = presenter
            router.openKaraoke(this, intent.getParcelableExtra(trackKey))
        }
    }

    override fun refreshMediaSession() = mediaSessionManager.ensureSession(true)

    /**
     * Looked up from the app component on every read rather than stored; createRouter returns this
     * same getter.
     */
    val presenter
        get() = DorrazoApp.appComponent.getKaraokeRouter()

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addWindow registration made in onCreate.
        dayNightManager.removeWindow(window)
    }
}
