/*
 * Records watermarked camera video into a fresh directory for each session. prepare must run
 * first, because the other methods read the late-initialised fields it sets: the directory, the
 * GPUImage renderer, the camera loader, and a filter group holding the watermark and the
 * MovieWriter. startPreview opens the camera, startRecording begins an mp4 at screen size and
 * starts a Handler ticker, and stopRecording or release finishes the file. Recording time is
 * published through a BehaviorSubject, with -1 meaning not started.
 */
package com.dorrazo.dorrazo.karaoke.a

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v4.graphics.drawable.DrawableCompat
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.karaoke.gpu.GPUImage
import com.dorrazo.dorrazo.karaoke.gpu.GPUImageFilter
import com.dorrazo.dorrazo.karaoke.gpu.GPUImageFilterGroup
import com.dorrazo.dorrazo.karaoke.gpu.MovieWriter
import com.dorrazo.dorrazo.karaoke.gpu.OverlayFilter
import com.dorrazo.dorrazo.karaoke.gpu.WatermarkFilter
import com.dorrazo.dorrazo.utils.ScreenUtils
import com.brirario.data.util.EMPTY
import com.brirario.domain.downloadqueue.model.SnapItem
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.toFile
import java.io.File
import kotlin.properties.Delegates
import util.log.AppLogger
import rx.subjects.BehaviorSubject

class KaraokeRecorder(private val activity: Activity, private val textureView: GLSurfaceView, private val fileManager: StorageFacade) {

    companion object

    var dirToWrite: File by Delegates.notNull()

    lateinit var gpuImage: GPUImage
    lateinit var cameraHelper: CameraHelper
    lateinit var cameraLoader: CameraLoader
    private var recording = false
    private var handler: Handler? = null
    private lateinit var movieWriter:MovieWriter



    private val updateInterval = 200L

    /**
     * Both fields use -1 for unset, and the ticker reposts itself only while at least one of them
     * is set.
     */
    private var recordStartMillis: Long = -1
    private var limitMillis: Long = -1

    private val maxDurationMillis: Long = -1

    /**
     * A late subscriber at once receives the latest duration, because the subject replays its last
     * value.
     */
    private val recordDurationSubject = BehaviorSubject.create<Long>()

    private val tickRunnable: Runnable = object : Runnable { override fun run() {
        if (recordStartMillis != -1L || limitMillis != -1L) {
            val now = System.currentTimeMillis()
            if (limitMillis != -1L) {
                if (now >= limitMillis) {
                    //reached the max/starting recodeing duration
                    stopRecording()
                } else {
                    //time left until maxDuration is reached if recording started or maxDuration time left not recording started
                    recordDurationSubject.onNext(limitMillis - now)
                }
            } else {
                // Elapsed time: started at 1000 and ticked at 1600, this emits 600.
                recordDurationSubject.onNext(now - recordStartMillis)
            }

            // If stopRecording ran during this tick, clearTicker has already nulled handler, so no
            // further tick is posted.
            handler?.postDelayed(this, updateInterval)
        }
    } }

    fun prepare() {
        // Each call creates a new directory named with the current time, and directories from
        // earlier sessions stay in place.
        dirToWrite = fileManager.getFile(SnapItem("karaoke_" + System.currentTimeMillis(), EMPTY)).toFile()
        dirToWrite.mkdir()
        gpuImage = GPUImage(activity, textureView)
        cameraHelper = CameraHelper()
        cameraLoader = CameraLoader(activity, cameraHelper, gpuImage)




        val filterGroup = GPUImageFilterGroup()

        movieWriter = MovieWriter()
        val watermarkFilter = createFilter(activity, WatermarkFilter::class.java)
        if (watermarkFilter != null) {
            filterGroup.addFilter(watermarkFilter)
            filterGroup.addFilter(movieWriter)

            gpuImage.setFilter(filterGroup)
        }
    }

    private fun setRecordStart(start: Long) {
        recordStartMillis = start
        // maxDurationMillis is fixed at -1, so limitMillis becomes -1 and the ticker reports
        // elapsed time rather than time left.
        if (recordStartMillis > -1 && maxDurationMillis > -1) {
            limitMillis = start
        } else {
            limitMillis = -1
        }
    }


    /** Create a File for saving a video  */
    fun outputMediaFile(): File {
        return CameraInfoHolder.createOutputFile(dirToWrite, "VID_", ".mp4")
    }

    fun startPreview() {
        cameraLoader.open()
        // Before any recording has started, observers receive -1 as the not-started value.
        if (recordStartMillis <= -1) {
            recordDurationSubject.onNext(-1L)
        }

    }

    fun release() {
        cameraLoader.close()
        stopRecording()

    }

    fun stopTicking() {
        clearTicker()
    }

    fun observeRecordDuration() = recordDurationSubject.asObservable()

    fun startTicker() {
        // A Handler created with no arguments binds to the calling thread's Looper, so this must
        // be called on a thread that has one, and ticks run there.
        handler = Handler()
        handler?.removeCallbacks(tickRunnable)
        handler?.post(tickRunnable)

    }

    fun clearTicker() {
        handler?.removeCallbacks(tickRunnable)
        handler = null
    }

    /**
     * Returns false and does nothing when already recording. Otherwise it marks the start time,
     * begins ticking and starts the writer on a new timestamped file.
     */
    fun startRecording():Boolean {
        var recordingStarted = false
        if (!recording) {
            recording = true
            recordingStarted = true
            setRecordStart(System.currentTimeMillis())
            startTicker()

            var size = ScreenUtils.getScreenSize(activity)
            val path = outputMediaFile().absolutePath;

            movieWriter.startWriting(path,size);
        }

        return recordingStarted
    }

    fun stopRecording() {
        try {
            // Exceptions from finishing the file are logged, not rethrown. By that point recording
            // is already false, so a later call does not retry.
            if (recording) {
                clearTicker()
                recording = false
                movieWriter.finishWriting();
            }
        } catch (e: Exception) {
            AppLogger.w(e.message)
        }

    }


    fun deleteRecordings() {
        // listFiles returns null when the directory is missing, and then nothing is deleted.
        dirToWrite.listFiles()?.forEach { it.delete() }
    }

    fun getDirectoryPath(): String {
        return dirToWrite.path
    }


    /**
     * The class needs a no-argument constructor. The margin is 16dp converted to pixels, so a
     * density of 2.0 gives 32. If rendering the drawable throws, the raster resource is decoded
     * and scaled instead.
     */
    private fun createFilter(context: Context, clazz: Class<out OverlayFilter>): GPUImageFilter {


        val filter = clazz.newInstance()

        val margin = 16 * context.resources.displayMetrics.density

        try {
            val watermarkDrawable = loadDrawableBitmap(context, R.drawable.water_mark)
            filter.setOverlay(positionWatermark(margin, watermarkDrawable))
        } catch (notLollipop: Exception) {
            AppLogger.e(notLollipop, "Can't draw vectrorDrawable")
            val watermarkBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.watermark)
            filter.setOverlay(scaleWatermark(margin, watermarkBitmap))
        }

        return filter
    }

    fun loadDrawableBitmap(context: Context, drawableId: Int): Bitmap {
        var drawable = ContextCompat.getDrawable(context, drawableId)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate()
        }

        // A drawable with no intrinsic size reports -1 here, which makes createBitmap throw;
        // createFilter catches that and falls back.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    fun positionWatermark(margin: Float, watermarkBitmap: Bitmap): Bitmap {
        val screenSize = ScreenUtils.getScreenSize(activity)
        // Uses a square canvas of screen size. With a size of 1080, a 300 px wide watermark and a
        // 32 px margin, the watermark's left edge lands at x = 748.
        val bitmap = Bitmap.createBitmap(screenSize, screenSize, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawBitmap(watermarkBitmap, screenSize - watermarkBitmap.width - margin, screenSize - watermarkBitmap.height - margin, null)
        // The input bitmap is recycled here, so callers must not use it afterwards.
        watermarkBitmap.recycle()

        return bitmap
    }

    fun scaleWatermark(margin: Float, watermarkBitmap: Bitmap): Bitmap {
        val screenSize = ScreenUtils.getScreenSize(activity)
        val bitmap = Bitmap.createBitmap(screenSize, screenSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // For a screen size of 1080, the watermark is scaled to 322 by 156 and drawn at 726, 892
        // with a 32 px margin.
        val scaledWatermark = Bitmap.createScaledBitmap(watermarkBitmap, Math.round(screenSize * 0.298611f), Math.round(screenSize * 0.144444f), false)
        canvas.drawBitmap(scaledWatermark, screenSize - scaledWatermark.width - margin, screenSize - scaledWatermark.height - margin, null)
        scaledWatermark.recycle()
        watermarkBitmap.recycle()

        return bitmap
    }

}
