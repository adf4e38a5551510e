/*
 * Empty open AndroidViewModel base that CalendarViewModel extends.
 */
package com.lorsalix.kannadapanchanga.details

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

}
