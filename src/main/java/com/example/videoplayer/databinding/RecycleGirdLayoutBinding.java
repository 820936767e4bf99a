/*
 * Gives typed access to the views of recycle_gird_layout and to the view model they show. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and puts in DataBindingUtil's default component when the caller gives none. The data binding
 * library then hands back its concrete subclass, which passes the views it found up through the
 * protected constructor.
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
import com.example.videoplayer.fragment.RecycleVideoContentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for recycle_gird_layout bindings: holds the four views and the view model, and leaves the
 * actual binding to the subclass.
 */
public abstract class RecycleGirdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imgVideoSetting;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected RecycleVideoContentViewModel mViewModel;

  protected RecycleGirdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView imgVideoSetting, TextView textSize, TextView textTitle) {
    // ViewDataBinding keeps the component, the root and the count of observed fields; the four
    // view references are then fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgVideoSetting = imgVideoSetting;
    this.textSize = textSize;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable RecycleVideoContentViewModel viewModel);

  @Nullable
  public RecycleVideoContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecycleGirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleGirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<RecycleGirdLayoutBinding>inflateInternal(inflater, R.layout.recycle_gird_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleGirdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleGirdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's layout attributes have nothing to form layout params from
    // until the view is added somewhere.
    return ViewDataBinding.<RecycleGirdLayoutBinding>inflateInternal(inflater, R.layout.recycle_gird_layout, null, false, component);
  }

  @NonNull
  public static RecycleGirdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleGirdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleGirdLayoutBinding)bind(component, view, R.layout.recycle_gird_layout);
  }
}
