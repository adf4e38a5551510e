// Small replacement for PRDownloader (com.downloader, not served here): not the real library.
package com.downloader;

import android.content.Context;

public class PRDownloader {
    private PRDownloader() {}

    /**
     * Does nothing in this stub.
     */
    public static void initialize(Context context) {}

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
