package com.brirario.domain.downloadqueue

interface DownloadQueueConfig {

    companion object Defaults {
        private var bufferSize = 64 * 1024

        /**
         * Returns the shared buffer size, 64 * 1024 = 65536 bytes.
         */
        fun getBufferSize(): Int = bufferSize
    }
}
