/*
 * Reads a TrackModel from the intent and hands it to a CustomPlaylistItemViewModel, which loads
 * the playlists into a PlaylistAdapter grid each time the screen starts and cancels its work on
 * stop. A click on a playlist row adds the track; only after the add completes does the screen
 * toast the playlist name and finish. A click on the action row opens CreatePlaylistDialog with
 * the same track. The click subscriptions live from onCreate to onDestroy in one
 * CompositeSubscription, and the window stays registered with ThemeManager for that same span.
 */
package com.dorrazo.dorrazo.mymusic.playlist.custom

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.widget.Toast
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.theme.ThemeManager
import com.dorrazo.dorrazo.databinding.PlaylistAddBinding
import com.dorrazo.dorrazo.utils.AppUtils
import com.brirario.domain.auth.AuthController
import com.brirario.domain.interactor.basic.ErrorsUseCase
import com.brirario.domain.model.TrackModel
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject

/**
 * "Add to playlist": lists the user's own playlists; picking one adds the track given in the
 * intent and closes the screen. The "new playlist" row creates a playlist holding the track.
 */
class AddToPlaylistActivity : BaseActivity() {

    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var errorsUseCase: ErrorsUseCase

    @Inject
    lateinit var themeManager: ThemeManager

    private lateinit var viewModel: CustomPlaylistItemViewModel
    private lateinit var adapter: PlaylistAdapter
    private val clicks = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before themeManager is used on the next line.
        DorrazoApp.appComponent.inject(this)
        themeManager.addWindow(window)

        val binding = DataBindingUtil.setContentView<PlaylistAddBinding>(this, R.layout.activity_playlist_add)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.titleView.setText(R.string.playlist_add_title)

        // Callers must put the track under the key returned by buildIntentExtras.
        val track = intent.getParcelableExtra<TrackModel>(buildIntentExtras())
        viewModel = CustomPlaylistItemViewModel(track)
        adapter = PlaylistAdapter(this)
        // Both the grid's column count and each row's span come from PlaylistAdapter.
        val layoutManager = GridLayoutManager(this, adapter.headerSpanSize)
        layoutManager.spanSizeLookup = adapter.spanSizeLookup
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        clicks.add(adapter.getItemClicks().subscribe { playlist ->
            viewModel.addTrack(playlist) {
                Toast.makeText(this, getString(R.string.playlist_add_done, playlist.name), Toast.LENGTH_SHORT).show()
                finish()
            }
        })
        clicks.add(adapter.getActionClicks().subscribe {
            CreatePlaylistDialog.newInstance(track).show(supportFragmentManager, null)
        })
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, because onStop cancels any load still running.
        viewModel.loadPlaylists { adapter.setItems(it) }
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes both adapter click streams.
        clicks.clear()
        themeManager.removeWindow(window)
    }

    override fun createRouter(): BaseRouter {
        return DorrazoApp.appComponent.router
    }

    companion object {
        private val trackExtraKey = "EXTRA_TRACK"

        /** The intent extra the track to add travels under. */
        fun buildIntentExtras(): String = trackExtraKey
    }
}
