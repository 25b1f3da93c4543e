/*
 * Loads the signed-in user through UserModelInteractor on onBind and mirrors name, bio and photo
 * into observable fields for the binding. Edits are posted through PostUserProfileUseCase. Photos
 * come through the injected PhotoMenu: the activity receives the picker or camera result and calls
 * onImagePicked or onPhotoTaken, which decode the file and keep the bitmap and file name for the
 * next save. Errors from both loading and saving show the throwable's message in the Navigator's
 * error dialog.
 */
package com.dorrazo.dorrazo.profile

import android.databinding.ObservableField
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.support.v4.app.FragmentActivity
import android.view.View
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.base.contextmenu.PhotoMenu
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.rotateBitmap
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.UserModelInteractor
import com.brirario.domain.interactor.profile.PostUserProfileUseCase
import com.brirario.domain.model.UserModel
import rx.functions.Action1
import rx.observers.Subscribers
import java.io.File
import javax.inject.Inject

/**
 * The edit profile screen's state: name, bio and photo of the signed-in user, loaded from the
 * profile and saved back through PostUserProfileUseCase. The private flag and revision are kept
 * as loaded.
 */
class EditProfileViewModel(private val activity: FragmentActivity) : ViewModelLifecycle {

    @Inject
    lateinit var getUserUseCase: PhotoMenu

    @Inject
    lateinit var getUserUseCase2: UserModelInteractor

    @Inject
    lateinit var postUserProfileUseCase: PostUserProfileUseCase

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var appSettings: Navigator

    @Inject
    lateinit var authRouter: AuthRouter

    @Inject
    lateinit var stateMachineManager: AuthController

    private val emptyNameError = activity.getString(R.string.login_screen_error_empty_name)

    private val userName = ObservableField<String>()
    private val userNameError = ObservableField<String>()
    private val bio = ObservableField<String>()
    private val bioError = ObservableField<String>()
    /**
     * Holds the loaded image URL until a photo is picked, and that file's path afterwards.
     */
    private val imagePath = ObservableField<String>()

    /**
     * Null until the load succeeds; a save before then falls back to preferences for the private
     * flag and to revision 0.
     */
    private var user: UserModel? = null
    /**
     * Set only by onImagePicked; while it stays null, the save passes a null image and a null
     * image name.
     */
    private var image: Bitmap? = null
    private var imageName: String? = null

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun getUserName(): ObservableField<String> = userName

    fun getUserNameError(): ObservableField<String> = userNameError

    fun getBio(): ObservableField<String> = bio

    fun getBioError(): ObservableField<String> = bioError

    fun getImagePath(): ObservableField<String> = imagePath

    /**
     * Loads the signed-in user's profile into the fields; a photo already picked is not replaced.
     */
    override fun onBind() {
        // The user id comes from preferences. An error without a message shows EMPTY.
        getUserUseCase2.execute(preferences.getUserId(), Subscribers.create(
                Action1<UserModel> { loaded ->
                    user = loaded
                    userName.set(loaded.name)
                    bio.set(loaded.bio)
                    if (image == null) {
                        imagePath.set(loaded.imageUrl)
                    }
                },
                Action1<Throwable> { error ->
                    appSettings.showErrorDialog(activity, error.message ?: EMPTY)
                }))
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
        getUserUseCase2.unsubscribe()
        postUserProfileUseCase.unsubscribe()
    }

    fun onUserNameChanged(s: CharSequence) {
        userNameError.set(null)
    }

    fun onBioChanged(s: CharSequence) {
        bioError.set(null)
    }

    /**
     * Opens the camera / library menu; its results come back to the activity as 5002 / 5001.
     */
    fun onChangeImageClicked(view: View) {
        getUserUseCase.showMenu(activity, Unit)
    }

    /**
     * Result 5002: the camera wrote the photo to the menu's file.
     */
    fun onPhotoTaken() {
        // If the menu holds no image path, the result is ignored.
        getUserUseCase.imagePath?.let { onImagePicked(it) }
    }

    /**
     * Result 5001 (the picked file's path) or 5002: the photo is decoded, turned upright and shown.
     */
    fun onImagePicked(path: String) {
        // A file that cannot be decoded returns early, leaving the previous photo and path
        // untouched.
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        // The rotated bitmap is used when rotateBitmap returns one; otherwise the bitmap is kept
        // as decoded.
        image = rotateBitmap(bitmap, path) ?: bitmap
        // Only the file name is kept, for example "IMG_1.jpg" from "/storage/DCIM/IMG_1.jpg".
        imageName = File(path).name
        imagePath.set(path)
    }

    fun onSaveClicked(view: View) {
        val name = userName.get()
        // A name of only spaces counts as empty: it sets the error and nothing is sent.
        if (name.isNullOrBlank()) {
            userNameError.set(emptyNameError)
            return
        }
        // The name is trimmed, so " Ann " is saved as "Ann", and a null bio is sent as EMPTY.
        val params = PostUserProfileUseCase.UserParams(
                name!!.trim(),
                user?.isPrivate ?: preferences.isPrivateAccount(),
                bio.get() ?: EMPTY,
                image,
                imageName,
                user?.revision ?: 0)
        postUserProfileUseCase.execute(params, Subscribers.create(
                Action1<UserModel> { saved ->
                    user = saved
                    // The saved private flag is written back to preferences, so later fallbacks
                    // read the value just saved.
                    preferences.setPrivateAccount(saved.isPrivate)
                    activity.finish()
                },
                Action1<Throwable> { error ->
                    appSettings.showErrorDialog(activity, error.message ?: EMPTY)
                }))
    }
}
