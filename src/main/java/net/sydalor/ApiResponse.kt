/*
 * Sealed result type for API calls. Its companion maps a Retrofit Response or a Throwable to the
 * error, success or empty case.
 */
package net.sydalor

import retrofit2.Response

/**
 * Common class used by API responses.
 *
 * @param <T> the type of the response object
 */
sealed class ApiResponse<T> {

    companion object ApiResponseFactory {
        fun <T> fromThrowable(code: Int, error: Throwable): ApiErrorResponse<T> {
            return ApiErrorResponse(code, error.message ?: "Unknown Error!")
        }

        fun <T> fromResponse(response: Response<T>): ApiResponse<T> {

            return if (response.isSuccessful) {
                val body = response.body()

                // A successful call with no body or with status 204 becomes EmptyApiResponse, so a
                // success built here has a non-null body.
                if (body == null || response.code() == 204) {
                    EmptyApiResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                // The message is the error body text if present, otherwise the HTTP status
                // message.
                ApiErrorResponse(response.code(), response.errorBody()?.string() ?: response.message())
            }
        }
    }
}
