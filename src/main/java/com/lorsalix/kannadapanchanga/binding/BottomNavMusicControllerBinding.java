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

  public final TextView artist;

  /**
   * Field name matches the layout id as spelled and must stay so for the mapping.
   */
  public final ConstraintLayout contraoller;

  public final View divider;

  public final ImageButton nextPlaySong;

  public final ImageButton playPauseCurrentSong;

  public final ImageButton previousPlaySong;

  public final RelativeLayout progressLayout;

  public final AppCompatSeekBar seekBar;

  public final TextView songName;

  public final TextView startSong;

  public final TextView stopSong;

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
    this.artist = artist;
    this.contraoller = contraoller;
    this.divider = divider;
    this.nextPlaySong = nextPlaySong;
    this.playPauseCurrentSong = playPauseCurrentSong;
    this.previousPlaySong = previousPlaySong;
    this.progressLayout = progressLayout;
    this.seekBar = seekBar;
    this.songName = songName;
    this.startSong = startSong;
    this.stopSong = stopSong;
  }

  /**
   * Subclasses store the player and schedule a rebind; null is allowed.
   */
  public abstract void setMusicPlayer(@Nullable PlayerControls musicPlayer);
}
