package com.brirario.data.entity.error

class ApiErrorException : ApiException {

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

    override fun getErrorCode(): Int {
        return errorDetails.code
    }
}
