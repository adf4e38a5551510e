/*
 * Static helpers shared across screens; they hold no state beyond constants. They read assets as
 * UTF-8 text, turn "yyyy-MM-dd" dates into epoch seconds, check connectivity, build share and
 * rating intents for the app's store listing, load banner, native and rewarded ads, set up the
 * toolbar and merge notifications. The rewarded and native ad loaders report back through the
 * FragmentCallback and NativeAdProvider interfaces declared here. The native loader also requires
 * the provider to be a Context.
 */
package com.lorsalix.kannadapanchanga.Utills;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.activities.BaseActivityCompact;
import com.lorsalix.kannadapanchanga.notification.NotificationModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: data files, dates, preference keys, ads, toolbars, sharing and network.
 */
public class Utility {
    private static final String TAG = "Utility";
    /**
     * Preference key names, kept as constants so every caller spells them the same way.
     */
    public static final String PREF_LAUNCH_COUNT = "launch_count";
    public static final String PREF_LAST_OPENED_DATE = "last_opened_date";
    public static final String PREF_ALARM_SCHEDULED = "alarm_scheduled";

    /** A host that hands native ads to its pages. */
    public interface NativeAdProvider {
        /**
         * Returns the list that loadNativeAds appends each loaded ad to. If the list is null, the
         * loader discards the ad.
         */
        List<NativeAd> getNativeAds();
    }

    /** Callbacks from dialogs and walkthroughs back to the fragment that raised them. */
    public interface FragmentCallback {
        /**
         * showUnlockDialog also calls this once a rewarded ad has loaded or failed to load.
         */
        void onWalkthroughClosed();

        void hideProgress();
    }

    /** Reads an asset as UTF-8 text; null when it is missing. */
    public static String loadJson(String fileName, Context context) {
        // try-with-resources closes the asset stream on both the success and the failure path.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The asset is read in 8 KB chunks until read returns -1, then decoded once. Decoding
            // once means a multibyte character split across two chunks is still decoded whole.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Log.e(TAG, "loadJson: " + fileName, e);
            // A missing or unreadable asset yields null, so callers must check for null before
            // parsing.
            return null;
        }
    }

    /** A data file date "yyyy-MM-dd" as epoch seconds at local midnight; -1 if it does not parse. */
    public static long getTimestampFromDate(String date) {
        try {
            // The date is parsed in the default time zone, so the result is local midnight, and
            // dividing by 1000 turns milliseconds into seconds. Example: "2026-03-05" in a UTC
            // zone gives 1772668800. The parser is lenient, so "2026-13-01" rolls into the next
            // year instead of failing. A null date throws NullPointerException at trim and returns
            // -1.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date.trim()).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void showNoNetworkMessage(Context context) {
        Toast.makeText(context, R.string.no_network, Toast.LENGTH_LONG).show();
    }

    public static void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.no_network)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void shareApp(Context context) {
        share(context, context.getString(R.string.share_message) + "\n" + storeLink(context));
    }

    public static void shareAppLink(Context context) {
        share(context, storeLink(context));
    }

    private static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick a target app. FLAG_ACTIVITY_NEW_TASK allows starting
        // from a context that is not an activity.
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.share_app_name));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static String storeLink(Context context) {
        // The link is built from the running package name, so it points to whichever package is
        // installed.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    public static void rateApp(Context context) {
        // The market: scheme opens the store app directly. If no app handles it, the catch opens
        // the web page of the same listing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Asks for a rating; "never" turns the "rate_popup" switch off. */
    public static void showRateDialog(final Activity activity) {
        // The neutral button only dismisses the dialog and leaves the "rate_popup" switch
        // unchanged.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (d, w) -> rateApp(activity))
                .setNeutralButton(R.string.rate_later, null)
                .setNegativeButton(R.string.rate_never, (d, w) -> AppPrefs.setEnabled(activity, "rate_popup", false))
                .show();
    }

    /**
     * Tries to load a rewarded ad into the host activity; either way the callback then decides
     * whether to show the ad or open the content at once.
     */
    public static void showUnlockDialog(final Context context, final FragmentCallback callback) {
        // The ad is kept on the host only when context is a BaseActivityCompact. For any other
        // context the ad is dropped, but the callback still runs.
        RewardedAd.load(context, context.getString(R.string.ad_unit_id), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        if (context instanceof BaseActivityCompact) {
                            ((BaseActivityCompact) context).rewardedAd = ad;
                        }
                        // Both outcomes end in onWalkthroughClosed, so the caller continues
                        // whether or not an ad is ready.
                        callback.onWalkthroughClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        callback.onWalkthroughClosed();
                    }
                });
    }

    public static void loadBannerAd(AdView adView, Context context) {
        // Passes straight through to loadAd.
        loadAd(adView, context);
    }

    public static void loadAd(AdView adView, Context context) {
        if (adView == null) {
            return;
        }
        // The listener is set before the load starts. If the load fails, the banner is hidden and
        // its space collapses.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                adView.setVisibility(android.view.View.GONE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeAds(NativeAdProvider provider) {
        // One page and one ad.
        loadNativeAds(provider, 1, 1);
    }

    /** Loads count native ads into the provider's list (tabCount pages share them). */
    public static void loadNativeAds(final NativeAdProvider provider, int tabCount, int count) {
        // The provider is cast to Context, so an implementation that is not a Context throws
        // ClassCastException here.
        Context context = (Context) provider;
        AdLoader loader = new AdLoader.Builder(context, context.getString(R.string.ad_unit_id))
                .forNativeAd(ad -> {
                    // The list is fetched again for each ad, so ads are appended as they arrive.
                    List<NativeAd> ads = provider.getNativeAds();
                    if (ads != null) {
                        ads.add(ad);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        Log.d(TAG, "native ads: " + error.getMessage());
                    }
                })
                .build();
        // Requests the larger of the two numbers, e.g. tabCount 4 and count 2 ask for 4 ads.
        loader.loadAds(new AdRequest.Builder().build(), Math.max(count, tabCount));
    }

    public static void populateNativeAdView(NativeAdView adView, NativeAd nativeAd) {
        // A headline or body view that was never set is null and fails instanceof, so it is
        // skipped. setNativeAd comes last so that the filled views belong to this ad.
        if (adView.getHeadlineView() instanceof TextView) {
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        }
        if (adView.getBodyView() instanceof TextView) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        adView.setNativeAd(nativeAd);
    }

    public static void setupToolbar(AppCompatActivity activity) {
        // Screens without a view with id toolbar are left unchanged.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        activity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    public static void setupToolbar(AppCompatActivity activity, String title) {
        setupToolbar(activity);
        setToolbarTitle(activity, title);
    }

    public static void setToolbarTitle(Activity activity, String title) {
        activity.setTitle(title);
        // The title is set on both the activity and the toolbar, so it shows even if the toolbar
        // is not the support action bar.
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    /** Logs how many pages the user has turned on a tabbed screen. */
    public static void handlePageCount(Activity activity, int pagesPerAd, int pageChangeCount) {
        // Only writes a log line; no page counting or ad display happens here.
        Log.d(TAG, activity.getClass().getSimpleName() + " pages turned: " + pageChangeCount + " / " + pagesPerAd);
    }

    public static boolean isFileDownloaded(String filePath, String fileName) {
        // A null path or name counts as not downloaded.
        return filePath != null && fileName != null && new File(filePath, fileName).exists();
    }

    /** Merges notifications into one: every message on its own line; null for none. */
    public static NotificationModel combineNotifications(List<NotificationModel> notifications, Context context) {
        // Null or empty input returns null rather than an empty notification.
        if (notifications == null || notifications.isEmpty()) {
            return null;
        }
        StringBuilder all = new StringBuilder();
        for (NotificationModel model : notifications) {
            // A newline goes between messages, never before the first.
            if (all.length() > 0) {
                all.append('\n');
            }
            all.append(model.getMessage());
        }
        // The short text is the first message plus the count of the others, e.g. three messages
        // give "<first> +2". A single message uses its own text.
        String small = notifications.size() == 1 ? all.toString()
                : notifications.get(0).getMessage() + " +" + (notifications.size() - 1);
        // Passes the app name, the full joined text and the short text, in that order.
        return new NotificationModel(context.getString(R.string.app_name), all.toString(), small);
    }
}
