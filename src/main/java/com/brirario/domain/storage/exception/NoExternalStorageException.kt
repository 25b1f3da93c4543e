package com.brirario.domain.storage.exception

import java.io.IOException

/**
 * Thrown when the selected external storage volume is not available.
 */
class NoExternalStorageException : IOException()
