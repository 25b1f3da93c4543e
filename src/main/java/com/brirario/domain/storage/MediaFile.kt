package com.brirario.domain.storage

/**
 * The encrypted track file, as the download queue names it.
 */
typealias MediaFile = EncryptedMediaFile
