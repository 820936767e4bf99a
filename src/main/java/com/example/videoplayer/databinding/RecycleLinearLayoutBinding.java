/*
 * Declares the view handles and the bindable view model for one linear-list video item, plus
 * static helpers that either inflate recycle_linear_layout or attach to a view already inflated
 * from it. The concrete subclass supplies setViewModel and the binding pass. Every helper goes
 * through ViewDataBinding and uses the default binding component unless one is passed in.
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

public abstract class RecycleLinearLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView image;

  @NonNull
  public final ImageView imgVideoSetting;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected RecycleVideoContentViewModel mViewModel;

  protected RecycleLinearLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView image, ImageView imgVideoSetting,
      TextView textSize, TextView textTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
    // passes 0.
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
  public static RecycleLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root; when attachToRoot is false, root only supplies layout parameters and the
    // caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecycleLinearLayoutBinding>inflateInternal(inflater, R.layout.recycle_linear_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecycleLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecycleLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters of the item's root view are not resolved, and the view
    // is left unattached.
    return ViewDataBinding.<RecycleLinearLayoutBinding>inflateInternal(inflater, R.layout.recycle_linear_layout, null, false, component);
  }

  public static RecycleLinearLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecycleLinearLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecycleLinearLayoutBinding)bind(component, view, R.layout.recycle_linear_layout);
  }
}
