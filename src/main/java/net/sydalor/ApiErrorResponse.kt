/*
 * Failure case of ApiResponse that holds a code, either the HTTP status or -1 from fromThrowable,
 * together with a message. Equality and hashCode use both fields, so errors with the same code and
 * text are equal.
 */
package net.sydalor

class ApiErrorResponse<T>(private val errorCode: Int, val errorMessage: String ): ApiResponse<T>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is ApiErrorResponse<*>) {
            if (errorCode != other.errorCode) return false
            if (errorMessage != other.errorMessage) return false
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        var result = errorCode
        result = 31 * result + errorMessage.hashCode()
        return result
    }

    override fun toString(): String {
        return "ApiErrorResponse(errorCode=$errorCode, errorMessage=$errorMessage)"
    }
}
