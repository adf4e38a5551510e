/*
 * Base for fragments that accept a year through setYear; when its view is destroyed, it empties
 * its cached-view map if one exists.
 */
package com.lorsalix.kannadapanchanga.calendar

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    private var cachedViews: HashMap<Any, Any>? = null
    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }
    open fun clearViews() {
        if (cachedViews != null) {
            cachedViews!!.clear()
        }
    }

    abstract fun setYear(year: String)
}
