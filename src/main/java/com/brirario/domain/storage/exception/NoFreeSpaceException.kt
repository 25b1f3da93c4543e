package com.brirario.domain.storage.exception

import java.io.IOException

/**
 * Thrown when the storage has no free space left for the file being written.
 */
class NoFreeSpaceException : IOException()
