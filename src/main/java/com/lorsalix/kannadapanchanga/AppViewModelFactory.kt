/*
 * Builds the app's view models for a ViewModelProvider. It checks the requested class against each
 * known view model in a fixed order and constructs the first match with the shared Application.
 * MantraViewModel is the exception: it gets a MusicRepository built from that application. A class
 * that matches none of the checks ends in an IllegalArgumentException.
 */
package com.lorsalix.kannadapanchanga

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorsalix.kannadapanchanga.details.CalendarViewModel
import com.lorsalix.kannadapanchanga.details.CalendarViewModel2
import com.lorsalix.kannadapanchanga.details.DateViewModel
import com.lorsalix.kannadapanchanga.details.EventViewModel
import com.lorsalix.kannadapanchanga.details.FastingViewModel
import com.lorsalix.kannadapanchanga.details.MuhurthViewModel
import com.lorsalix.kannadapanchanga.fragments.mantra.MantraViewModel
import app.repository.MusicRepository

class AppViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the view model class or one of its
        // supertypes, so asking for ViewModel::class.java itself returns a CalendarViewModel, the
        // first check.
        if (modelClass.isAssignableFrom(CalendarViewModel::class.java)) {
            return CalendarViewModel(application) as T
        }
        if (modelClass.isAssignableFrom(CalendarViewModel2::class.java)) {
            return CalendarViewModel2(application) as T
        }
        if(modelClass.isAssignableFrom(EventViewModel::class.java)){
            return EventViewModel(application) as T
        }
        if(modelClass.isAssignableFrom(FastingViewModel::class.java)){
            return FastingViewModel(application) as T
        }
        if (modelClass.isAssignableFrom(DateViewModel::class.java)) {
            return DateViewModel(application) as T
        }
        if (modelClass.isAssignableFrom(MantraViewModel::class.java)) {
            // Each MantraViewModel gets its own new MusicRepository.
            return MantraViewModel(MusicRepository(application)) as T
        }
        if (modelClass.isAssignableFrom(MuhurthViewModel::class.java)) {
            return MuhurthViewModel(application) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
