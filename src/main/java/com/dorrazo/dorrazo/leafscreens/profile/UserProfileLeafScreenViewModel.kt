/*
 * Backs the profile header through data-binding observable fields and owns the tab adapter.
 * Construction injects dependencies, gives the follow button its unfollowed look, builds the tabs
 * adapter and subscribes to the profile leaf-screen stream. Each emitted user fills the counts,
 * name, avatar and header fields and starts a follow-state watch that toggles the button. onBind
 * sizes the banner and hides the follow button when the shown id is the logged-in user's.
 * onRecycle cancels the subscriptions of all three interactors.
 */
package com.dorrazo.dorrazo.leafscreens.profile

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.base.BaseActivity
import com.dorrazo.dorrazo.base.contextmenu.ShareProfileMenu
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.userId
import com.brirario.domain.interactor.ErrorLoggingSubscriber
import com.brirario.domain.interactor.IsPlaylistInLibrary
import com.brirario.domain.interactor.SaveUserProfile
import com.brirario.domain.interactor.profile.ProfileEditInteractor
import com.brirario.domain.model.UserModel
import com.brirario.domain.model.UserProfileLeafScreenModel
import javax.inject.Inject
import rx.observers.Subscribers

class UserProfileLeafScreenViewModel(private val context: BaseActivity,
                                     val userId: String) : ViewModelLifecycle {

    val displayName = ObservableField<String>()
    private val followVisible = ObservableBoolean(true)
    val followButtonText = ObservableField<String>()
    val followButtonIcon = ObservableInt()
    val avatarUrl = ObservableField<String>()
    val bannerUrl = ObservableField<String>()
    val followerCount = ObservableField<String>()
    val followingCount = ObservableField<String>()
    val playlistCount = ObservableField<String>()
    val bannerHeight = ObservableInt()
    val descriptionTopMargin = ObservableInt()
    val followButtonVisibility = ObservableInt()
    val headerVisibility = ObservableInt()
    val followActive = ObservableBoolean()
    /**
     * These three pixel heights are the banner sizes: headerHeight for the user's own profile,
     * descriptionHeaderHeight for their own profile with a bio, and expandedHeaderHeight for
     * everyone else.
     */
    private val headerHeight = context.resources.getDimensionPixelSize(R.dimen.user_profile_screen_header_height)
    val descriptionHeaderHeight = context.resources.getDimensionPixelSize(R.dimen.user_profile_screen_description_header_height)
    private val expandedHeaderHeight = context.resources.getDimensionPixelSize(R.dimen.user_profile_screen_expanded_header_height)
    val followText = context.getString(R.string.profile_leaf_follow_button_follow)
    val followingText = context.getString(R.string.profile_leaf_follow_button_following)

    lateinit var appRouter: ShareProfileMenu

    /**
     * Null until the first leaf screen with a user arrives, and onFollowClicked ignores clicks
     * until then.
     */
    var userProfile: UserModel? = null

    val tabsAdapter: ProfileTabsAdapter

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var followUserUseCase: SaveUserProfile

    @Inject
    lateinit var observeUserFollowedState: IsPlaylistInLibrary

    @Inject
    lateinit var observeProfileLeafScreen: ProfileEditInteractor

    init {
        // Injection has to come before subscribeToProfile, which uses the preferences and the
        // leaf-screen interactor.
        DorrazoApp.appComponent.inject(this)
        followButtonIcon.set(R.drawable.user_profile_screen_follow_right_image_selector)
        followButtonText.set(followText)
        tabsAdapter = ProfileTabsAdapter(context, userId)
        // The subscription starts at construction, before onBind sets its defaults.
        subscribeToProfile()
    }

    override fun onBind() {
        descriptionTopMargin.set(-1)
        bannerHeight.set(expandedHeaderHeight)
        // With an empty id, the follow button and header keep ObservableInt's default of 0, which
        // equals View.VISIBLE.
        if (userId.isNotEmpty()) {
            followButtonVisibility.set(View.VISIBLE)
            // On the user's own profile the banner is shorter and the follow control is hidden.
            if (userId == preferences.userId) {
                bannerHeight.set(headerHeight)
                followButtonVisibility.set(View.GONE)
                followVisible.set(false)
            }
            // The header stays hidden until a user with a non-empty bio arrives in
            // subscribeToProfile.
            headerVisibility.set(View.GONE)
        }
    }

    override fun onAttach() {

    }

    override fun onDetach() {
    }

    override fun onRecycle() {
        // Cancels each interactor's running subscription when the model is recycled.
        followUserUseCase.unsubscribe()
        observeUserFollowedState.unsubscribe()
        observeProfileLeafScreen.unsubscribe()
    }

    fun onFollowClicked(view: View) {
        if (userProfile != null) {
            // Follows the last user received from the profile stream.
            followUserUseCase.execute(userProfile!!)
        }
    }

    private fun subscribeToProfile() {
        val profileSubscriber = Subscribers.create<UserProfileLeafScreenModel> { leafScreen ->
            if (leafScreen != null) {
                val user = leafScreen.user

                if (user != null) {
                    userProfile = user

                    // Counts become decimal strings by concatenation, so a count of 12 is shown as
                    // "12".
                    playlistCount.set("" + user.snapsCount)
                    followerCount.set("" + user.followedByCount)
                    followingCount.set("" + user.followersCount)
                    displayName.set(user.name)
                    avatarUrl.set(user.imageUrl)
                    // With a non-empty bio the header is shown and the bio text is stored in
                    // bannerUrl. The own-profile banner also grows to the description height.
                    if (user.bio.isNotEmpty()) {
                        if (userId == preferences.userId) {
                            bannerHeight.set(descriptionHeaderHeight)
                        }
                        headerVisibility.set(View.VISIBLE)
                        bannerUrl.set(user.bio)
                    }

                    // A follow-state watch starts for each user received, and each value it emits
                    // updates the button.
                    observeUserFollowedState.execute(user, object : ErrorLoggingSubscriber<Boolean>() {
                        override fun onNext(isPlaylistInLib: Boolean) {
                            followActive.set(isPlaylistInLib)
                            // true sets the button to "following" and makes it active, and false
                            // puts back the follow text.
                            followButtonText.set(if (isPlaylistInLib) followingText else followText)
                        }
                    })
                }
            }
        }
        // The interactor takes no input, so Unit is passed, and every leaf screen it publishes
        // reaches profileSubscriber.
        observeProfileLeafScreen.execute(Unit, profileSubscriber)
    }
}
