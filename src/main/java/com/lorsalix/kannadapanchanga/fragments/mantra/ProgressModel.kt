/*
 * Pairs a progress value with the DownloadState it belongs to.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

data class ProgressModel(
    var progress: Float,
    var downloadStatus: DownloadState
)
