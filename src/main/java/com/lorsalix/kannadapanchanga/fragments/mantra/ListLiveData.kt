/*
 * Publishes one ListHolder through LiveData. Each method mutates that holder in place, then
 * assigns the same object back to value, so active observers are told of every change.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

import android.util.Log
import androidx.lifecycle.LiveData

class ListLiveData<T> : LiveData<ListHolder<T>>() {
    private val TAG ="ListLiveData"
    init {
        value = ListHolder()
    }

    fun setItems(items: List<T>) {
        value?.appendItems(items)
        // setValue must run on the main thread. Reassigning the same instance still dispatches to
        // active observers.
        value = value
    }

    fun getItem(position: Int): MantraLocalModel? {
        // Returns null only when value is null. An out-of-range position throws.
        return value?.list?.get(position)
    }

    fun completeDownload(downloadId: Int) {
        value?.markDownloaded(downloadId)
        value = value
    }

    fun updateProgress(
        progress: Float,
        downloadId: Int
    ) {
     Log.e(TAG," progress" + progress)
            value?.updateProgress(progress, downloadId)
            value = value
    }

    fun startDownload(position: Int, downloadId: Int) {
        value?.startDownload(position, downloadId)
        value = value
    }

    fun setStatus(position: Int, status: DownloadState) {
        value?.setStatus(position, status)
        value = value
    }
}
