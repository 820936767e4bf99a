/*
 * Gives typed access to the three required views of the playlist-video menu layout: a delete icon,
 * its row and a name text. Both inflate overloads inflate detached, attach only on request and
 * then call bind. bind looks each ID up below the root in order, throws at the first one that is
 * absent, and otherwise wraps the ConstraintLayout root with the three views in one immutable
 * object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

public final class FragmentPlaylistVideoMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final TextView textName;

  /**
   * Private; bind is the only way to get an instance, so all three fields hold found views.
   */
  private FragmentPlaylistVideoMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ConstraintLayout layoutDelete,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layoutDelete = layoutDelete;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist_video_menu, parent, false);
    // Passing attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistVideoMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at that view's ID; if textName is absent, the message names
    // R.id.textName after the first two have succeeded.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPlaylistVideoMenuBinding((ConstraintLayout) rootView, imgDelete,
          layoutDelete, textName);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
