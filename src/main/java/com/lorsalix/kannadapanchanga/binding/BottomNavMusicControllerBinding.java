/*
 * Holds the views of a music controller panel: album art, title, duration and time labels, a seek
 * bar, an overlay, and previous, play/pause and next buttons. It also holds a player-controls
 * variable that subclasses receive through setMusicPlayer. The view references are fixed at
 * construction, while the player reference can change afterwards.
 */
package com.lorsalix.kannadapanchanga.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanmevo.mantra.musicplayer.PlayerControls;

public abstract class BottomNavMusicControllerBinding extends ViewDataBinding {
  /**
   * Starts as null because the constructor does not assign it; setting it is left to subclasses
   * through setMusicPlayer.
   */
  protected PlayerControls mMusicPlayer;

  public final ImageView albumArt;

  public final TextView duration;

  /**
   * Root of the controller; the player fragment attaches its BottomSheetBehavior to it.
   */
  public final ConstraintLayout bottomSheet;

  public final View overlay;

  public final ImageButton nextButton;

  public final ImageButton playPauseButton;

  public final ImageButton previousButton;

  public final RelativeLayout progressLayout;

  public final AppCompatSeekBar seekBar;

  public final TextView endTime;

  public final TextView startTime;

  public final TextView title;

  /**
   * Parameters arrive in a different order from the field declarations (bottomSheet first, then
   * duration, endTime, albumArt and so on), so callers must follow this parameter list exactly;
   * each view is stored once and never reassigned.
   */
  protected BottomNavMusicControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheet, TextView duration, TextView endTime,
      ImageView albumArt, ImageButton nextButton, View overlay,
      ImageButton playPauseButton, AppCompatSeekBar seekBar, ImageButton previousButton,
      RelativeLayout progressLayout, TextView startTime, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.duration = duration;
    this.bottomSheet = bottomSheet;
    this.overlay = overlay;
    this.nextButton = nextButton;
    this.playPauseButton = playPauseButton;
    this.previousButton = previousButton;
    this.progressLayout = progressLayout;
    this.seekBar = seekBar;
    this.endTime = endTime;
    this.startTime = startTime;
    this.title = title;
  }

  /**
   * Annotated to accept null, so implementations must cope with having no player.
   */
  public abstract void setMusicPlayer(@Nullable PlayerControls musicPlayer);
}
