/*
 * Declares the typed views and the bindable PlaylistChooserActivity.PlaylistViewModel for
 * list_select_playlist, leaving setViewModel to the Impl subclass. The static inflate and bind
 * overloads without a component fill in DataBindingUtil's default component. They then funnel into
 * the deprecated overloads, which hand the layout id to the data binding runtime to build the
 * concrete binding.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoplayer.R;
import com.example.videoplayer.activities.PlaylistChooserActivity;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding for list_select_playlist, one video of the playlist chooser with its check box;
 * the Impl does the binding.
 */
public abstract class ListSelectPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkIsAdded;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass's setViewModel; getViewModel returns whatever was last set, including
   * null.
   */
  @Bindable
  protected PlaylistChooserActivity.PlaylistViewModel mViewModel;

  /**
   * Each view parameter arrives already cast from the runtime's binding array. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ListSelectPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkIsAdded, ShapeableImageView image, TextView textDuration, TextView textSize,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIsAdded = checkIsAdded;
    this.image = image;
    this.textDuration = textDuration;
    this.textSize = textSize;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable PlaylistChooserActivity.PlaylistViewModel viewModel);

  @Nullable
  public PlaylistChooserActivity.PlaylistViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListSelectPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal as this class; the object
    // built is the one the runtime maps to list_select_playlist.
    return ViewDataBinding.<ListSelectPlaylistBinding>inflateInternal(inflater, R.layout.list_select_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelectPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelectPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attaching, so no parent supplies layout
    // params for the root.
    return ViewDataBinding.<ListSelectPlaylistBinding>inflateInternal(inflater, R.layout.list_select_playlist, null, false, component);
  }

  @NonNull
  public static ListSelectPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelectPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime building a ListSelectPlaylistBinding for the
    // list_select_playlist layout id.
    return (ListSelectPlaylistBinding)bind(component, view, R.layout.list_select_playlist);
  }
}
