/*
 * Exposes the five named child views of list_video_grid and the VideoContentViewModel they
 * display, plus static factories for that layout. Each inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.list_video_grid. The library's concrete subclass
 * hands the located views to the protected constructor. imgVideoSetting is held here like the
 * others, though the subclass never writes to it.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videoplayer.R;
import com.example.videoplayer.fragment.VideoContentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding for list_video_grid, one video in the grid list; the Impl does the binding.
 */
public abstract class ListVideoGridBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imgVideoSetting;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; null before the first
   * set.
   */
  @Bindable
  protected VideoContentViewModel mViewModel;

  /**
   * Parameter order decides which view lands in which field, so a subclass must pass the views in
   * exactly this order.
   */
  protected ListVideoGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView imgVideoSetting, TextView textDuration, TextView textSize,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgVideoSetting = imgVideoSetting;
    this.textDuration = textDuration;
    this.textSize = textSize;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable VideoContentViewModel viewModel);

  @Nullable
  public VideoContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lends its layout parameters to the inflated
    // view without adding it as a child.
    return ViewDataBinding.<ListVideoGridBinding>inflateInternal(inflater, R.layout.list_video_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and leaves the view without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListVideoGridBinding>inflateInternal(inflater, R.layout.list_video_grid, null, false, component);
  }

  @NonNull
  public static ListVideoGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVideoGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_video_grid.
    return (ListVideoGridBinding)bind(component, view, R.layout.list_video_grid);
  }
}
