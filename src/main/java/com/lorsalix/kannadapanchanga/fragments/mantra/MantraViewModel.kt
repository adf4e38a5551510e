package com.lorsalix.kannadapanchanga.fragments.mantra

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.download.DownloadListener
import app.repository.MusicRepository
import com.lanmevo.mantra.data.model.MantraModel
import com.lanmevo.mantra.data.model.MusicModel
import com.lanmevo.mantra.musicplayer.MediaPlayerService.PlaybackState

/**
 * The rows of one god's tracks over MusicRepository (Room, filled from the music API when empty),
 * their downloads and which row plays.
 */
class MantraViewModel(private val repository: MusicRepository) : ViewModel(), DownloadListener {
    val musicList: LiveData<List<MantraModel>> = repository.loadMusicList()
    val tracks = ListLiveData<MusicModel>()

    /** Fills the rows once, as soon as the stored list holds data. */
    fun showGod(godName: String?) {
        // Returns early when rows are already filled or the stored list is still empty, so later
        // emissions don't refill or reset states.
        if (godName == null || tracks.value!!.size() > 0 || musicList.value.isNullOrEmpty()) return
        tracks.setItems(repository.getTracksByCategory(godName))
        checkFiles()
    }

    /** Row states follow the files on disk (pause and error also end in onDownloadComplete). */
    private fun checkFiles() {
        tracks.value!!.list.forEachIndexed { i, row ->
            val status = row.progressModel.downloadStatus
            val onDisk = repository.isDownloaded(row.musicModel)
            // Only these two changes are made. Playing, paused and in-progress rows are left
            // alone.
            if (onDisk && status == DownloadState.I_TO_BE_DOWLOADED) tracks.setStatus(i, DownloadState.IDOWNLOADED)
            if (!onDisk && status == DownloadState.IDOWNLOADED) tracks.setStatus(i, DownloadState.I_DOWNLOAD_CANCELED)
        }
    }

    fun download(position: Int) {
        val item = tracks.getItem(position) ?: return
        tracks.startDownload(position, repository.downloadMusicFile(item.musicModel, this))
    }

    /** Marks the playing (or paused) row; rows that played before go back to downloaded. */
    fun showPlayback(index: Int, state: PlaybackState) {
        val rows = tracks.value!!.list
        for (i in rows.indices) {
            val status = rows[i].progressModel.downloadStatus
            when {
                i == index && state == PlaybackState.PLAYING ->
                    if (status == DownloadState.IDOWNLOADED || status == DownloadState.PAUSE) tracks.setStatus(i, DownloadState.PLAYING)
                i == index && state == PlaybackState.PAUSED ->
                    if (status == DownloadState.PLAYING) tracks.setStatus(i, DownloadState.PAUSE)
                // Every other row still marked playing or paused goes back to downloaded.
                status == DownloadState.PLAYING || status == DownloadState.PAUSE -> tracks.setStatus(i, DownloadState.IDOWNLOADED)
            }
        }
    }

    override fun onDownloadComplete(downloadId: Int) {
        tracks.completeDownload(downloadId)
        // Rows are rechecked against disk, since a paused or failed download also ends here.
        checkFiles()
    }

    override fun onResume(downloadId: Int) {}

    override fun onProgress(current: Long?, total: Long?, downloadId: Int) {
        // Progress is in percent; for example, 512 of 2048 bytes gives 25. An unknown or zero
        // total is skipped to avoid dividing by zero.
        if (current != null && total != null && total > 0) tracks.updateProgress(current * 100f / total, downloadId)
    }
}
