/*
 * Declares the data-binding class for R.layout.list_playlist: three view fields and a bindable
 * PlayListContentViewModel. Every inflate and bind overload goes through ViewDataBinding with a
 * binding component. The component defaults to DataBindingUtil.getDefaultComponent(), and the
 * data-binding runtime supplies the concrete subclass that implements setViewModel.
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
import com.example.videoplayer.fragment.PlayListContentViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imgVideoSetting;

  @NonNull
  public final TextView textTitle;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field directly.
   */
  @Bindable
  protected PlayListContentViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of the observable
   * fields the layout's expressions use.
   */
  protected ListPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, ImageView imgVideoSetting, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgVideoSetting = imgVideoSetting;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable PlayListContentViewModel viewModel);

  @Nullable
  public PlayListContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, this passes attachToRoot straight to the inflater through
    // inflateInternal instead of attaching with addView.
    return ViewDataBinding.<ListPlaylistBinding>inflateInternal(inflater, R.layout.list_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static ListPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's layout_ attributes are not applied as LayoutParams.
    return ViewDataBinding.<ListPlaylistBinding>inflateInternal(inflater, R.layout.list_playlist, null, false, component);
  }

  @NonNull
  public static ListPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID and the result is cast here; a
    // binding of another class would throw ClassCastException.
    return (ListPlaylistBinding)bind(component, view, R.layout.list_playlist);
  }
}
