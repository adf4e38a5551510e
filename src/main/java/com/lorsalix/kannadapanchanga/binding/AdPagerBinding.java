/*
 * Concrete binding for a layout whose root is a LinearLayout holding an ad view and a pager. The
 * public constructor has mapBindings collect three view slots, and viewsWithIds supplies the ids
 * for slots 1 and 2. The private constructor hands those slots to the base class. The layout
 * declares no variables, so the only state is a dirty flag that marks one pending pass.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.lorsalix.hindipanchanga.R;

public class AdPagerBinding extends AdPagerBaseBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewsWithIds;
   /**
    * Starting at -1 sets every bit, so hasPendingBindings() reports true before the first pass
    * runs.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout rootLayout;

   public AdPagerBinding(DataBindingComponent bindingComponent, View root) {
      // The count 3 must cover the highest slot in viewsWithIds, which is 2, plus the root at slot
      // 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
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

   private AdPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AdView)bindings[1], (ViewPager)bindings[2]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      viewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.adView, 1);
      sparseIntArray.put(R.id.pager, 2);
   }

   @Override public boolean setVariable(int variableId, Object variable) { return false; }
   @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
