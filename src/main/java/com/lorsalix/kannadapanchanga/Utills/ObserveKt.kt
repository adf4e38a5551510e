package com.lorsalix.kannadapanchanga.Utills

/**
 * Utility extension function to observe LiveData with non-null values only.
 */
fun <T> androidx.lifecycle.LifecycleOwner.observe(liveData: androidx.lifecycle.LiveData<T>, action: (t: T) -> Unit) {
    // Null emissions are dropped, so action never sees null and is not called for them.
    liveData.observe(this, androidx.lifecycle.Observer { it?.let { t -> action(t) } })
}
