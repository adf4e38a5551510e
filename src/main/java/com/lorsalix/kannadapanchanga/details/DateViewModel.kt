package com.lorsalix.kannadapanchanga.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsalix.kannadapanchanga.models.ActiveDateModel

/**
 * Holds the date the home screen shows: its title observes dateLiveData, and the home binding
 * reads getDateText for the date line.
 */
class DateViewModel(application: Application) : BaseViewModel(application) {
    private val dateLiveData = MutableLiveData<ActiveDateModel>()
    private var activeDate: ActiveDateModel? = null

    /**
     * This only stores the date. getDateText sees it at once, while observers see it after
     * loadDate.
     */
    fun updateDate(date: ActiveDateModel?) {
        activeDate = date
    }

    fun loadDate() {
        dateLiveData.value = activeDate
    }

    fun dateLiveData(): LiveData<ActiveDateModel> = dateLiveData

    fun getDateText(): String? = activeDate?.getDateMonthYear()
}
