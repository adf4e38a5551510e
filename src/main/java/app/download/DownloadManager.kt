/*
 * Downloads a music model's link into a folder made by FileHelper using PRDownloader, and forwards
 * the library's events to one DownloadListener. Creating the manager initializes PRDownloader.
 * startDownload stores the callback in the shared downloadListener field, builds the request and
 * wires each event to a private handler that logs it and forwards it with the request's id. Pause,
 * cancel and error all reach the listener through onDownloadComplete. Each startDownload call
 * replaces the one listener field.
 */
package app.download

import android.app.Application
import android.util.Log
import app.repository.FileHelper
import com.lanmevo.mantra.data.model.MusicModel
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress

class DownloadManager(private var application: Application) {
  private val tag = "DownloadManager"

  init {
    // This runs once per DownloadManager instance, before any request can be built in
    // startDownload.
    PRDownloader.initialize(application.applicationContext)
  }

  private fun onDownloadComplete(downloadId: Int) {
    Log.e(tag, " on Download Complete")
    downloadListener.onDownloadComplete(downloadId)
  }

  private fun onStartOrResume(downloadId: Int) {
    Log.e(tag, " on start or Resume")
    downloadListener.onResume(downloadId)
  }

  private fun onPause(downloadId: Int) {
    Log.e(tag, " on pause")
    downloadListener.onDownloadComplete(downloadId)
  }

  private fun onError(error: Error?, downloadId: Int) {
    Log.e(tag, " onError")
    downloadListener.onDownloadComplete(downloadId)
  }

  /**
   * PRDownloader may pass a null Progress, so current and total reach the listener as nullable
   * values.
   */
  private fun onProgress(progress: Progress?, downloadId: Int) {
    Log.e(tag, "onProgress : ")
    downloadListener.onProgress(progress?.currentBytes, progress?.totalBytes, downloadId)
  }

  /**
   * Returns the id from start(). A null filePath or fileName fails at !! with NullPointerException
   * before any request is built or started.
   */
  fun startDownload(musicModel: MusicModel, callback: DownloadListener): Int {
    downloadListener = callback
    val link = musicModel.link
    val downloadRequest = PRDownloader.download(
      link,
      FileHelper.createFolder(musicModel.filePath!!, application.applicationContext),
      musicModel.fileName!!
    ).build()
    // Each handler reads downloadRequest.downloadId when the event fires, so every event carries
    // this request's id.
    downloadRequest.setOnStartOrResumeListener { onStartOrResume(downloadRequest.downloadId) }
    downloadRequest.setOnPauseListener { onPause(downloadRequest.downloadId) }
    downloadRequest.setOnCancelListener { onPause(downloadRequest.downloadId) }
    downloadRequest.setOnProgressListener { onProgress(it, downloadRequest.downloadId) }
    return downloadRequest.start(object : OnDownloadListener {
      override fun onDownloadComplete() = this@DownloadManager.onDownloadComplete(downloadRequest.downloadId)
      override fun onError(error: Error?) = this@DownloadManager.onError(error, downloadRequest.downloadId)
    })
  }

  /**
   * This is always assigned in startDownload before any handler is registered, so the handlers
   * never see it uninitialized.
   */
  lateinit var downloadListener: DownloadListener
}
