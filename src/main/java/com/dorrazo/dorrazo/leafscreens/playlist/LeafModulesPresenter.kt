/*
 * Loads a leaf screen by id, binds its playlist into the base presenter and fills a modules
 * adapter with the screen's modules. The adapter is given the playlist's playback context so that
 * module items play within this playlist. Injection runs at construction, before onBind can call
 * fetchPlaylist.
 */
package com.dorrazo.dorrazo.leafscreens.playlist

import android.support.v4.app.FragmentActivity
import com.dorrazo.common.adapter.BaseAdapter
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.injection.config.ModulesAdapter
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.GetLeafScreenModulesUseCase
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.model.PlaylistLeafScreenModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.player.PlaybackContext
import javax.inject.Inject

class LeafModulesPresenter(activity: FragmentActivity,
                           private val id: String, trackIdToPlay: String) : BasePlaylistPresenter(activity, trackIdToPlay) {

    @Inject
    lateinit var getLeafModules: GetLeafScreenModulesUseCase

    /**
     * Starts empty and is filled in onNext.
     */
    private val modulesAdapter: ModulesAdapter = ModulesAdapter(context, mutableListOf())

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun fetchPlaylist(callback: (PlaylistModel) -> Unit) {
        // An EMPTY id starts no request, so no playlist is bound and the header keeps its
        // defaults.
        if (id != EMPTY) {
            getLeafModules.execute(id, object : ErrorLoggingSubscriber<PlaylistLeafScreenModel>() {
                override fun onNext(model: PlaylistLeafScreenModel) {
                    super.onNext(model)
                    // The playlist is bound first, then the adapter receives the playback context
                    // and the modules.
                    callback(model.playlist)
                    modulesAdapter.player = PlaybackContext.Playlist(model.playlist.id, model.playlist.name)
                    modulesAdapter.updateItems(model.modules)
                }
            })
        }
    }

    override fun getAdapter(): BaseAdapter<*, *, *> {
        return modulesAdapter
    }

    override fun onRecycle() {
        super.onRecycle()
        // Ends the leaf-screen request after the base streams.
        getLeafModules.unsubscribe()
    }

}
