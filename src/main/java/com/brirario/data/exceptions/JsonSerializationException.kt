package com.brirario.data.exceptions

/**
 * Signals that there was a problem in JSON parsing
 */
class JsonSerializationException : Exception()
