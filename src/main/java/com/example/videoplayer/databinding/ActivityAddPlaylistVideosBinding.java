/*
 * Builds the view holder for activity_add_playlist_videos. Either inflate creates the layout and
 * passes its root to bind, or bind is called on a root that already exists. bind looks up all
 * seven child views by id and hands them, with the root, to the private constructor only when
 * every one is found. So each public field is non-null once a binding exists.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

/**
 * Holds the views of activity_add_playlist_videos.
 */
public final class ActivityAddPlaylistVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout layoutAddMore;

  @NonNull
  public final ConstraintLayout layoutPlayAll;

  @NonNull
  public final ConstraintLayout layoutShuffleAll;

  @NonNull
  public final RecyclerView recVideos;

  @NonNull
  public final TextView titleText;

  private ActivityAddPlaylistVideosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyText, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout layoutAddMore, @NonNull ConstraintLayout layoutPlayAll,
      @NonNull ConstraintLayout layoutShuffleAll, @NonNull RecyclerView recVideos,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.imgBack = imgBack;
    this.layoutAddMore = layoutAddMore;
    this.layoutPlayAll = layoutPlayAll;
    this.layoutShuffleAll = layoutShuffleAll;
    this.recVideos = recVideos;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPlaylistVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPlaylistVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent still supplies layout params, then added by
    // hand only when attachToParent is set; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_playlist_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPlaylistVideosBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id pointing
    // at the first view that was not found.
    missingId: {
      id = R.id.emptyText;
      // findChildViewById searches the root's descendants, so a view with this id anywhere below
      // the root counts.
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layoutAddMore;
      ConstraintLayout layoutAddMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMore == null) {
        break missingId;
      }

      id = R.id.layoutPlayAll;
      ConstraintLayout layoutPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAll == null) {
        break missingId;
      }

      id = R.id.layoutShuffleAll;
      ConstraintLayout layoutShuffleAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutShuffleAll == null) {
        break missingId;
      }

      id = R.id.recVideos;
      RecyclerView recVideos = ViewBindings.findChildViewById(rootView, id);
      if (recVideos == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityAddPlaylistVideosBinding((ConstraintLayout) rootView, emptyText, imgBack,
          layoutAddMore, layoutPlayAll, layoutShuffleAll, recVideos, titleText);
    }
    // getResourceName gives the full name in the form package:id/recVideos, and the exception
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
