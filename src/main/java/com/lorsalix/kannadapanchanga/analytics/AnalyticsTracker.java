package com.lorsalix.kannadapanchanga.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Helper class for logging Firebase Analytics events.
 */
public class AnalyticsTracker {
    /**
     * Holds the first instance created; the Context given to later getInstance calls is ignored.
     */
    private static AnalyticsTracker instance;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Constructor takes a context
     */
    public AnalyticsTracker(Context context) {
        // FirebaseAnalytics.getInstance already returns a shared object, so several trackers log
        // to the same sink.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Get singleton instance of AnalyticsTracker
     */
    public static AnalyticsTracker getInstance(Context context) {
        // The check is not synchronized, so two threads calling at the same moment could each
        // build an instance.
        if (instance == null) {
            instance = new AnalyticsTracker(context);
        }
        return instance;
    }

    /**
     * Log an event when a user selects any content in the app
     */
    public void logSelectContent(String contentId, String contentType) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        // The content type goes in ITEM_NAME, not CONTENT_TYPE.
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, contentType);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Log an event when a user selects content with a specific source
     */
    public void logSelectContentWithSource(String contentId, String contentType, String source) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, contentId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, contentType);
        // Custom "source" key, added beside the standard item parameters.
        params.putString("source", source);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Log an event when a user selects an item
     */
    public void logSelectItem(String itemName, String itemCategory) {
        Bundle params = new Bundle();
        // Logged as SELECT_CONTENT, like the other methods; name and category fill ITEM_ID and
        // ITEM_NAME.
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemName);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemCategory);

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }
}
