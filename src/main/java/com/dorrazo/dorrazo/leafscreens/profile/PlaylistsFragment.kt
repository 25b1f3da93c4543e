/*
 * Provides the playlists tab of a user profile: the fragment reads the user id from its arguments
 * and builds a PlaylistsLeafScreen as its presenter. That presenter asks for the PLAYLIST module
 * of the id. It republishes each loaded leaf screen through the profile interactor and binds it
 * through the shared base class. On completion it falls back to a no-playlists card if the adapter
 * is still empty.
 */
package com.dorrazo.dorrazo.leafscreens.profile

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity
import com.dorrazo.dorrazo.injection.client.BaseRecyclerViewModel
import com.brirario.domain.interactor.LeafScreenModulesInteractor
import com.brirario.domain.interactor.ModuleItem
import com.brirario.domain.interactor.profile.DefaultProfileInteractor
import com.brirario.domain.model.UserProfileLeafScreenModel
import javax.inject.Inject
import rx.functions.Action0
import rx.functions.Action1
import rx.observers.Subscribers

class PlaylistsFragment : ProfileBaseFragment() {

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun createPresenter(): BaseRecyclerViewModel {
        // The id is put under this key by ProfileTabsAdapter.getItem, so the fragment expects to
        // be created by that adapter.
        val userId = arguments.getString(ProfileBaseFragment.argumentKey)
        // The hosting activity must be a BaseLeafScreenActivity, or this cast throws
        // ClassCastException.
        return PlaylistsLeafScreen(userId, activity as BaseLeafScreenActivity)
    }

    class PlaylistsLeafScreen(private val id: String,
                              private val activity: BaseLeafScreenActivity) : ProfileLeafScreenBase(activity) {

        @Inject
        lateinit var getProfileLeaf: LeafScreenModulesInteractor

        @Inject
        lateinit var profileLeafScreenLoadedObservable: DefaultProfileInteractor

        init {
            // Injection fills both lateinit interactors here, so they must be set before loadData
            // runs.
            DorrazoApp.appComponent.inject(this)
        }

        override fun loadData() {
            val moduleItem = ModuleItem(id, ModuleItem.ModuleType.PLAYLIST)

            getProfileLeaf.execute(moduleItem,
                    Subscribers.create(
                            Action1<UserProfileLeafScreenModel> { leafScreen ->
                                profileLeafScreenLoadedObservable.publishLeafScreen(leafScreen)
                                // Binding runs after publishing, so the leaf screen is handed to
                                // the interactor even when the account is private and only the
                                // private card is shown.
                                bindLeafScreen(leafScreen)
                            },
                            Action1<Throwable> {
                                // Empty action, it will result in a crash if not implemented
                            },
                            Action0 {
                                // Completion fires after every onNext, so a private-account card
                                // or loaded modules already in the adapter keep this empty state
                                // from replacing them.
                                if (adapter.itemCount == 0) {
                                    showEmptyState(R.drawable.ic_my_music_playlists_no_data, R.string.user_profile_screen_no_playlists_text, R.string.all_empty)
                                }
                            }))
        }

        override fun refreshData() {
            // Refreshing only cancels the interactor's current subscription; this method starts no
            // new load.
            getProfileLeaf.unsubscribe()
        }
    }
}
