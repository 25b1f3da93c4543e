/*
 * Produces a PNG thumbnail for a stored snap video and emits its absolute path, or null when no
 * thumbnail is available. Calls on one instance run one at a time under a shared lock, so two
 * requests never write the same thumbnail file at once. An existing thumbnail is reused. Otherwise
 * one is drawn from the video and written to the file StorageFacade resolves for the thumbnail
 * name.
 */
package com.brirario.domain.player2

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.provider.MediaStore
import com.brirario.data.util.EMPTY
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import java.io.File
import java.io.FileOutputStream
import rx.Observable
import rx.Subscriber

class ThumbnailGenerator(private val fileManager: StorageFacade) {
    private val THUMB_PREFIX = "thumb_"
    private val EXTENSION = "png"
    private val lock = Any()

    fun generateThumbnail(videoName: String): Observable<String> {
        return Observable.create(object : Observable.OnSubscribe<String> {
            override fun call(subscriber: Subscriber<in String>) {

                synchronized(lock) {

                    // An empty name completes with a null path without touching storage.
                    if (videoName.isEmpty()) {
                        subscriber.onNext(null)
                        subscriber.onCompleted()
                        return
                    }

                    val videoPath = fileManager.getFile(SnapItem(videoName, EMPTY)).getPath()
                    // The thumbnail name comes from the video's base name, e.g. clip.mp4 gives
                    // thumb_clip.png.
                    var thumbFile = if (videoPath != null) fileManager.getFile(SnapItem(buildThumbFileName(File(videoPath).nameWithoutExtension), EMPTY)).toFile() else null


                    if (thumbFile != null && thumbFile.exists()) {
                        //there is a thumb image, just send it
                    } else if (File(videoPath!!).exists()) {
                        val out = FileOutputStream(thumbFile!!)
                        try {
                            // MINI_KIND asks for the small thumbnail size; PNG is lossless, so the
                            // quality value of 100 has no effect.
                            ThumbnailUtils.createVideoThumbnail(videoPath,
                                    MediaStore.Images.Thumbnails.MINI_KIND)!!
                                    .compress(Bitmap.CompressFormat.PNG, 100, out)
                        } catch (e: Exception) {
                            // A failed render or close deletes the partial file and nulls
                            // thumbFile, so null is emitted instead of the path of a broken image.
                            thumbFile?.delete()
                            thumbFile = null
                        } finally {
                            try {
                                out.close()
                            } catch (e: Exception) {
                                thumbFile?.delete()
                                thumbFile = null
                            }

                        }
                    }

                    subscriber.onNext(thumbFile?.absolutePath)
                    subscriber.onCompleted()
                }
            }
        })
    }

    private fun buildThumbFileName(fileName: String): String {
        return THUMB_PREFIX + fileName + "." + EXTENSION
    }
}
