/*
 * Fetches the mantra list from the remote API: each call builds a new RetrofitClient and service,
 * then returns the LiveData from MusicApi.loadMusic.
 */
package com.lanmevo.mantra.data

import android.util.Log
import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.model.MantraModel
import net.sydalor.ApiResponse
import net.sydalor.RetrofitClient
import net.ixvito.MusicApi

class RemoteRepository {
    private val TAG = "RemoteRepository"

    fun getAllMusic(): LiveData<ApiResponse<List<MantraModel>>> {
        Log.e(TAG,"GETTING ALL MUSIC DATA")
        val retrofitClient = RetrofitClient()
        return retrofitClient.createRetrofit().create(MusicApi::class.java).loadMusic()
    }
}
