/*
 * Abstract holder for a large calendar screen that keeps twenty-nine views as public final fields.
 * Among them are nine TextViews, seven ImageViews, three RecyclerViews, two FrameLayouts, an
 * AdView, a NestedScrollView and three nested binding objects. Every field is assigned exactly
 * once in the single constructor. A subclass must therefore locate all views before calling it,
 * and none can be replaced later.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class CalendarHomeBinding extends ViewDataBinding {
   public final FrameLayout adContainer;
   public final AdView adView;
   public final TextView closeText;
   public final FrameLayout contentContainer;
   /**
    * topPanel and bottomPanel share the TemplateBaseBinding type, so only their constructor
    * position tells them apart: topPanel comes second and bottomPanel third after localFieldCount.
    */
   public final TemplateBaseBinding bottomPanel;
   public final TemplateBigBindingBase infoPanel;
   public final TextView dateText;
   public final RecyclerView festivalList;
   public final TextView footerText;
   public final ImageView footerIcon;
   public final TextView headerText;
   public final RelativeLayout headerLayout;
   public final ImageView iconLeft;
   public final ImageView iconRight;
   public final TextView moreText;
   public final ImageView moreIcon;
   /**
    * primaryList, secondaryList and festivalList share the RecyclerView type, so the constructor's
    * positional order alone decides which list ends up in which field.
    */
   public final RecyclerView primaryList;
   public final LinearLayout rootLayout;
   public final NestedScrollView scrollView;
   public final RecyclerView secondaryList;
   public final ImageView sectionIconOne;
   public final ImageView sectionIconThree;
   public final ImageView sectionIconTwo;
   public final LinearLayout sectionLayout;
   public final TextView sectionText;
   public final TextView sectionTitle;
   public final TextView subtitleText;
   public final TextView timeText;
   public final TemplateBaseBinding topPanel;

   /**
    * The parameters come in an order unlike the field declarations, and many share a type, so a
    * caller must follow this exact sequence. For example, sectionIconOne, sectionIconTwo and
    * sectionIconThree arrive in that order even though the fields are declared One, Three, Two.
    * localFieldCount is passed to ViewDataBinding unchanged, and each remaining parameter is
    * stored in the field with the same name.
    */
   protected CalendarHomeBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout, TemplateBaseBinding topPanel, TemplateBaseBinding bottomPanel, TemplateBigBindingBase infoPanel, AdView adView, RecyclerView festivalList, FrameLayout adContainer, TextView headerText, RelativeLayout headerLayout, TextView subtitleText, FrameLayout contentContainer, ImageView iconLeft, ImageView iconRight, RecyclerView primaryList, RecyclerView secondaryList, TextView sectionTitle, LinearLayout sectionLayout, TextView sectionText, ImageView sectionIconOne, ImageView sectionIconTwo, ImageView sectionIconThree, TextView footerText, NestedScrollView scrollView, ImageView footerIcon, TextView dateText, TextView timeText, ImageView moreIcon, TextView moreText, TextView closeText) {
      super(component, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.topPanel = topPanel;
      this.bottomPanel = bottomPanel;
      this.infoPanel = infoPanel;
      this.adView = adView;
      this.festivalList = festivalList;
      this.adContainer = adContainer;
      this.headerText = headerText;
      this.headerLayout = headerLayout;
      this.subtitleText = subtitleText;
      this.contentContainer = contentContainer;
      this.iconLeft = iconLeft;
      this.iconRight = iconRight;
      this.primaryList = primaryList;
      this.secondaryList = secondaryList;
      this.sectionTitle = sectionTitle;
      this.sectionLayout = sectionLayout;
      this.sectionText = sectionText;
      this.sectionIconOne = sectionIconOne;
      this.sectionIconTwo = sectionIconTwo;
      this.sectionIconThree = sectionIconThree;
      this.footerText = footerText;
      this.scrollView = scrollView;
      this.footerIcon = footerIcon;
      this.dateText = dateText;
      this.timeText = timeText;
      this.moreIcon = moreIcon;
      this.moreText = moreText;
      this.closeText = closeText;
   }
}
