// Small replacement for PRDownloader (com.downloader, not served here): not the real library.
package com.downloader;

public interface OnCancelListener {
    void onCancel();
}
