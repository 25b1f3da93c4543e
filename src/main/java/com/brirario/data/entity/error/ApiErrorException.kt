package com.brirario.data.entity.error

import com.google.gson.annotations.SerializedName

class ApiErrorException : ApiException {

    @SerializedName("error")
    val errorDetails: ErrorBody

    constructor(errorDetails: ErrorBody) : super() {
        this.errorDetails = errorDetails
    }

    override fun getErrorMessage(): String {
        // When errors is present, the first email message wins over the general message; first()
        // throws if that email list is empty.
        return if (errorDetails.errors != null) {
            errorDetails.errors.email.first()
        } else {
            errorDetails.message
        }
    }

    override fun errorCode(): Int {
        return errorDetails.code
    }
}
