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

/**
 * Binding for the bottom music controller; it is used as an include inside the player fragment.
 */
public abstract class BottomNavMusicControllerBinding extends ViewDataBinding {
  /**
   * Set through setMusicPlayer; it may be null.
   */
  protected PlayerControls mMusicPlayer;

  public final ImageView albumArt;

  public final TextView duration;

  /**
   * Root of the controller; the player fragment attaches its BottomSheetBehavior to it.
   */
  public final ConstraintLayout bottomSheet;

  public final View divider;

  public final ImageButton nextButton;

  public final ImageButton playPauseButton;

  public final ImageButton previousButton;

  public final RelativeLayout progressLayout;

  public final AppCompatSeekBar seekBar;

  public final TextView endTime;

  public final TextView startTime;

  public final TextView title;

  /**
   * Parameter order differs from field order; subclasses must pass views in this parameter order.
   */
  protected BottomNavMusicControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contraoller, TextView artist, TextView songName,
      ImageView albumArt, ImageButton nextPlaySong, View divider,
      ImageButton playPauseCurrentSong, AppCompatSeekBar seekBar, ImageButton previousPlaySong,
      RelativeLayout progressLayout, TextView startSong, TextView stopSong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.duration = artist;
    this.bottomSheet = contraoller;
    this.divider = divider;
    this.nextButton = nextPlaySong;
    this.playPauseButton = playPauseCurrentSong;
    this.previousButton = previousPlaySong;
    this.progressLayout = progressLayout;
    this.seekBar = seekBar;
    this.endTime = songName;
    this.startTime = startSong;
    this.title = stopSong;
  }

  /**
   * Subclasses store the player and schedule a rebind; null is allowed.
   */
  public abstract void setMusicPlayer(@Nullable PlayerControls musicPlayer);
}
