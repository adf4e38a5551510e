/*
 * ApiResponse case for a successful call that has no body.
 */
package net.sydalor

class EmptyApiResponse<T> : ApiResponse<T>() {
}
