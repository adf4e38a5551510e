/*
 * Loads a year's festival data from the repository into LiveData and flattens one festival group
 * into a list of month headers, each followed by that month's festival rows. getFestivalDetail
 * must have delivered data before buildSections is called, because buildSections reads only the
 * value already held in festivalData. getSections hands out the same list object that
 * buildSections clears and refills, so holders of that list see each rebuild.
 */
package com.lorsalix.kannadapanchanga.details

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorsalix.hindipanchanga.R
import com.lorsalix.kannadapanchanga.Utills.FestivalEntry
import com.lorsalix.kannadapanchanga.models.Festival
import com.lorsalix.kannadapanchanga.models.MuhurthModel
import com.lorsalix.kannadapanchanga.repository.FestivalType
import com.lorsalix.kannadapanchanga.repository.Repository
import kotlinx.coroutines.launch

class EventViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts with an empty Festival rather than null, so buildSections can run before any load has
     * delivered data.
     */
    private val festivalData: MutableLiveData<Festival?> = MutableLiveData<Festival?>().apply { value = Festival() }
    private val muhurthData: MutableLiveData<MuhurthModel?> = MutableLiveData<MuhurthModel?>().apply { value = MuhurthModel() }
    /**
     * Nullable only so getSections can recreate it. buildSections forces it with !! and relies on
     * it being non-null.
     */
    private var sections: MutableList<FestivalEntry>? = ArrayList()
    fun getFestivalDetail(year: String?, fileName: String): MutableLiveData<Festival?> {
        // The work runs asynchronously. The same festivalData is returned right away, and callers
        // must observe it to see the loaded value. A null year throws inside this coroutine
        // because of the !!.
        viewModelScope.launch {
            val context: Context = getApplication()
            val festivals: LiveData<Festival?> =
                Repository.getInstance().getFestivalDetail(year!!, fileName, context)
            // Forwards only the value the repository's LiveData holds at this instant. Later
            // changes to that LiveData are not followed.
            festivalData.postValue(festivals.value)
        }
        return festivalData
    }

    // Recreates the list if it has been cleared to null.
    fun getSections(): MutableList<FestivalEntry> {
        if (sections == null) {
            sections = ArrayList()
        }
        return sections!!
    }

    /**
     * Picks the group by type: HINDU, CHRISTIAN or MUSLIM, with every other value, null included,
     * using government. Each group is read as one list per month, indexed in the same order as
     * R.array.month. The group therefore needs at least as many per-month entries as that array
     * has names.
     */
    fun buildSections(context: Context, type: FestivalType?) {
        // Cleared before the null check, so stale entries from an earlier type or year never
        // survive. If no data is present, the list stays empty.
        sections!!.clear()
        val months = context.resources.getStringArray(R.array.month)
        if (festivalData.value == null) {
            return
        }

        if (type == FestivalType.HINDU) {

            // A null group adds nothing, so the sections list stays empty.
            val allFestivals = festivalData.value!!.hindu
            allFestivals?.let {
                for (month in months.indices) {
                    val monthFestivals = allFestivals[month]
                    // Each month adds one header carrying its festival count, then one timed row
                    // per festival. For example, a month with 2 festivals grows the list by 3, and
                    // a month with none still adds its header.
                    sections!!.add(FestivalEntry.ofIndexed(months[month], monthFestivals.size))
                    for (dayIndex in monthFestivals.indices) {
                        sections!!.add(
                            FestivalEntry.ofTimed(
                                months[month], monthFestivals[dayIndex].name, monthFestivals[dayIndex].dates
                            )
                        )
                    }
                }

            }


        } else if (type == FestivalType.CHRISTIAN) {
            val allFestivals = festivalData.value!!.christian
            allFestivals?.let {
                for (month in months.indices) {
                    val monthFestivals = allFestivals[month]
                    sections!!.add(FestivalEntry.ofIndexed(months[month], monthFestivals.size))
                    for (dayIndex in monthFestivals.indices) {
                        sections!!.add(
                            FestivalEntry.ofTimed(
                                months[month], monthFestivals[dayIndex].name, monthFestivals[dayIndex].dates
                            )
                        )
                    }

                }
            }
        } else if (type == FestivalType.MUSLIM) {
            val allFestivals = festivalData.value!!.islamic
            allFestivals?.let {
                for (month in months.indices) {
                    val monthFestivals = allFestivals[month]

                    sections!!.add(FestivalEntry.ofIndexed(months[month], monthFestivals.size))
                    for (dayIndex in monthFestivals.indices) {
                        sections!!.add(
                            FestivalEntry.ofTimed(
                                months[month], monthFestivals[dayIndex].name, monthFestivals[dayIndex].dates
                            )
                        )
                    }
                }
            }
        } else {
            val allFestivals = festivalData.value!!.government
            allFestivals?.let {
                for (month in months.indices) {
                    val monthFestivals = allFestivals[month]
                    sections!!.add(FestivalEntry.ofIndexed(months[month], monthFestivals.size))
                    for (dayIndex in monthFestivals.indices) {
                        sections!!.add(
                            FestivalEntry.ofTimed(
                                months[month], monthFestivals[dayIndex].name, monthFestivals[dayIndex].dates
                            )
                        )
                    }
                }
            }


        }
    }

}
