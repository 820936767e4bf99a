/*
 * Holds the five named child views of list_video_linear and the VideoContentViewModel bound to
 * them, and builds instances from that layout. Every static overload reaches the library's
 * inflateInternal or bind with R.layout.list_video_linear. The generated subclass then passes the
 * located views to the protected constructor and turns later setViewModel calls into view updates.
 * The settings icon, imgVideoSetting, is exposed as a field though the subclass binds nothing to
 * it.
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
 * Data binding for list_video_linear, one video in the linear list; the Impl does the binding.
 */
public abstract class ListVideoLinearBinding extends ViewDataBinding {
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
   * Holds whatever setViewModel last stored; getViewModel returns null before the first call.
   */
  @Bindable
  protected VideoContentViewModel mViewModel;

  /**
   * Fields take the views in parameter order, which the subclass must match when it picks entries
   * from its binding array.
   */
  protected ListVideoLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ListVideoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListVideoLinearBinding>inflateInternal(inflater, R.layout.list_video_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, not attached: the root view comes back standalone with no parent layout
    // parameters.
    return ViewDataBinding.<ListVideoLinearBinding>inflateInternal(inflater, R.layout.list_video_linear, null, false, component);
  }

  @NonNull
  public static ListVideoLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVideoLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from list_video_linear.
    return (ListVideoLinearBinding)bind(component, view, R.layout.list_video_linear);
  }
}
