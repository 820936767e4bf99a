/*
 * Declares the image, title and count views plus the bindable VideoBucketContentViewModel for
 * list_video_bucket_grid; setViewModel is abstract and implemented by the Impl. Overloads without
 * a component use DataBindingUtil's default component and forward to the deprecated overloads.
 * Those give the layout id to the data binding runtime to create the concrete binding.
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
import com.example.videoplayer.fragment.VideoBucketContentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Data binding for list_video_bucket_grid, one folder in the grid list; the Impl does the binding.
 */
public abstract class ListVideoBucketGridBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView videosCount;

  /**
   * Holds the model last passed to the subclass's setViewModel; as getViewModel shows, it may be
   * null.
   */
  @Bindable
  protected VideoBucketContentViewModel mViewModel;

  /**
   * View arguments come from the runtime's binding array, already cast to their types.
   */
  protected ListVideoBucketGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, TextView textTitle, TextView videosCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.textTitle = textTitle;
    this.videosCount = videosCount;
  }

  public abstract void setViewModel(@Nullable VideoBucketContentViewModel viewModel);

  @Nullable
  public VideoBucketContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListVideoBucketGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoBucketGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The runtime picks the concrete class from list_video_bucket_grid. root supplies layout
    // params and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ListVideoBucketGridBinding>inflateInternal(inflater, R.layout.list_video_bucket_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoBucketGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoBucketGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent supplies layout params for the root.
    return ViewDataBinding.<ListVideoBucketGridBinding>inflateInternal(inflater, R.layout.list_video_bucket_grid, null, false, component);
  }

  @NonNull
  public static ListVideoBucketGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVideoBucketGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this type for the list_video_bucket_grid id.
    return (ListVideoBucketGridBinding)bind(component, view, R.layout.list_video_bucket_grid);
  }
}
