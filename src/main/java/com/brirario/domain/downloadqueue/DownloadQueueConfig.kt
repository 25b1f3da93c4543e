package com.brirario.domain.downloadqueue

interface DownloadQueueConfig {

    companion object Defaults {
        private var bufferSize = 64 * 1024

        /**
         * Returns the shared buffer size, 64 * 1024 = 65536 bytes.
         */
        fun getBufferSize(): Int = bufferSize

        /** Size of one downloaded and stored chunk: the buffer size. */
        fun chunkSize(): Int = bufferSize

        fun CHUNK_SIZE(): Int = bufferSize

        /** The first argument a RangeDownloadTask hands to TrackDownloader.download is the chunk size. */
        fun defaultStart(): Int = bufferSize
    }
}
