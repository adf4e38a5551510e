/*
 * Abstract holder for a month view that keeps the root LinearLayout, a RecyclerView and two
 * TextViews as public final fields, each set once in the constructor.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MonthViewBaseBinding extends ViewDataBinding {
   public final RecyclerView festivalView;
   public final TextView monthYear;
   public final LinearLayout rootLayout;
   public final TextView titleId;

   /**
    * monthYear and titleId share the TextView type, so only their parameter position keeps them
    * apart, with monthYear first.
    */
   protected MonthViewBaseBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView festivalView, TextView monthYear, TextView titleId) {
      super(component, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.festivalView = festivalView;
      this.monthYear = monthYear;
      this.titleId = titleId;
   }
}
