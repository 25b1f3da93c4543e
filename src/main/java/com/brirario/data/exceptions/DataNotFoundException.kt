package com.brirario.data.exceptions

/**
 * Signals that the data requested from remote site is not found
 */
class DataNotFoundException : Exception()
