/*
 * Holds the rows of a download list: each item passed in is wrapped into a MantraLocalModel with a
 * ProgressModel whose starting state depends on whether its file is already on disk. Download
 * events arrive keyed by download id, and progressInfo maps each id to the row index recorded by
 * startDownload, so startDownload must run before updateProgress or markDownloaded for that id.
 * Each mutation records the affected position and a ChangeType. A later notifyAdapter call turns
 * that record into the matching RecyclerView notification, so callers mutate first and notify
 * afterwards.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

import androidx.recyclerview.widget.RecyclerView
import com.lanmevo.mantra.data.model.MusicModel
import com.lorsalix.kannadapanchanga.Utills.Utility

data class ListHolder<T>(
    val list: MutableList<MantraLocalModel> = mutableListOf(),
    private val progressInfo: HashMap<Int, Int> = hashMapOf(),
    val musicList: ArrayList<T> = ArrayList()
) {
    private val TAG ="ListHolder"
    /**
     * -1 means a whole-collection change, which makes notifyAdapter use the dataset-wide
     * notification instead of a positional one.
     */
    private var lastChangedPosition = -1
    /**
     * Stays null until the first mutation, so notifyAdapter does nothing before any change.
     */
    private var changeType: ChangeType? = null
    /**
     * Each constant handles only one of the two notification paths. INSERT, REMOVE and CHANGE act
     * on a single position, while INSERT_COLLECTION acts only on the whole dataset.
     */
    private enum class ChangeType {
        INSERT {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int) {
                adapter.notifyItemInserted(position)
            }
            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

            }
        },
        REMOVE {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int) {
                adapter.notifyItemRemoved(position)
            }
            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {

            }
        },
        INSERT_COLLECTION {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int) {
            }
            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
                adapter.notifyDataSetChanged()
            }
        },
        CHANGE {
            override fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int) {
                adapter.notifyItemChanged(position)
            }
            override fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
                TODO()
            }
        };
        abstract fun notifyChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, position: Int)
        abstract fun notifyDataSetChange(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    }

    /**
     * Non-MusicModel items get null, which wrapItem turns into an exception.
     */
    private fun createItemState(item: T): ProgressModel? {
      return  when (item) {
            is MusicModel -> {
                // Both branches start at progress 0. Only the state differs, chosen by
                // Utility.isFileDownloaded for the item's path and name.
                if (Utility.isFileDownloaded(item.filePath, item.fileName)) {
                    ProgressModel(
                        0f,
                        DownloadState.IDOWNLOADED
                    )
                } else {
                    ProgressModel(
                        0f,
                        DownloadState.I_TO_BE_DOWLOADED
                    )
                }
            }
            else -> null
        }
    }

    /**
     * Inserts after the existing rows, so rows keep the order of musicList.
     */
    fun addItems(items: List<T>) {
        for (i in items.indices) {
            val item = items[i]
            // Inserting at list.size appends. Each call overwrites lastChangedPosition, so after
            // the loop it points at the last row added.
            insertItem(list.size, item)
        }
    }

    /**
     * position must lie in 0..list.size, as MutableList.add requires, or an
     * IndexOutOfBoundsException is thrown.
     */
    fun insertItem(position: Int, item: T) {
        list.add(position, wrapItem(item))
        lastChangedPosition = position
        changeType = ChangeType.INSERT
    }

    /**
     * The raw items go to musicList and the wrapped rows go to list. The INSERT state left by
     * addItems is then replaced. Appending 3 items to 5 rows adds rows 5 to 7 and yields one
     * notifyDataSetChanged instead of three insert notifications.
     */
    fun appendItems(items: List<T>) {
        musicList.addAll(items)
        addItems(items)
        lastChangedPosition = -1
        changeType = ChangeType.INSERT_COLLECTION
    }

    /**
     * The recorded change is not cleared here, so calling twice sends the same notification twice.
     * For example, after startDownload(2, id) this sends notifyItemChanged(2).
     */
    fun notifyAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        if (lastChangedPosition == -1) {
            changeType?.notifyDataSetChange(adapter)
        } else {
            changeType?.notifyChange(adapter, lastChangedPosition)
        }
    }

    fun wrapItem(item: T): MantraLocalModel {
        // The cast throws ClassCastException for any item that is not a MusicModel.
        val model = item as MusicModel
        val state = createItemState(item)
        return MantraLocalModel(model, state!!)
    }

    fun size(): Int {
        return list.size
    }

    /**
     * The id must have been registered by startDownload, or the !! throws. The mapping is removed
     * here, so a second call with the same id also throws.
     */
    fun markDownloaded(downloadId: Int) {
        val index = progressInfo[downloadId]!!
        val item = list[index]
        item.progressModel.downloadStatus = DownloadState.IDOWNLOADED
        item.progressModel.progress = 100f
        progressInfo.remove(downloadId)
        // The same object is written back. The state was already changed in place on its
        // progressModel.
        list[index] = item
        lastChangedPosition = index
        changeType = ChangeType.CHANGE
    }

    fun updateProgress(
        progress: Float,
        downloadId: Int
    ) {
        // Needs the id registered by startDownload. The mapping is kept, so repeated progress
        // updates for the same id keep finding the same row.
        val index = progressInfo[downloadId]!!
        val item = list[index]
            item.progressModel.downloadStatus = DownloadState.I_DOWNLOAD_IN_PROGRESS
            item.progressModel.progress = progress
            list[index] = item
            lastChangedPosition = index
            changeType = ChangeType.CHANGE

    }

    /**
     * index must be a valid row. The id-to-row mapping stored here is what later progress and
     * completion callbacks use to find the row. The progress value is left as it was.
     */
    fun startDownload(index: Int, downloadId: Int) {
        val item = list[index]
        item.progressModel.downloadStatus = DownloadState.I_DOWNLOAD_IN_PROGRESS
        progressInfo[downloadId] = index
        list[index] = item
        lastChangedPosition = index
        changeType = ChangeType.CHANGE
    }

    fun setStatus(position: Int, status: DownloadState) {
        // A position at or past the end is ignored, and the previous change record is kept.
        if(list.size > position) {
            val item = list[position]
            item.progressModel.downloadStatus = status
            list[position] = item
            lastChangedPosition = position
            changeType = ChangeType.CHANGE
        }
    }

}
