/*
 * Abstract holder for a card list item that keeps a CardView, two ImageViews, a TextView and the
 * root LinearLayout as public final fields, each assigned once in the constructor.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBaseBinding extends ViewDataBinding {
   public final CardView cardView;
   public final ImageView imageBackground;
   public final ImageView itemImage;
   public final TextView itemText;
   public final LinearLayout rootLayout;

   /**
    * The two ImageView parameters differ only by position: imageBackground comes before itemImage.
    */
   protected CardItemBaseBinding(Object component, View root, int localFieldCount, CardView cardView, ImageView imageBackground, ImageView itemImage, TextView itemText, LinearLayout rootLayout) {
      super(component, root, localFieldCount);
      this.cardView = cardView;
      this.imageBackground = imageBackground;
      this.itemImage = itemImage;
      this.itemText = itemText;
      this.rootLayout = rootLayout;
   }
}
