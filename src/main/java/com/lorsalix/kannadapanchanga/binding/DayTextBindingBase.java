package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorsalix.kannadapanchanga.models.DayViewModel;

/**
 * Base class holding the six text views of a day layout and the model that a subclass binds into
 * them.
 */
public abstract class DayTextBindingBase extends ViewDataBinding {

    protected DayViewModel dayViewModel;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final TextView textSixth;

    /**
     * The views are passed in by a subclass after mapping, and each field is final, fixed once
     * constructed.
     */
    protected DayTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
    }
}
