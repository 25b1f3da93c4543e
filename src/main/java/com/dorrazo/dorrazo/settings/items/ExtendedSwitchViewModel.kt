/*
 * Backs the private-account switch in settings. It shows the stored flag and then refreshes it
 * from the user record fetched by the stored id. The layout reads isPrivate through checked and
 * reports flips to updatePrivate, which opens PrivacyDialogFragment. A true answer posts the
 * profile, and a false answer flips the switch back. Saving needs the user cached in userProfile,
 * so a flip before any user arrives only shows the dialog.
 */
package com.dorrazo.dorrazo.settings.items

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.graphics.drawable.Drawable
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.app.FragmentActivity
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.settings.PrivacyDialogFragment
import com.dorrazo.dorrazo.ui.base.BindingViewModel
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.GetPlaylistById
import com.brirario.domain.interactor.profile.PostUserProfileUseCase
import com.brirario.domain.interactor.profile.PostUserProfileUseCase.UserParams as Params
import com.brirario.domain.model.UserModel
import com.brirario.domain.mapping.toProfileParams
import rx.Subscription
import rx.functions.Action1
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class ExtendedSwitchViewModel(
    private val context: FragmentActivity
): BindingViewModel<SettingsItem>() {
    val title = ObservableField<String>()
    val icon = ObservableField<Drawable>()
    val isPrivate =  ObservableBoolean()
    // The switch row's layout reads the flag as "checked" and reports a flip to onCheckedChanged.
    val checked: ObservableBoolean get() = isPrivate
    fun onCheckedChanged(isChecked: Boolean) = updatePrivate(isChecked)
    // The row's holder starts and ends the view model through onBind and onRecycle.
    override fun onBind() = load()
    override fun onRecycle() = onCleared()
    @Inject lateinit var postUserProfileUseCase: PostUserProfileUseCase
    @Inject lateinit var observerUserUseCase: GetPlaylistById
    @Inject lateinit var preferences: AppPreferences
    private var userProfile: UserModel? = null
    private var subscription: Subscription = Subscriptions.empty()

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun load() {
        // The stored flag is shown at once, before any fetched user arrives.
        isPrivate.set(preferences.isPrivateAccount())
        observerUserUseCase.unsubscribe()
        val id = preferences.getUserId()
        // With no stored user id nothing is fetched and userProfile stays null, so later flips
        // cannot save.
        if(!id.isNullOrEmpty()) {
            val subscriber = Subscribers.create<UserModel> { user ->
                preferences.setPrivateAccount(user.isPrivate)
                userProfile = user
                isPrivate.set(user.isPrivate)
            }
            observerUserUseCase.execute(id!!, subscriber)
        }
    }

    override fun bind(item: SettingsItem,position: Int) {
        title.set(context.getString(item.title))
        if(item.icon != 0) {
            val drawable = VectorDrawableCompat.create(context.resources, item.icon, context.theme)
            icon.set(drawable)
        }
    }

    fun updatePrivate(isChecked: Boolean) {
        // Only a real change opens the dialog, so passing the current value again does nothing.
        if(isPrivate.get() != isChecked) {
            val fragment = PrivacyDialogFragment.getSubject(isPrivate.get())
            fragment.show(context.supportFragmentManager, null)
            userProfile?.let {
                val params = it.toProfileParams()
                // Save on confirmation, otherwise flip the switch back
                subscription = fragment.asObservable().subscribe {
                    if(it) {
                        // The saved value is the switch's current state, not the one in the loaded
                        // profile.
                        params.isPrivate = isPrivate.get()
                        saveProfile(params)
                    } else isPrivate.set(!isPrivate.get())
                }
            }
        }
    }

    private fun saveProfile(params: Params) {
        val subscriber = Subscribers.create(
            Action1<UserModel> { userModel ->
                isPrivate.set(userModel.isPrivate)
                preferences.setPrivateAccount(userModel.isPrivate)
            },
            Action1<Throwable> {
                // On failure the switch is set opposite to the requested value, which undoes the
                // change: a request for true leaves it false.
                isPrivate.set(!params.isPrivate)
            }
        )
        postUserProfileUseCase.execute(params, subscriber)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the dialog subscription so that a late answer cannot save or flip a recycled row.
        subscription.unsubscribe()
        observerUserUseCase.unsubscribe()
    }
}
