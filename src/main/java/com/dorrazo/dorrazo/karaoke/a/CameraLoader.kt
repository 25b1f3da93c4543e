/*
 * Holds one camera at a time: open starts the current id, switchCamera releases it and starts the
 * next index, and close releases it. Starting a camera sets continuous-picture focus where it is
 * supported and a 640x480 preview. It then hands the camera, its display rotation and a horizontal
 * flip for front cameras to GPUImage.
 */
package com.dorrazo.dorrazo.karaoke.a

import android.app.Activity
import android.hardware.Camera
import com.dorrazo.dorrazo.karaoke.gpu.GPUImage

class CameraLoader (private val activity: Activity, private val cameraHelper: CameraHelper, private val gpuImage: GPUImage) {

    companion object


    private var camera: Camera? = null

    private var cameraId: Int = Camera.CameraInfo.CAMERA_FACING_FRONT


    fun open() {
        startCamera(cameraId)
    }

    fun close() {
        releaseCamera()
    }

    fun switchCamera() {
        releaseCamera()
        // Cycles through indices modulo the camera count: with two cameras, 1 becomes 0 and 0
        // becomes 1.
        cameraId = (cameraId + 1) % cameraHelper.cameraCount()
        startCamera(cameraId)
    }

    private fun startCamera(id: Int){
        camera = openCamera(id)
        val c = camera
        if (c != null) {
            // Let's set some parameters for this camera.
            val params = c.parameters

            val focusModes = params.supportedFocusModes
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                // set the focus mode
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            params.setPreviewSize(640, 480);

            // apply the parameters
            c.parameters = params

            val degrees = cameraHelper.getCameraRotation(activity, cameraId)

            val info = CameraInfoHolder
            cameraHelper.getCameraInfo(cameraId, info)
            val flipHorizontal = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
            gpuImage.setUpCamera(c, degrees, flipHorizontal, false)
        }
    }


    /**
     * A failure to open is printed and returns null, and startCamera then skips all setup.
     */
    private fun openCamera(id: Int): Camera? {
        var camera: Camera? = null
        try {
            camera = cameraHelper.openCamera(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return camera
    }

    private fun releaseCamera() {
        // The preview callback is cleared before release. Resetting the field afterwards makes a
        // repeated release do nothing.
        if (camera != null) {
            camera?.setPreviewCallback(null)
        }
        if (camera != null) {
            camera?.release()
        }
        camera = null
    }
}
