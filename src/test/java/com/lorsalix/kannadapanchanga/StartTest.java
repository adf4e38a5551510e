/*
 * Checks the start path end to end: the splash must start HomeActivity. Given that intent,
 * HomeActivity must show in its title and date views the values ActiveDateModel derives for today.
 */
package com.lorsalix.kannadapanchanga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.activities.HomeActivity;
import com.lorsalix.kannadapanchanga.activities.SplashScreen;
import com.lorsalix.kannadapanchanga.models.ActiveDateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Calendar;

/** The splash opens the home screen, which shows today's title and date. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashOpensHomeWithTodaysTitleAndDate() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Moves the paused main looper's clock by 3 s so the splash's delayed work runs. If no
        // activity was started by then, next is null and the test errors on the following line.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Builds HomeActivity from the splash's own intent, so any extras it set reach the home
        // screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The expected texts come from the same model fed the current Calendar, so the test checks
        // what the screen shows, not the date math.
        ActiveDateModel today = new ActiveDateModel();
        today.updateDateInfo(Calendar.getInstance());
        TextView title = home.findViewById(R.id.month_year);
        assertEquals(today.mMonth + " " + today.mYearLocale + " " + today.mWeekName, title.getText().toString());
        TextView date = home.findViewById(R.id.date_text);
        assertNotNull(date);
        assertEquals(today.getDateMonthYear(), date.getText().toString());
    }
}
