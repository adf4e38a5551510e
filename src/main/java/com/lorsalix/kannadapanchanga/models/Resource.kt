/*
 * Tags a result as Success with data, Loading with optional data, or DataError with only an error
 * code and null data.
 */
package com.lorsalix.kannadapanchanga.models

sealed class Resource<T>(var data: T? = null, val errorCode: Int? = null) {

    class Success<T>(data: T) : Resource<T>(data = data)
    class Loading<T>(data: T? = null) : Resource<T>(data = data)

    class DataError<T>(errorCode: Int) : Resource<T>(errorCode = errorCode)

}
