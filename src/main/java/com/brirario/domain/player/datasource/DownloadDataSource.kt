/*
 * Plays a downloaded or still-downloading item as an ExoPlayer data source, reading bytes from
 * local storage and decrypting them with a Salsa20 cipher. open subscribes to the download queue's
 * state and failure events, asks the queue to open the item at the requested offset, and blocks
 * the calling thread until that range is cached. read blocks in the same way, then decrypts each
 * chunk by seeking the keystream to the chunk's offset. close, which a storage eject also
 * triggers, drops every subscription and releases both the file and the queue's handle.
 */
package com.brirario.domain.player.datasource

import android.net.Uri
import com.google.android.exoplayer2.upstream.BaseDataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.dorrazo.salsa20.Salsa20Cipher
import com.brirario.domain.downloadqueue.DownloadQueue
import com.brirario.domain.downloadqueue.model.Crypt
import com.brirario.domain.downloadqueue.model.DownloadItem
import com.brirario.domain.downloadqueue.queue.model.DownloadEvent
import com.brirario.domain.downloadqueue.queue.model.DownloadException
import com.brirario.domain.downloadqueue.queue.model.State
import com.brirario.domain.player.StorageEjectUseCase
import com.brirario.domain.storage.FileMap
import com.brirario.domain.storage.MediaFile
import com.brirario.domain.storage.StorageFacade
import util.log.AppLogger
import rx.Subscription
import rx.functions.Action1
import rx.functions.Func1
import rx.observers.Subscribers
import rx.subscriptions.Subscriptions
import java.io.EOFException
import java.io.IOException
import java.util.Random
import java.util.concurrent.Future
import kotlin.properties.Delegates

class DownloadDataSource(
        private val downloadQueue: DownloadQueue,
        private val crypt: Crypt,
        val fileInfo: DownloadItem,
        private val fileManager: StorageFacade,
        private val observeMediaStorageEjectUseCase: StorageEjectUseCase
) : BaseDataSource(/* isNetwork= */ false) {

    private val tag = DownloadQueue::class.java.simpleName
    /**
     * Assigned in open; reading it before then throws IllegalStateException.
     */
    var mediaFile: MediaFile by Delegates.notNull()
    lateinit var dataCrypt: Salsa20Cipher
    private var dataUri: String? = null
    private var bytesRemaining: Long = 0
    private var opened: Boolean = false
    /**
     * Written on the queue's state thread and read on the reader thread; while it is null,
     * hasDataAvailable reports no data.
     */
    @Volatile
    var prefetchedData: FileMap? = null

    /**
     * Byte offset in the track. It starts at dataSpec.position and grows by each read's byte
     * count, so it drives both the cache check and the keystream seek.
     */
    private var position: Int = 0

    /**
     * Counts read calls since the last one that returned data.
     */
    private var readCount: Int = 0

    private var localNonce: ByteArray? = null

    /**
     * The blocking wait in open or read; a failure event cancels it, so get() throws instead of
     * waiting forever.
     */
    private var pendingFuture: Future<State>? = null
    private var downloadSubscription: Subscription = Subscriptions.empty()
    private var chunkSubscription: Subscription = Subscriptions.empty()

    @Throws(DownloadException::class)
    override fun open(dataSpec: DataSpec): Long {
        try {
            // If the media storage is ejected, the source closes itself.
            val ejectSubscription = Subscribers.create(Action1<Unit> { close() })
            observeMediaStorageEjectUseCase.execute(Unit, ejectSubscription)

            // Keeps prefetchedData in step with the queue's map entry for this item.
            downloadSubscription = downloadQueue.observeState()
                    .filter(Func1<State, Boolean> { state -> state.filesMap.containsKey(fileInfo) })
                    .subscribe(
                            Action1<State> { state ->
                                this@DownloadDataSource.prefetchedData = state.filesMap[fileInfo]
                            },
                            Action1<Throwable> { throwable -> throw DownloadException(fileInfo, throwable) }
                    )

            chunkSubscription = downloadQueue.observeEvents()
                    .filter(Func1<DownloadEvent.Failed, Boolean> { it.fileInfo == fileInfo })
                    .subscribe(Action1<DownloadEvent.Failed> {
                        pendingFuture?.cancel(true)
                    })
            AppLogger.tag(tag).d("Open Track ${dataSpec.position} ds:$this")
            position = dataSpec.position.toInt()
            mediaFile = fileManager.getFile(fileInfo) as MediaFile
            // The queue is told the start offset before the availability check, so it can fetch
            // the range being waited for.
            downloadQueue.openFile(fileInfo, dataSpec.position.toInt())
            // Waits until a state reports the range cached; in offline mode a missing range throws
            // instead of waiting.
            if (!hasDataAvailable()) {
                AppLogger.tag(tag).d("No Data ${dataSpec.position} wait for chunk")
                // block until the queue has the requested range
                val promise = downloadQueue.observeState()
                        .filter(Func1<State, Boolean> { hasDataAvailable(it.offline) })
                        .doOnNext(Action1<State> {
                            mediaFile.seekToPosition(dataSpec.position)
                        })
                        .first().toBlocking().toFuture()
                pendingFuture = promise
                pendingFuture?.get()
            }
            // Uses the stored nonce, or random bytes of MediaFile.nonceSize when none is stored.
            localNonce = mediaFile.loadKey() ?: ByteArray(MediaFile.nonceSize).apply { Random().nextBytes(this) }
            // Salsa20 with 20 rounds, keyed by crypt.key.
            dataCrypt = Salsa20Cipher.Salsa20Factory().newCipher(crypt.key, localNonce, 20)
            mediaFile.seekToPosition(dataSpec.position)
            // For an open-ended spec with length 1000, readLength 100 and position 200, this gives
            // 1000 - 100 - 200 = 700 bytes.
            bytesRemaining = if (dataSpec.length == -1L) mediaFile.length() - mediaFile.readLength() - dataSpec.position else dataSpec.length
            if (bytesRemaining < 0) throw EOFException()
        } catch (e: IOException) {
            throw DownloadException(fileInfo, e)
        }
        // These are set only after every step above succeeded; transferStarted notifies the
        // listeners registered on BaseDataSource.
        dataUri = dataSpec.uri.toString()
        opened = true
        transferStarted(dataSpec)
        return bytesRemaining
    }

    @Throws(DownloadException::class, IOException::class)
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        //now decrypt with dataCrypt
        val readLength = mediaFile.readLength().toLong()
        // Keystream offset of this chunk; with position 200 and readLength 100, decryption starts
        // at 300.
        val seekFrom = position + readLength
        readCount++

        if (!hasDataAvailable()) {
            val promise: Future<State> = downloadQueue.observeState()
                    .filter(Func1<State, Boolean> { hasDataAvailable(it.offline) })
                    .first().toBlocking().toFuture()
            pendingFuture = promise
            pendingFuture?.get()
        }

        // -1 tells ExoPlayer the input has ended.
        if (bytesRemaining == 0L) return -1.also { AppLogger.tag(tag).d("bytesRemaining == 0L") }
        val readLength2 = Math.min(bytesRemaining, length.toLong()).toInt()
        // Ciphertext goes into a scratch buffer of the caller's size, so the same offset stays in
        // bounds, and is decrypted into the caller's buffer.
        val buffer2 = ByteArray(buffer.size)
        val read = try {
            val read = mediaFile.read(buffer2, offset, readLength2)
            dataCrypt.seek(seekFrom)
            dataCrypt.processBytes(buffer2, offset, buffer, offset, read)
            read
        } catch (e: IOException) {
            throw DownloadException(fileInfo, e)
        }

        // Only a positive count advances the position and the remaining bytes.
        if (read > 0) {
            bytesRemaining -= read
            position += read
            bytesTransferred(read)
            readCount = 0
        }
        return read
    }

    override fun getUri(): Uri? {
        return if (dataUri != null) Uri.parse(dataUri) else null
    }

    @Throws(DownloadException::class)
    override fun close() {
        dataUri = null
        observeMediaStorageEjectUseCase.unsubscribe()
        downloadSubscription.unsubscribe()
        chunkSubscription.unsubscribe()
        if (opened) {
            try {
                mediaFile.close()
            } catch (e: IOException) {
                throw DownloadException(fileInfo, e)
            } finally {
                opened = false
                transferEnded()
            }
        }
        // The queue's handle is released whether or not open completed.
        downloadQueue.closeFile(fileInfo)
    }

    /**
     * Asks whether the bytes at position are cached in the latest map; with no map yet it returns
     * false.
     */
    private fun hasDataAvailable(offline: Boolean = false): Boolean {
        prefetchedData?.let {
            val available = mediaFile.isRangeCached(it, position)
            if (!available && offline) {
                throw DownloadException(fileInfo, Exception("Offline mode and no prefetched data"))
            }
            return available
        }
        return false
    }
}
