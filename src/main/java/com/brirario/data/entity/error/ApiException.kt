/*
 * Abstract base throwable for API errors; subclasses supply the message and code, and the
 * errorCode property reads the code through errorCode().
 */
package com.brirario.data.entity.error

import com.google.gson.annotations.Expose

abstract class ApiException : Throwable() {

    @Expose
    var code: Int = 0

    abstract fun getErrorMessage(): String

    abstract fun errorCode(): Int

    val errorCode: Int get() = errorCode()

}
