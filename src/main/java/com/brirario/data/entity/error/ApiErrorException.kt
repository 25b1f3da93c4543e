package com.brirario.data.entity.error

import com.google.gson.annotations.SerializedName

class ApiErrorException : ApiException {

    @SerializedName("error")
    val errorDetails: ErrorBody

    constructor(errorDetails: ErrorBody) : super() {
        this.errorDetails = errorDetails
    }

    override fun getErrorMessage(): String {
        // When errors is present, the first email message wins over the general message; the
        // general message is used if that email list is missing or empty.
        return if (errorDetails.errors != null) {
            errorDetails.errors.email?.firstOrNull() ?: errorDetails.message
        } else {
            errorDetails.message
        }
    }

    override fun errorCode(): Int {
        return errorDetails.code
    }
}
