// Small replacement for PRDownloader (com.downloader, not served here): not the real library.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();
    void onError(Error error);
}
