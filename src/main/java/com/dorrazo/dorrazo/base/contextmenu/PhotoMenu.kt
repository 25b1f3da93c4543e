/*
 * Offers two photo sources, camera and library, in a bottom sheet that takes no parameter. Each
 * action first asks for a runtime permission through RxPermissions. The camera path creates a temp
 * JPEG, hands its FileProvider URI to the camera app and records its path in imagePath. The
 * library path opens a chooser for images. Both start activities for a result, so the calling
 * activity gets the outcome in onActivityResult and, for the camera, reads the file location from
 * imagePath.
 */
package com.dorrazo.dorrazo.base.contextmenu

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import android.support.design.widget.Snackbar
import android.support.v4.app.FragmentActivity
import android.support.v4.content.FileProvider
import com.tbruyelle.rxpermissions.RxPermissions
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuEntry
import com.dorrazo.dorrazo.base.contextmenu.model.ContextMenuItem
import util.log.AppLogger
import java.io.File
import java.io.IOException
import java.util.Date

class PhotoMenu : BottomSheetMenu<Unit>() {

    /**
     * Set only by createImageFile, just before the camera is launched; readable from outside but
     * not writable.
     */
    var imagePath: String? = null
        private set
    private var imageFile: File? = null

    companion object {


    }

    override fun buildActions(context: FragmentActivity, param: Unit): List<ContextMenuItem> {
        val menuItems = arrayListOf<ContextMenuItem>()

        menuItems.add(ContextMenuItem(ContextMenuEntry(
                context.getString(R.string.context_menu_take_photo),
                R.drawable.ic_camera_blue),
                {
                    // Permission is requested at tap time; on denial a Snackbar is shown on the
                    // activity's container view instead of launching.
                    RxPermissions.getInstance(context)
                            .request(Manifest.permission.CAMERA)
                            .subscribe { granted ->
                                if (granted) {
                                    launchCamera(context)
                                } else {
                                    Snackbar.make(context.findViewById(R.id.container),
                                            R.string.permissions_camera_request,
                                            Snackbar.LENGTH_LONG).show()
                                }
                            }
                }))

        menuItems.add(ContextMenuItem(ContextMenuEntry(
                context.getString(R.string.context_menu_choose_from_library),
                R.drawable.ic_gallery),
                {
                    RxPermissions.getInstance(context)
                            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe({

                                val pickPhoto = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                                // request code for picking an image from the library
                                context.startActivityForResult(Intent.createChooser(pickPhoto,
                                        context
                                                .getString(R.string.context_menu_choose_from_library)),
                                        5001)
                            })
                })
        )
        return menuItems
    }

    //launch photo camera if user chose to take a photo
    private fun launchCamera(activity: FragmentActivity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // When no app handles image capture, nothing happens and no file is created.
        if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
            // Cleared first so that a failed creation leaves null and the launch below is skipped
            // rather than reusing an earlier file.
            imageFile = null
            try {
                imageFile = createImageFile(activity)
            } catch (e: IOException) {
                AppLogger.d(e.message)
            }

            // Continue only if the File was successfully created
            if (imageFile != null) {
                // The authority is the package name plus .fileprovider, which must match a
                // FileProvider declared for the app or getUriForFile throws.
                val photoURI = FileProvider.getUriForFile(activity,
                        activity.packageName + ".fileprovider", imageFile as File)
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                val resInfoList:
                        Iterable<ResolveInfo> = activity.packageManager
                        .queryIntentActivities(takePictureIntent,
                                PackageManager.MATCH_DEFAULT_ONLY)
                // Every app that can answer the intent gets read and write access to the URI, so
                // whichever camera runs can store the picture there.
                resInfoList.map { it.activityInfo.packageName }
                        .forEach { activity
                                .grantUriPermission(it, photoURI,
                                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent
                                                .FLAG_GRANT_READ_URI_PERMISSION) }
                // request code for taking a photo
                activity.startActivityForResult(takePictureIntent,
                        5002)
            }
        }
    }

    //creates new file where photo should be stored
    private fun createImageFile(activity: FragmentActivity): File {
        // The current time in milliseconds is the name prefix, and createTempFile inserts a unique
        // part before the .jpg suffix.
        val image: File = File.createTempFile(Date().time.toString(), ".jpg",
                activity.externalCacheDir)
        imagePath = image.absolutePath
        return image
    }
}
