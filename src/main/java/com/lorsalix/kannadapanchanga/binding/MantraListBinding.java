/*
 * Concrete binding for a LinearLayout that wraps a single RecyclerView with id mantra_list.
 * mapBindings returns two slots, the root at slot 0 and the list at slot 1. The private
 * constructor gives the list to the superclass and keeps the root in its own field. With no
 * variables, the only state is a dirty flag: invalidateAll() sets it and requests a rebind,
 * executeBindings() clears it, and hasPendingBindings() reports it.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsalix.hindipanchanga.R;

public class MantraListBinding extends RecyclerViewBaseBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewsWithIds;
   private long mDirtyFlags = -1L;
   private final LinearLayout rootLayout;

   public MantraListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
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

   private MantraListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 1 is cast to RecyclerView because viewsWithIds maps mantra_list to 1. A view of
      // another type in that slot would make this cast throw ClassCastException.
      super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // invalidateAll() comes last, so the first pass is scheduled only after the root tag is cleared.
      this.invalidateAll();
   }

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      viewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.mantra_list, 1);
   }

   @Override public boolean setVariable(int variableId, Object variable) { return false; }
   @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
