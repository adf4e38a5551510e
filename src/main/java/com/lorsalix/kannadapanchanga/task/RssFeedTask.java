/*
 * Runs RssFeedParser.parseFeed for one URL on an AsyncTask background thread and hands the result
 * to a listener on the main thread. A null or empty URL returns false, and in that case the
 * listener is never called. feeds is written in doInBackground and read only in onPostExecute.
 */
package com.lorsalix.kannadapanchanga.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lorsalix.kannadapanchanga.models.RssFeedModel;
import com.lorsalix.kannadapanchanga.parser.RssFeedParser;

import java.util.List;

public class RssFeedTask extends AsyncTask<Void, Void, Boolean> {

    private String urlLink;
    private RssFeedListener listener;
    List<RssFeedModel> feeds;

    public RssFeedTask(String urlLink, RssFeedListener listener) {
        this.urlLink = urlLink;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {

    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (TextUtils.isEmpty(urlLink))
            return false;
        feeds = RssFeedParser.parseFeed(urlLink);
        return true;
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        if (isSuccess)
            listener.onFeedsLoaded(feeds);
    }

    public interface RssFeedListener {
        void onFeedsLoaded(List<RssFeedModel> feeds);
    }
}
