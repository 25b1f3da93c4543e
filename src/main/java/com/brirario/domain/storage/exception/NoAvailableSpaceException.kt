package com.brirario.domain.storage.exception

import java.io.IOException

/**
 * Thrown when no storage volume has enough space available.
 */
class NoAvailableSpaceException : IOException()
