package net.sydalor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson parses bodies, and the LiveData adapter wraps calls, for relative paths such as "music".
 */
class RetrofitClient {

    fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://music-api.example/prod/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }

}
