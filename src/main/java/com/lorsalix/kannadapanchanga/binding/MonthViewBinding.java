/*
 * Concrete binding for the month view layout. Its public constructor has mapBindings gather four
 * slots: the root LinearLayout at slot 0 and the views mapped to slots 1 to 3 in viewsWithIds. The
 * private constructor passes these to the base class, clears the root's tag and attaches this
 * binding to the root. It then schedules a first pass, which only resets the dirty flag.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;

public class MonthViewBinding extends MonthViewBaseBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewsWithIds;
   private long mDirtyFlags = -1L;

   public MonthViewBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   private MonthViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots go to the base class in reverse id order: slot 3 (festival_view) becomes
      // festivalView, slot 2 (month_year) becomes monthYear, and slot 1 (title_id) becomes
      // titleId.
      super(bindingComponent, root, 0, (LinearLayout)bindings[0], (RecyclerView)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      viewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.title_id, 1);
      sparseIntArray.put(R.id.month_year, 2);
      sparseIntArray.put(R.id.festival_view, 3);
   }

   @Override public boolean setVariable(int variableId, Object variable) { return false; }
   /**
    * Returning false here and in setVariable() tells the framework that the layout has no
    * variables or observed fields to react to.
    */
   @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
