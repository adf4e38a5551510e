// Small replacement for PRDownloader (com.downloader, not served here): not the real library.
// start() fetches the url with HttpURLConnection on a background thread into dirPath/fileName;
// every callback is posted on the main looper.
package com.downloader;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private final DownloadRequestBuilder builder;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener onStartOrResumeListener;
    /**
     * The pause and cancel listeners are kept but never called, since this stub cannot pause or
     * cancel; the real PRDownloader calls them from PRDownloader.pause and cancel.
     */
    private OnPauseListener onPauseListener;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private int downloadId;

    DownloadRequest(DownloadRequestBuilder builder) { this.builder = builder; }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener l) { onStartOrResumeListener = l; return this; }

    public DownloadRequest setOnPauseListener(OnPauseListener l) { onPauseListener = l; return this; }

    public DownloadRequest setOnCancelListener(OnCancelListener l) { onCancelListener = l; return this; }

    public DownloadRequest setOnProgressListener(OnProgressListener l) { onProgressListener = l; return this; }

    public int getDownloadId() { return downloadId; }

    public int start(final OnDownloadListener listener) {
        // Ids count up from 1 per process here, while the real library derives the id from url,
        // dir path and file name.
        downloadId = ids.incrementAndGet();
        new Thread(() -> run(listener), "PRDownloader-" + downloadId).start();
        return downloadId;
    }

    private void run(OnDownloadListener listener) {
        if (onStartOrResumeListener != null) main.post(onStartOrResumeListener::onStartOrResume);
        File file = new File(builder.dirPath, builder.fileName);
        File temp = new File(builder.dirPath, builder.fileName + ".temp");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) throw new java.io.IOException("HTTP " + code);
            final long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            long done = 0;
            long lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long percent = total > 0 ? done * 100 / total : -1;
                    if (onProgressListener != null && percent != lastPercent) {
                        lastPercent = percent;
                        final Progress progress = new Progress(done, total);
                        main.post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            if (file.exists()) file.delete();
            if (!temp.renameTo(file)) throw new java.io.IOException("cannot write " + file);
            main.post(listener::onDownloadComplete);
        } catch (Exception e) {
            android.util.Log.e("PRDownloader", "download failed", e);
            temp.delete();
            final Error error = new Error();
            main.post(() -> listener.onError(error));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
