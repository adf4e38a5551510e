/*
 * Supplies Retrofit with the adapter that turns calls into LiveData of ApiResponse, using the type
 * inside ApiResponse as the body type to convert.
 */
package net.sydalor

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * A Retrofit adapter factory that converts the Call into a LiveData of ApiResponse.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // For LiveData<ApiResponse<List<MantraModel>>>, containerType is
        // ApiResponse<List<MantraModel>> and type is List<MantraModel>.
        val containerType = getParameterUpperBound(0, returnType as ParameterizedType)
        val containerParameterizedType = containerType as? ParameterizedType ?: throw IllegalArgumentException("resource must be parameterized")
        val type = getParameterUpperBound(0, containerParameterizedType)
        return LiveDataCallAdapter<Any>(type)
    }
}
