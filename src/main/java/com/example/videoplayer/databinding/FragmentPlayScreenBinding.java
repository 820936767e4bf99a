/*
 * Declares typed view fields for the play-screen layout on top of ViewDataBinding, which supplies
 * deferred rebinding, dirty tracking and an optional binding component. The class is abstract. The
 * inflate and bind overloads pass only the layout ID to ViewDataBinding, and DataBindingUtil maps
 * that layout to a concrete subclass, such as FragmentPlayScreenBindingImpl in this document,
 * which fills these fields through the protected constructor. Overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads that take one,
 * so every path ends in inflateInternal or the inherited bind.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.videoplayer.PlayerScreenMotionLayout;
import com.example.videoplayer.R;

public abstract class FragmentPlayScreenBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView albumArtImageView;

  /**
   * Typed as a SeekBar, so callers use seek-bar methods such as progress on it, not TextView text
   * methods.
   */
  @NonNull
  public final SeekBar artistNameTextView;

  @NonNull
  public final TextView artistNameTextViewMin;

  @NonNull
  public final TextView audioNameTextView;

  @NonNull
  public final TextView audioNameTextViewMin;

  @NonNull
  public final ImageView back15ImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView collapseImageView;

  @NonNull
  public final ImageView forward15ImageView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final Space playPauseBottomSpace;

  @NonNull
  public final ImageView playPauseImageView;

  @NonNull
  public final FrameLayout playPauseLayout;

  @NonNull
  public final Space playPauseTopSpace;

  @NonNull
  public final CardView playerBackgroundView;

  @NonNull
  public final ImageView prevImageView;

  /**
   * The layout's root view, typed as the custom PlayerScreenMotionLayout; the Impl passes slot 0
   * of its mapped array here.
   */
  @NonNull
  public final PlayerScreenMotionLayout rootLayout;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0. The
   * view parameters are stored as given, with no null checks.
   */
  protected FragmentPlayScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView albumArtImageView, SeekBar artistNameTextView,
      TextView artistNameTextViewMin, TextView audioNameTextView, TextView audioNameTextViewMin,
      ImageView back15ImageView, ImageView closeImageView, ImageView collapseImageView,
      ImageView forward15ImageView, ImageView nextImageView, Space playPauseBottomSpace,
      ImageView playPauseImageView, FrameLayout playPauseLayout, Space playPauseTopSpace,
      CardView playerBackgroundView, ImageView prevImageView, PlayerScreenMotionLayout rootLayout,
      FrameLayout topFrameLayout) {
    // The superclass stores the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArtImageView = albumArtImageView;
    this.artistNameTextView = artistNameTextView;
    this.artistNameTextViewMin = artistNameTextViewMin;
    this.audioNameTextView = audioNameTextView;
    this.audioNameTextViewMin = audioNameTextViewMin;
    this.back15ImageView = back15ImageView;
    this.closeImageView = closeImageView;
    this.collapseImageView = collapseImageView;
    this.forward15ImageView = forward15ImageView;
    this.nextImageView = nextImageView;
    this.playPauseBottomSpace = playPauseBottomSpace;
    this.playPauseImageView = playPauseImageView;
    this.playPauseLayout = playPauseLayout;
    this.playPauseTopSpace = playPauseTopSpace;
    this.playerBackgroundView = playerBackgroundView;
    this.prevImageView = prevImageView;
    this.rootLayout = rootLayout;
    this.topFrameLayout = topFrameLayout;
  }

  @NonNull
  public static FragmentPlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set with
    // setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the ViewBinding classes here, attachToParent is passed straight to the inflater.
    // DataBindingUtil then returns the binding registered for R.layout.fragment_play_screen.
    return ViewDataBinding.<FragmentPlayScreenBinding>inflateInternal(inflater, R.layout.fragment_play_screen, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPlayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places getRoot() in a hierarchy.
    return ViewDataBinding.<FragmentPlayScreenBinding>inflateInternal(inflater, R.layout.fragment_play_screen, null, false, component);
  }

  @NonNull
  public static FragmentPlayScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind, which returns the base type, so the
    // result is cast down to this class.
    return (FragmentPlayScreenBinding)bind(component, view, R.layout.fragment_play_screen);
  }
}
