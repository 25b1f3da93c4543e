/*
 * Handles taps on the add-playlist button by showing a CreatePlaylistDialog once the auth
 * controller runs the action as authorized. The controller is injected from the app component in
 * init, so it is set before any click can arrive. bind does nothing because the button shows no
 * item data.
 */
package com.dorrazo.dorrazo.mymusic.playlist

import android.content.Context
import android.support.v4.app.FragmentActivity
import android.view.View
import com.brirario.domain.auth.AuthController
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.mymusic.core.MyMusicItem
import com.dorrazo.dorrazo.mymusic.playlist.custom.CreatePlaylistDialog
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import javax.inject.Inject

internal class PlaylistAddPresenter(val context: Context) : ItemViewModel<MyMusicItem>() {

    @Inject
    lateinit var authStateMachineManager: AuthController

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bind(item: MyMusicItem, position: Int) {
    }

    fun onAddClicked(view: View?) {
        authStateMachineManager.runAuthorizedWithoutReset {
            // The holder's context must be a FragmentActivity, or the cast below throws
            // ClassCastException; the dialog is added with no container and a null tag.
            val newPlaylistFragment = CreatePlaylistDialog.newInstance()
            (context as FragmentActivity).supportFragmentManager
                    .beginTransaction()
                    .add(newPlaylistFragment, null)
                    .commit()
            // Drops the auth subscription as soon as the dialog has been committed.
            authStateMachineManager.unsubscribe()
        }
    }

    override fun onStop() {
        super.onStop()
        // Also releases the auth subscription on stop, which covers a stop that comes before the
        // authorized block has run.
        authStateMachineManager.unsubscribe()
    }
}
