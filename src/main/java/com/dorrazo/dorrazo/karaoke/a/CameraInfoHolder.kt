/*
 * Shared singleton holding the facing and orientation last written by CameraHelper, plus a helper
 * that names output files with a timestamp.
 */
package com.dorrazo.dorrazo.karaoke.a

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CameraInfoHolder {

    var facing: Int = 0
    var orientation: Int = 0

    fun createOutputFile(file: File?, prefix: String, extension: String): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(file, prefix + timeStamp + extension)
    }
}
