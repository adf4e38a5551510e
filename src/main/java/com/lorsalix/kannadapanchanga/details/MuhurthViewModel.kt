/*
 * Fetches auspicious-time data for a year and month into LiveData, then turns it into a flat list
 * for display. The data is nested twice: an outer map keyed by month and year joined together, and
 * an inner map keyed by muhurth type. getAllMuhurths reads whatever muhurthData currently holds,
 * so the fetch must have completed first.
 */
package com.lorsalix.kannadapanchanga.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsalix.kannadapanchanga.Utills.DetailEntry
import com.lorsalix.kannadapanchanga.Utills.MuhurthType
import com.lorsalix.kannadapanchanga.models.Muhurtha
import com.lorsalix.kannadapanchanga.models.Resource
import com.lorsalix.kannadapanchanga.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MuhurthViewModel(application: Application) : BaseViewModel(application) {
    val muhurthData: MutableLiveData<Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>>?> =
        MutableLiveData()

    fun getShubhMuhurthDetailsForYear(year: String?, month: String): MutableLiveData<Resource<HashMap<String, HashMap<String, ArrayList<Muhurtha>>>>?> {
        viewModelScope.launch {
            // setValue must run on the main thread. This block keeps it there.
            withContext(Dispatchers.Main) {
                val application: Application = this@MuhurthViewModel.getApplication<Application>()
                val resource = Repository.getInstance()
                    .getShubhMuhurthData(application, year!!, month)
                muhurthData.setValue(resource)
            }
        }
        return muhurthData
    }

    private fun collectMuhurths(
        type: MuhurthType,
        month: String,
        year: String
    ): ArrayList<DetailEntry> {
        val header = DetailEntry.ofType(type.value)
        // The key is month and year joined with no separator, and it must match the keys the
        // repository uses in the outer map.
        val key = month + year
        val muhurths = ArrayList<DetailEntry>()
        // The header is always added, so a type with no data still yields a one-entry section.
        muhurths.add(header)
        muhurthData.value?.let { data ->
            data.data?.let { map ->
                if (map.containsKey(key)) {
                    map[key]?.let { mMap ->
                        val muhurthList = mMap.get(type.value)
                        muhurthList?.let {
                            for (item in it) {
                                // muhurat, nakshatra and tithi are read at the same index, so the
                                // latter two need at least as many entries as muhurat. An item
                                // with 3 muhurat values adds 3 rows, all sharing its date.
                                for (i in item.muhurat.indices) {
                                    muhurths.add(  DetailEntry.ofFull(item.muhurat[i], month, item.nakshatra[i], item.date, item.tithi[i]))
                                }
                            }
                        }
                    }
                }
            }
        }
        return muhurths

    }

    /**
     * Always has four sections in this fixed order, so the result holds at least 4 entries
     * (headers only) when nothing is loaded.
     */
    fun getAllMuhurths(month: String, year: String): ArrayList<DetailEntry> {
        val muhurths = ArrayList<DetailEntry>()
        muhurths.addAll(collectMuhurths(MuhurthType.marriage_muhurth, month, year))
        muhurths.addAll(collectMuhurths(MuhurthType.property_ourchase, month, year))
        muhurths.addAll(collectMuhurths(MuhurthType.grih_pravesh, month, year))
        muhurths.addAll(collectMuhurths(MuhurthType.vehicle_purchase, month, year))
        return muhurths
    }
}
