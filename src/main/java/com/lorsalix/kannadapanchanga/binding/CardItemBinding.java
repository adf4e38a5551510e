/*
 * Concrete binding for the card item layout. mapBindings fills five slots: the root LinearLayout
 * at slot 0 and four views at slots 1 to 4, found by the ids in viewsWithIds. The private
 * constructor passes these slots to the base class in the order it expects. There are no
 * variables, so setVariable() rejects every id and the dirty flag only records whether one pass is
 * pending.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorsalix.hindipanchanga.R;

public class CardItemBinding extends CardItemBaseBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewsWithIds;
   /**
    * -1 sets all bits, so a pass stays reported as pending until executeBindings() first runs.
    */
   private long mDirtyFlags = -1L;

   public CardItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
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

   private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is passed last because the base constructor takes rootLayout as its final argument.
      // For example, image_nackground is mapped to slot 2 and becomes imageBackground.
      super(bindingComponent, root, 0, (CardView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[3], (TextView)bindings[4], (LinearLayout)bindings[0]);
      // rootLayout is the inherited field that super() has just assigned from slot 0.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      viewsWithIds = sparseIntArray;
      sparseIntArray.put(R.id.card_view, 1);
      sparseIntArray.put(R.id.image_nackground, 2);
      sparseIntArray.put(R.id.item_img, 3);
      sparseIntArray.put(R.id.item_text, 4);
   }

   @Override public boolean setVariable(int variableId, Object variable) { return false; }
   @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
