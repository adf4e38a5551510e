/*
 * Abstract data-binding base that holds final references to a home layout's parts: an ad view,
 * cards, images and texts, two lists, a progress overlay and one nested DayTextBindingBase. The
 * protected constructor passes the binding component, root and local field count to
 * ViewDataBinding. It then assigns each reference from its matching parameter, so a subclass must
 * supply them in parameter order. It declares no variables or bind logic of its own.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lanmevo.circle_recyler_view.CircleRecyclerView;

public abstract class HomeBindingBase extends ViewDataBinding {

    public final AdView adView;
    /**
     * This is a nested binding, not a view. The constructor takes it as dayTextBinding, and its
     * text views are reached through it, as in dayText.tithiView.
     */
    public final DayTextBindingBase dayText;
    public final TextView titleText;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;
    public final TextView subtitleText;
    public final CardView cardFour;
    public final ImageView imageFive;
    /**
     * Typed as the imported CircleRecyclerView, while recyclerList below is a plain RecyclerView.
     */
    public final CircleRecyclerView circleList;
    public final ImageView imageSix;
    public final ImageView imageSeven;
    public final ImageView imageEight;
    public final RecyclerView recyclerList;
    public final ImageView imageNine;
    public final TextView textTen;
    public final CardView cardEleven;
    public final ImageView imageTwelve;
    public final TextView textThirteen;
    public final CardView cardFourteen;
    /**
     * progressOne, progressTwo and progressLayout are separate references, and nothing here links
     * them or changes their visibility.
     */
    public final ProgressBar progressOne;
    public final ProgressBar progressTwo;
    public final FrameLayout progressLayout;
    public final CardView cardFifteen;
    public final TextView textSixteen;
    public final TextView textSeventeen;

    /**
     * Each parameter is assigned one to one without checks, so a null passed in stays null in its
     * final field.
     */
    protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, DayTextBindingBase dayTextBinding, TextView titleText, CardView cardOne, CardView cardTwo, CardView cardThree, TextView subtitleText, CardView cardFour, ImageView imageFive, CircleRecyclerView circleList, ImageView imageSix, ImageView imageSeven, ImageView imageEight, RecyclerView recyclerList, ImageView imageNine, TextView textTen, CardView cardEleven, ImageView imageTwelve, TextView textThirteen, CardView cardFourteen, ProgressBar progressOne, ProgressBar progressTwo, FrameLayout progressLayout, CardView cardFifteen, TextView textSixteen, TextView textSeventeen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.dayText = dayTextBinding;
        this.titleText = titleText;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.subtitleText = subtitleText;
        this.cardFour = cardFour;
        this.imageFive = imageFive;
        this.circleList = circleList;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.imageEight = imageEight;
        this.recyclerList = recyclerList;
        this.imageNine = imageNine;
        this.textTen = textTen;
        this.cardEleven = cardEleven;
        this.imageTwelve = imageTwelve;
        this.textThirteen = textThirteen;
        this.cardFourteen = cardFourteen;
        this.progressOne = progressOne;
        this.progressTwo = progressTwo;
        this.progressLayout = progressLayout;
        this.cardFifteen = cardFifteen;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
    }
}
