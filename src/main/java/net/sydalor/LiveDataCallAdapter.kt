package net.sydalor

import androidx.lifecycle.LiveData
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit returns each call as a LiveData that emits exactly one ApiResponse.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return ApiCallLiveData(call)
    }

    class ApiCallLiveData<R>(private var call: Call<R>): LiveData<ApiResponse<R>>() {

        /**
         * This is set only on onResponse, so a failed call is enqueued again (as a clone) the next
         * time the LiveData becomes active.
         */
        private var fetched = false

        private fun cancelCall() {
            // Only a call that has started can be cancelled, and an unstarted call stays
            // unexecuted.
            if (call.isExecuted) {
                call.cancel()
            }
        }

        private fun enqueueCall() {
            // A Retrofit call runs only once, so a failed or cancelled one is retried as a clone.
            if (call.isExecuted) call = call.clone()
            call.enqueue(object : Callback<R>{
                override fun onResponse(call: Call<R>, response: Response<R>) {
                    // Uses postValue because Retrofit calls back on a background thread.
                    postValue(ApiResponse.fromResponse(response))
                    fetched = true
                }

                override fun onFailure(call: Call<R>, t: Throwable) {
                    postValue(ApiResponse.fromThrowable(-1, t))
                }

            })
        }

        override fun onActive() {
            super.onActive()

            if (!fetched) {
                enqueueCall()
            }
        }

        /**
         * Losing the last observer cancels the request, and any unfinished request is retried on
         * the next activation.
         */
        override fun onInactive() {
            super.onInactive()
            cancelCall()
        }
    }
}
