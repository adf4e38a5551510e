package net.sydalor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson parses bodies, and the LiveData adapter wraps calls, for relative paths such as "music".
 */
class RetrofitClient {

    fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            // The music API is a setting: system property music.api.url, else the local stand-in.
            .baseUrl(System.getProperty("music.api.url") ?: "http://127.0.0.1:8090/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }

}
