/*
 * Retrofit endpoint for GET music, returned as LiveData of ApiResponse.
 */
package net.ixvito

import androidx.lifecycle.LiveData
import com.lanmevo.mantra.data.model.MantraModel
import net.sydalor.ApiResponse
import retrofit2.http.GET

interface MusicApi {

    @GET("music")
    fun loadMusic(): LiveData<ApiResponse<List<MantraModel>>>
}
