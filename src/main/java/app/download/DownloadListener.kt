/*
 * Callbacks that receive a download's completion, resume and byte progress, each tagged with its
 * id.
 */
package app.download

interface DownloadListener {
  fun onDownloadComplete(downloadId: Int)
  fun onResume(downloadId: Int)
  fun onProgress(current: Long?, total: Long?, downloadId: Int)
}
