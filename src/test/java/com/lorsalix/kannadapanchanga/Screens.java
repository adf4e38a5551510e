package com.lorsalix.kannadapanchanga;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

/** Shared test steps: wait for background loads, read a list's rows as "id=text|..." and read asset files. */
final class Screens {
    private Screens() {
    }

    /** Lets the main looper and background loads run until done holds (at most 10 s). */
    static void settle(BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        // Waits at most 100 × 100 ms = 10 s, then returns whether or not done holds, so callers
        // must still check the state they waited for.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list of a pager page (FragmentPagerAdapter tag of position pos). */
    static RecyclerView page(FragmentActivity activity, int pos) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>". The page
        // must already have been created, or findFragmentByTag gives null.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + pos)
                .requireView().findViewById(R.id.recyclerViewHindu);
    }

    /** Every row the adapter makes, each as its visible texts "id=text" joined by "|". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // A fresh holder is made and bound for every position, so rows that are off screen are
            // read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            StringBuilder row = new StringBuilder();
            texts(holder.itemView, row);
            // Drops the leading '|'. A row with no shown text becomes "".
            rows.add(row.length() == 0 ? "" : row.substring(1));
        }
        return rows;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only views with an id and some text count. Children of a view that is not VISIBLE are
        // skipped with it.
        if (view instanceof TextView && view.getId() != View.NO_ID && ((TextView) view).length() > 0) {
            out.append('|').append(view.getResources().getResourceEntryName(view.getId())).append('=').append(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static JSONObject asset(String path) throws Exception {
        byte[] bytes = RuntimeEnvironment.getApplication().getAssets().open(path).readAllBytes();
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    /** A month file's day keys ("dd MMMM yyyy EEEE") in day order. */
    static TreeSet<String> days(JSONObject month) {
        // String order equals day order only while all keys share one month and year and start
        // with two-digit days: "02 …" sorts before "10 …".
        TreeSet<String> keys = new TreeSet<>();
        for (Iterator<String> it = month.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys;
    }
}
