/*
 * Sends one POST to the stories endpoint under baseUrl and hands the Gson-parsed body to a new
 * LiveData made for that call. The LiveData is returned at once and gets its value later, from
 * Retrofit's callback.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.StoryRequest
import model.StoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

interface StoryApi {
    @POST("stories")
    fun getStories(@Body request: StoryRequest): Call<StoryResponse>
}

/** Loads one page of stories; the LiveData gets the response, or null when the call fails. */
class StoryViewModel : ViewModel() {
    companion object {
        /** The stories server (stubs/server/stories_server.py) on this machine. */
        @JvmStatic var baseUrl = "http://127.0.0.1:8091/"
    }

    fun getStories(request: StoryRequest): LiveData<StoryResponse?> {
        val data = MutableLiveData<StoryResponse?>()
        // A new Retrofit client is built on each call, so a change to baseUrl applies from the
        // next request. A non-2xx reply has a null body(), so observers get null then too, as on
        // failure. postValue may be called from any thread.
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(StoryApi::class.java).getStories(request)
            .enqueue(object : Callback<StoryResponse> {
                override fun onResponse(call: Call<StoryResponse>, response: Response<StoryResponse>) =
                    data.postValue(response.body())
                override fun onFailure(call: Call<StoryResponse>, t: Throwable) = data.postValue(null)
            })
        return data
    }
}
