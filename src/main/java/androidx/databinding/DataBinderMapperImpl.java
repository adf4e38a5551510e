/*
 * Maps layout resource ids to binding objects, and binding tags back to layout ids, for the
 * data-binding runtime. getDataBinder compares the given layout id with each known layout in turn
 * and builds the matching binding over the inflated view, returning null for any other id.
 * getLayoutId does the reverse lookup from a root view tag, and convertBrIdToString turns a BR
 * variable id into its name. The three methods share no state, but getDataBinder and getLayoutId
 * list the same twenty-three layouts, so a layout added to one belongs in the other as well.
 */
package androidx.databinding;

import android.view.View;

import com.lorsalix.hindipanchanga.BR;
import com.lorsalix.hindipanchanga.R;
import com.lorsalix.kannadapanchanga.binding.*;

/** What the data-binding compiler would generate: layout id -> binding class, "layout/<name>_0" tag -> layout id. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The first matching branch wins. Example: R.layout.daily_layout yields a DayViewBinding built
     * over view with component c.
     */
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        if (layoutId == R.layout.activity_mantra) return new ToolbarBindingImpl(c, view);
        if (layoutId == R.layout.bottom_nav_music_controller) return new MusicPlayerBinding(c, view);
        if (layoutId == R.layout.daily_layout) return new DayViewBinding(c, view);
        if (layoutId == R.layout.daily_layout_nakshathra) return new DailyInfoBinding(c, view);
        if (layoutId == R.layout.enlarge_week) return new AstrologyDetailsBinding(c, view);
        if (layoutId == R.layout.festival_layout) return new FestivalBinding(c, view);
        if (layoutId == R.layout.fragment_hindu) return new HinduFragmentBindingImpl(c, view);
        if (layoutId == R.layout.fragment_mantra) return new MantraBindingImpl(c, view);
        if (layoutId == R.layout.fragment_player_controller) return new PlayerControllerFragmentBindingImpl(c, view);
        if (layoutId == R.layout.fragment_shubhmuhurth) return new ShubhMuhurthBinding(c, view);
        if (layoutId == R.layout.fragment_yeat) return new MonthViewBinding(c, view);
        if (layoutId == R.layout.home_fragment) return new HomeBinding(c, view);
        if (layoutId == R.layout.item_fasting) return new FastingItemBinding(c, view);
        if (layoutId == R.layout.item_fasting_list) return new FastingItemBindingImpl(c, view);
        if (layoutId == R.layout.item_section) return new SectionItemBindingImpl(c, view);
        if (layoutId == R.layout.layout_calendar_fragment) return new CalendarBindingImpl(c, view);
        if (layoutId == R.layout.layout_enlargeview_calendar) return new EnlargeViewCalendarBindingImpl(c, view);
        if (layoutId == R.layout.layout_reminder_fragment) return new ReminderFragmentBindingImpl(c, view);
        if (layoutId == R.layout.mantra_item_layout) return new MusicListItemBinding(c, view);
        if (layoutId == R.layout.rahulkal_layout) return new RahulkalBindingImpl(c, view);
        if (layoutId == R.layout.shubh_muhurth_binding) return new FestivalItemBinding(c, view);
        if (layoutId == R.layout.template_big) return new TemplateLayoutBinding(c, view);
        if (layoutId == R.layout.template_view) return new TemplateViewBinding(c, view);
        // Null tells the caller that no binding class is known for this layout id.
        return null;
    }

    /**
     * This overload builds a binding from several root views, as for a layout whose root is a
     * merge tag. It returns null for every id, so none of these layouts can be bound from an array
     * of roots.
     */
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }

    @Override public int getLayoutId(String tag) {
        // A view without a tag maps to 0, the same result as an unknown tag. 0 is never a valid
        // resource id, so callers can test for it.
        if (tag == null) return 0;
        // The tag is the layout name wrapped as "layout/<name>_0", so "layout/home_fragment_0"
        // yields R.layout.home_fragment. Any other tag falls to the default.
        switch (tag) {
            case "layout/activity_mantra_0": return R.layout.activity_mantra;
            case "layout/bottom_nav_music_controller_0": return R.layout.bottom_nav_music_controller;
            case "layout/daily_layout_0": return R.layout.daily_layout;
            case "layout/daily_layout_nakshathra_0": return R.layout.daily_layout_nakshathra;
            case "layout/enlarge_week_0": return R.layout.enlarge_week;
            case "layout/festival_layout_0": return R.layout.festival_layout;
            case "layout/fragment_hindu_0": return R.layout.fragment_hindu;
            case "layout/fragment_mantra_0": return R.layout.fragment_mantra;
            case "layout/fragment_player_controller_0": return R.layout.fragment_player_controller;
            case "layout/fragment_shubhmuhurth_0": return R.layout.fragment_shubhmuhurth;
            case "layout/fragment_yeat_0": return R.layout.fragment_yeat;
            case "layout/home_fragment_0": return R.layout.home_fragment;
            case "layout/item_fasting_0": return R.layout.item_fasting;
            case "layout/item_fasting_list_0": return R.layout.item_fasting_list;
            case "layout/item_section_0": return R.layout.item_section;
            case "layout/layout_calendar_fragment_0": return R.layout.layout_calendar_fragment;
            case "layout/layout_enlargeview_calendar_0": return R.layout.layout_enlargeview_calendar;
            case "layout/layout_reminder_fragment_0": return R.layout.layout_reminder_fragment;
            case "layout/mantra_item_layout_0": return R.layout.mantra_item_layout;
            case "layout/rahulkal_layout_0": return R.layout.rahulkal_layout;
            case "layout/shubh_muhurth_binding_0": return R.layout.shubh_muhurth_binding;
            case "layout/template_big_0": return R.layout.template_big;
            case "layout/template_view_0": return R.layout.template_view;
            default: return 0;
        }
    }

    /**
     * Turns a BR id into its variable name, e.g. BR.activeDate (2) gives "activeDate". Ids with no
     * case, such as 3, give null.
     */
    @Override public String convertBrIdToString(int id) {
        switch (id) {
            case BR._all: return "_all";
            case BR.dayViewModel: return "dayViewModel";
            case BR.activeDate: return "activeDate";
            case BR.musicPlayer: return "musicPlayer";
            case BR.homeModel: return "homeModel";
            default: return null;
        }
    }
}
