/*
 * Shows the sort header's title and decides whether the header is visible, using the item's flag
 * and the license check. Tapping the header opens playback history from the activity of the tapped
 * view.
 */
package com.dorrazo.dorrazo.mymusic.core

import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.auth.AuthController
import javax.inject.Inject

class SortHeaderViewModel : ItemViewModel<MyMusicItem>() {
    @Inject lateinit var stateMachine: AuthController
    @Inject lateinit var mainRouter: Navigator
    val title = ObservableInt()
    /**
     * Starts hidden, so a header that is never bound stays GONE.
     */
    val visibility = ObservableInt(View.GONE)

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun bind(item: MyMusicItem, position: Int) {
        if (item is SortHeaderItem) {
            title.set(item.titleRes)
            // A visible header stays visible only while the state machine allows it
            if (item.visibility == View.VISIBLE && stateMachine.isFreeLicense()) {
                visibility.set(item.visibility)
                return
            }
            visibility.set(View.GONE)
        }
    }

    fun onSortClick(view: View) {
        // Does nothing when the view's context is not a FragmentActivity.
        val activity = view.context as? FragmentActivity ?: return
        mainRouter.openPlaybackHistory(activity)
    }
}
