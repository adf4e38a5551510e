/*
 * Loads one month's fasting entries through the repository's cached lookup and exposes them as a
 * Resource in LiveData. loadFastingInfo launches the lookup in a coroutine and returns the same
 * LiveData at once, so callers read the result by observing it or through getFastingResource.
 */
package com.lorsalix.kannadapanchanga.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsalix.kannadapanchanga.models.NewFastingModel
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.repository.Repository
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FastingViewModel(application: Application) : BaseViewModel(application) {

    private val fastingResource = MutableLiveData<Resource<ArrayList<NewFastingModel>>>()

    fun loadFastingInfo(year: String?, month: String?, calendar: Calendar?) : MutableLiveData<Resource<ArrayList<NewFastingModel>>>{
        viewModelScope.launch {
            // The value is set on the main thread
            withContext(Dispatchers.Main) {
                // Month, year and calendar are forced non-null here, so a null argument throws
                // inside the coroutine rather than in loadFastingInfo.
                getFastingResource().value = Repository.getInstance().getFastingInfoCached(month!!, getApplication(), year!!, calendar!!)
            }

        }

        return fastingResource
    }

    fun getFastingResource() : MutableLiveData<Resource<ArrayList<NewFastingModel>>> {
        return fastingResource
    }
}
