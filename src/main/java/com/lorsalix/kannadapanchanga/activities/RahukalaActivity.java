/*
 * Hosts a single NewRahukalFragment under a toolbar whose back arrow closes the activity. The UI
 * language is chosen from a stored preference in attachBaseContext, before onCreate builds any
 * view, and the interstitial ad SDK is initialised on creation.
 */
package com.lorsalix.kannadapanchanga.activities;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.InterstitialAdManager;
import com.lorsalix.kannadapanchanga.calendar.NewRahukalFragment;
import com.lorsalix.kannadapanchanga.navigation.NavigationHost;

import java.util.Locale;

public class RahukalaActivity extends BaseActivityCompact implements NavigationHost {

    private Toolbar toolbar;
    private SharedPreferences preferences;

    @Override
    protected void attachBaseContext(Context context) {
        // The language must be applied here, before onCreate, so that the toolbar title string is
        // already resolved in the stored language.
        super.attachBaseContext(applyLanguage(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rahukala);
        InterstitialAdManager.initializeAds(this);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.rahukal_text));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrow reuses the normal back handling instead of calling finish directly.
                RahukalaActivity.this.onBackPressed();
            }
        });
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, such as one restored after
        // recreation, before adding a fresh instance.
        transaction.replace(R.id.rahukal_layout, NewRahukalFragment.Factory.newInstance());
        transaction.commit();
    }

    /**
     * Reads Language from the private "pref" store, defaulting to "hi", sets it as the JVM default
     * locale, and returns either a new configuration context (API 24 and above) or the original
     * context with its resources updated in place.
     */
    private Context applyLanguage(Context context) {
        preferences = context.getSharedPreferences("pref", Context.MODE_PRIVATE);
        String language = preferences.getString("Language", "hi");
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return createLocalizedContextApi24(context, myLocale);
        } else {
            return updateLocaleLegacy(context, myLocale);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private Context createLocalizedContextApi24(Context context, Locale locale) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    private Context updateLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
