/*
 * Resolves a content, document or file Uri to a filesystem path, and rotates a bitmap to match the
 * EXIF orientation of its file. getPath2 picks a resolver by SDK level. Below 19 it queries the
 * Uri directly; otherwise it branches on the document provider authority and on the Uri scheme.
 * Most branches end in getDataColumn, which reads the DATA column of the first row. Each path
 * helper returns null when no branch matches or no row is found.
 */
package com.dorrazo.dorrazo.utils

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

fun Context.getPath2(uri: Uri): String? {
    return if (Build.VERSION.SDK_INT < 19) {
        getPathLegacy(this, uri)
    } else {
        getPathKitKat(this, uri)
    }
}

private fun getPathLegacy(context: Context, uri: Uri?): String? {
    var path: String? = null
    // A null Uri yields null, and when the query returns no cursor the Uri's own path is used.
    uri?.let {
        val proj = arrayOf("")
        val cursor = context.contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            cursor.apply {
                val column_index = getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                moveToFirst()
                path = getString(column_index)
                close()
            }
        } else {
            path = uri.path
        }
    }
    return path
}

@SuppressLint("NewApi")
private fun getPathKitKat(context: Context, uri: Uri): String? {
    var path: String? = null
    // DocumentProvider
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(
            context,
            uri
        )
    ) { // ExternalStorageProvider
        // Example: the document id primary:Music/a.jpg splits into primary and Music/a.jpg, giving
        // the external storage directory plus /Music/a.jpg. Volumes other than primary give null.
        if (isExternalStorageDocument(uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            val split =
                docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if ("primary".equals(split[0], ignoreCase = true)) {
                path =
                    Environment.getExternalStorageDirectory().path + "/" + split[1]
            }
        } else if (isDownloadsDocument(uri)) { // DownloadsProvider
            val id = DocumentsContract.getDocumentId(uri)
            // The downloads document id is parsed as a number and appended to the public downloads
            // Uri, so a non-numeric id throws NumberFormatException.
            val contentUri = ContentUris.withAppendedId(
                Uri.parse("content://downloads/public_downloads"),
                java.lang.Long.valueOf(id)
            )
            path = getDataColumn(context, contentUri, null, null)
        } else if (isMediaDocument(uri)) { // MediaProvider
            val docId = DocumentsContract.getDocumentId(uri)
            val split =
                docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val type = split[0]
            var contentUri: Uri? = null
            // Only the image type sets a content Uri here.
            if ("image" == type) {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            path = getDataColumn(context, contentUri, "", arrayOf<String>())
        }
    } else if ("content".equals(uri.scheme, ignoreCase = true)) { // MediaStore (and general)
        path = getDataColumn(context, uri, null, null)
    } else if ("file".equals(uri.scheme, ignoreCase = true)) { // File
        path = uri.path
    }
    return path
}

private fun getDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {
    var cursor: Cursor? = null
    val column = MediaStore.Images.Media.DATA
    val projection = arrayOf(column)
    try {
        cursor =
            context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            val column_index = cursor.getColumnIndexOrThrow(column)
            return cursor.getString(column_index)
        }
    } finally {
        // Closing in finally releases the cursor even when getColumnIndexOrThrow throws or the
        // early return runs.
        if (cursor != null)
            cursor.close()
    }
    return null
}

private fun isExternalStorageDocument(uri: Uri): Boolean {
    return "com.android.externalstorage.documents" == uri.authority
}

private fun isDownloadsDocument(uri: Uri): Boolean {
    return "com.android.providers.downloads.documents" == uri.authority
}

private fun isMediaDocument(uri: Uri): Boolean {
    return "com.android.providers.media.documents" == uri.authority
}

/**
 * Returns a rotated copy, or null when reading the file or building the bitmap throws. The true
 * flag makes createBitmap filter the result.
 */
fun rotateBitmap(bitmap: Bitmap, filePath: String): Bitmap? {
    var rotatedBitmap: Bitmap? = null
    try {
        val ei = ExifInterface(filePath)
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )
        val rotationAngle = exifToDegrees(orientation.toFloat())
        val matrix = Matrix()
        matrix.postRotate(rotationAngle)
        rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true)
    } catch (er: Exception) { }
    return rotatedBitmap
}

/**
 * Only the 90, 180 and 270 rotations are mapped. Normal, flipped and transposed orientations all
 * give 0, so those images are copied unrotated.
 */
private fun exifToDegrees(exifOrientation: Float): Float {
    return if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90.toFloat()) {
        90f
    } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180.toFloat()) {
        180f
    } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270.toFloat()) {
        270f
    } else {
        0f
    }
}
