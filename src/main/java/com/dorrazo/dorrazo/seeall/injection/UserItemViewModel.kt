/*
 * Backs a single user row: bind stores the user, fills the observable name, subtitle and stats
 * fields, and subscribes to the user's followed state, which drives the followed flag. Follow
 * clicks run the save use case for the stored user, and onDestroy cancels both use-case
 * subscriptions.
 */
package com.dorrazo.dorrazo.seeall.injection

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ItemViewModel
import com.brirario.domain.interactor.IsPlaylistInLibrary
import com.brirario.domain.interactor.SaveUserProfile
import com.brirario.domain.model.UserModel
import rx.observers.Subscribers

class UserItemViewModel(private val context: Context) : ItemViewModel<UserModel>() {

    lateinit var followUserUseCase: SaveUserProfile
    lateinit var observeUserFollowedState: IsPlaylistInLibrary

    private val nameField = ObservableField<String>()
    private val subtitleField = ObservableField<String>()
    private val statsField = ObservableField<String>()
    private val followedField = ObservableBoolean()
    private var item: UserModel? = null

    val name: ObservableField<String>
        get() = nameField

    val subtitle: ObservableField<String>
        get() = subtitleField

    val stats: ObservableField<String>
        get() = statsField

    val followed: ObservableBoolean
        get() = followedField

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onCreate() {
        // Resubscribes only once bind has stored a user; before the first bind this does nothing.
        item?.let { observeFollowed(it) }
    }

    override fun bind(item: UserModel, position: Int) {
        this.item = item
        nameField.set(item.imageUrl)
        subtitleField.set(item.name)
        statsField.set(formatStats(item))
        observeFollowed(item)
    }

    fun onFollowClick(view: View) {
        // Clicks before the first bind are ignored because item is still null.
        item?.let { followUserUseCase.execute(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        followUserUseCase.unsubscribe()
        observeUserFollowedState.unsubscribe()
    }

    private fun observeFollowed(user: UserModel) {
        // Cancelling first keeps a reused row from still receiving the previous user's followed
        // state.
        observeUserFollowedState.unsubscribe()
        observeUserFollowedState.execute(user, Subscribers.create<Boolean> {
            followed.set(it)
        })
    }

    // Followers count and clips count joined into one line
    private fun formatStats(item: UserModel): String {
        // The count is passed twice, once to pick the plural form and once as the format argument,
        // so a followersCount of 1 picks the singular entry and prints 1.
        val quantityFollowers = context.resources.getQuantityString(
                R.plurals.artist_leaf_screen_followers_count,
                item.followersCount,
                item.followersCount)
        val quantityStreams = context.resources.getQuantityString(
                R.plurals.user_clips_count,
                item.snapsCount,
                item.snapsCount)
        // Both plural phrases go into one string resource as its two arguments.
        return context.getString(R.string.all_values_dot_separated, quantityFollowers, quantityStreams)
    }
}
