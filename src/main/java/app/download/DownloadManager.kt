package app.download

import android.app.Application
import android.util.Log
import app.repository.FileHelper
import com.lanmevo.mantra.data.model.MusicModel
import d.a.a
import d.a.b_2
import d.a.c_2
import d.a.d_2
import d.a.e_2
import d.a.f_2
import d.a.g_2
import d.a.j

class DownloadManager(private var application: Application) : e_2, b_2, f_2, c_2, d_2 {
  private val tag = "DownloadManager"

  init {
    g_2.c(application.applicationContext)
  }

  override fun a(downloadId: Int) {
    Log.e(tag, " on Download Complete")
    downloadListener.onDownloadComplete(downloadId)
  }

  override fun b(downloadId: Int) {
    Log.e(tag, " on start or Resume")
    downloadListener.onResume(downloadId)
  }

  override fun c(downloadId: Int) {
    Log.e(tag, " on pause")
    downloadListener.onDownloadComplete(downloadId)
  }

  override fun d(error: a?, downloadId: Int) {
    Log.e(tag, " onError")
    downloadListener.onDownloadComplete(downloadId)
  }

  override fun e(progress: j?) {
    Log.e(tag, "onProgress : ")
    downloadListener.onProgress(progress?.n, progress?.p, progress!!.o)
  }

  /**
   * Returns the id from the request. The filePath and fileName values must not be null, or this
   * throws NullPointerException.
   */
  fun startDownload(musicModel: MusicModel, callback: DownloadListener): Int {
    downloadListener = callback
    val link = musicModel.link
    val downloadRequest = g_2.b(
      link,
      FileHelper.createFolder(musicModel.filePath!!, application.applicationContext),
      musicModel.fileName!!
    ).a()
    // The same instance handles completion, resume, pause, error and progress for this request.
    downloadRequest.F(this)
    downloadRequest.D(this)
    downloadRequest.E(this)
    downloadRequest.G(this)
    return downloadRequest.L(this)
  }

  /**
   * Set by startDownload. Any callback that arrives before the first startDownload throws
   * UninitializedPropertyAccessException. Each call replaces the listener, so only the latest
   * caller receives events for all downloads.
   */
  lateinit var downloadListener: DownloadListener
}
