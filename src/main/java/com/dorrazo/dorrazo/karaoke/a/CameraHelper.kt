/*
 * Wraps the android.hardware.Camera API to count and open cameras, find a camera by facing, and
 * work out the preview rotation for the current display orientation. Facing and sensor orientation
 * are copied into the shared CameraInfoHolder object, and getCameraRotation then reads them back,
 * so that object holds whatever the most recent lookup wrote.
 */
package com.dorrazo.dorrazo.karaoke.a

import android.app.Activity
import android.hardware.Camera
import android.view.Surface

class CameraHelper {

    fun cameraCount(): Int {
        return Camera.getNumberOfCameras()
    }

    fun openCamera(id: Int): Camera {
        return Camera.open(id)
    }

    fun hasFrontCamera(): Boolean {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_FRONT)
    }

    fun hasBackCamera(): Boolean {
        return hasCamera(Camera.CameraInfo.CAMERA_FACING_BACK)
    }

    private fun hasCamera(facing: Int): Boolean {
        return findCameraId(facing) != -1
    }

    fun getCameraInfo(cameraId: Int, cameraInfo: CameraInfoHolder) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        cameraInfo.facing = info.facing
        cameraInfo.orientation = info.orientation
    }

    /**
     * Returns the first index whose facing matches, or -1 when none does, which hasCamera turns
     * into false.
     */
    private fun findCameraId(facing: Int): Int {
        val n = cameraCount()
        val cameraInfo = Camera.CameraInfo()
        for (i in 0..n - 1) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == facing) {
                return i
            }
        }
        return -1
    }

    fun getCameraRotation(activity: Activity, cameraId: Int): Int {
        val rotation = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }

        val cameraInfo = CameraInfoHolder
        getCameraInfo(cameraId, cameraInfo)

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front example: sensor 270 with the display at 90 gives (270+90)%360 = 0. Back
            // example: sensor 90 with the display at 270 gives (90-270+360)%360 = 180, where the
            // +360 keeps the result non-negative.
            return (cameraInfo.orientation + degrees) % 360
        } else {  // back-facing
            return (cameraInfo.orientation - degrees + 360) % 360
        }
    }
}
