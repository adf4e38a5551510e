/*
 * Success case of ApiResponse that wraps the body; equality and hash depend only on the body, and
 * a null body hashes to 0.
 */
package net.sydalor

class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ApiSuccessResponse<*> && body == other.body
    }

    override fun hashCode(): Int {
        return body?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ApiSuccessResponse(body=$body)"
    }

}
