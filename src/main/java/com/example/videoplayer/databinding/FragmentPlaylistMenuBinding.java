/*
 * Gives typed access to the nine required views of the playlist menu layout, which include rename
 * and delete rows with icons and labels, a separator and a file-name text. Inflation always goes
 * through bind, which searches below the root for each ID in order. If any view is absent, bind
 * throws with that ID's resource name; if all are present, it wraps them with the ConstraintLayout
 * root in one immutable object.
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

public final class FragmentPlaylistMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consRename;

  @NonNull
  public final ImageView imageViewTextUrdu;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgRename;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutRename;

  @NonNull
  public final View sep1;

  @NonNull
  public final TextView textFileName;

  @NonNull
  public final TextView textRename;

  /**
   * Private; the only caller is bind, after every lookup has returned a view.
   */
  private FragmentPlaylistMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consRename, @NonNull ImageView imageViewTextUrdu,
      @NonNull ImageView imgDelete, @NonNull ImageView imgRename,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutRename,
      @NonNull View sep1, @NonNull TextView textFileName, @NonNull TextView textRename) {
    this.rootView = rootView;
    this.consRename = consRename;
    this.imageViewTextUrdu = imageViewTextUrdu;
    this.imgDelete = imgDelete;
    this.imgRename = imgRename;
    this.layoutDelete = layoutDelete;
    this.layoutRename = layoutRename;
    this.sep1 = sep1;
    this.textFileName = textFileName;
    this.textRename = textRename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root comes back; attaching is done by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_playlist_menu, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistMenuBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id still naming that view, so the later
    // lookups are skipped and the message names the first gap.
    missingId: {
      id = R.id.consRename;
      ConstraintLayout consRename = ViewBindings.findChildViewById(rootView, id);
      if (consRename == null) {
        break missingId;
      }

      id = R.id.imageViewTextUrdu;
      ImageView imageViewTextUrdu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextUrdu == null) {
        break missingId;
      }

      // imgDelete and layout_delete are also looked up by FragmentPlaylistVideoMenuBinding; each
      // search is confined to the rootView passed in, so the two layouts can share these IDs.
      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgRename;
      ImageView imgRename = ViewBindings.findChildViewById(rootView, id);
      if (imgRename == null) {
        break missingId;
      }

      // This lookup uses the snake-case ID R.id.layout_delete, unlike the camel-case IDs around
      // it, so renaming that ID in the layout must be matched here.
      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      ConstraintLayout layoutRename = ViewBindings.findChildViewById(rootView, id);
      if (layoutRename == null) {
        break missingId;
      }

      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.textRename;
      TextView textRename = ViewBindings.findChildViewById(rootView, id);
      if (textRename == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentPlaylistMenuBinding((ConstraintLayout) rootView, consRename,
          imageViewTextUrdu, imgDelete, imgRename, layoutDelete, layoutRename, sep1, textFileName,
          textRename);
    }
    // Turns the failed numeric ID into its resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
