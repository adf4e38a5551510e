/*
 * Enumerates the states tracked for each row, from download to playback.
 */
package com.lorsalix.kannadapanchanga.fragments.mantra

enum class DownloadState {
    IDOWNLOADED,
    I_TO_BE_DOWLOADED,
    I_DOWNLOAD_IN_PROGRESS,
    I_DOWNLOAD_CANCELED,
    PLAYING,
    PAUSE
}
