/*
 * Declares the four typed views and the bindable SongContentViewModel for list_song; setViewModel
 * is left to the Impl subclass, which does the binding. Overloads lacking a component pass
 * DataBindingUtil's default component on to the deprecated ones. Those give the runtime the layout
 * id so it builds the matching concrete binding.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoplayer.R;
import com.example.videoplayer.fragment.SongContentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding for list_song, one song of the track list; the Impl does the binding.
 */
public abstract class ListSongBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textTitle;

  /**
   * Set only by the subclass's setViewModel; getViewModel returns the last value, which may be
   * null.
   */
  @Bindable
  protected SongContentViewModel mViewModel;

  /**
   * Receives views already cast from the runtime's binding array, in the order image,
   * secondaryText, textDuration, textTitle.
   */
  protected ListSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView secondaryText, TextView textDuration, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.secondaryText = secondaryText;
    this.textDuration = textDuration;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable SongContentViewModel viewModel);

  @Nullable
  public SongContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. The result type comes from the
    // runtime's mapping for list_song.
    return ViewDataBinding.<ListSongBinding>inflateInternal(inflater, R.layout.list_song, root, attachToRoot, component);
  }

  @NonNull
  public static ListSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListSongBinding>inflateInternal(inflater, R.layout.list_song, null, false, component);
  }

  @NonNull
  public static ListSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the runtime returning a ListSongBinding for list_song.
    return (ListSongBinding)bind(component, view, R.layout.list_song);
  }
}
