/*
 * Loads a target user's snaps module into the shared profile leaf screen. Creating the fragment
 * injects it, and createPresenter builds a presenter for the user id given in the arguments. The
 * presenter asks the modules interactor for a SNAPS ModuleItem. Each loaded model is first
 * published through the profile interactor and then bound. On completion the empty state is shown
 * if the adapter is still empty. refreshData only cancels the interactor's current subscription
 * and starts no new load.
 */
package com.dorrazo.dorrazo.leafscreens.profile

import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.leafscreens.BaseLeafScreenActivity
import com.brirario.domain.interactor.LeafScreenModulesInteractor
import com.brirario.domain.interactor.ModuleItem
import com.brirario.domain.interactor.profile.DefaultProfileInteractor
import com.brirario.domain.model.UserProfileLeafScreenModel
import rx.observers.Subscribers
import javax.inject.Inject

class ProfileScreenFragment : ProfileBaseFragment() {

    init {
        DorrazoApp.appComponent.inject(this)
    }

    class ProfileSnapsPresenter(private val id: String, private val activity: BaseLeafScreenActivity) : ProfileLeafScreenBase(activity) {

        init {
            DorrazoApp.appComponent.inject(this)
        }

        @field:Inject
        lateinit var getProfileLeaf: LeafScreenModulesInteractor
        @field:Inject
        lateinit var profileLeafScreenLoadedObservable: DefaultProfileInteractor

        override fun loadData() {
            val moduleItem = ModuleItem(id, ModuleItem.ModuleType.SNAPS)
            // Failures reach the empty error handler, so neither binding nor the empty-state check
            // runs for them.
            val subscription = Subscribers.create<UserProfileLeafScreenModel>({ leafScreen ->
                        profileLeafScreenLoadedObservable.publishLeafScreen(leafScreen)
                        bindLeafScreen(leafScreen)
                    }, {}, {
                        // Show the empty state when no snaps were delivered
                        if (adapter.itemCount == 0) {
                            showEmptyState(R.drawable.ic_my_music_karaoke_large,
                                    R.string.user_profile_screen_no_snaps_text, R.string.all_empty)
                        }
                    })
            getProfileLeaf.execute(moduleItem, subscription)
        }

        override fun refreshData() {
            getProfileLeaf.unsubscribe()
        }
    }

    override fun createPresenter(): ProfileLeafScreenBase {
        // Both `!!` throw if the fragment has no arguments or no TARGET_USER_ID_ARGUMENT, and the
        // cast throws unless the host is a BaseLeafScreenActivity.
        return ProfileSnapsPresenter(arguments!!.getString(TARGET_USER_ID_ARGUMENT)!!, activity as BaseLeafScreenActivity)
    }
}
