/*
 * Gives callers typed handles to the eight required views of the playlist-chooser layout, so
 * nothing has to be looked up again later. Both inflate overloads end in bind, which searches
 * below the root for each view by ID in a fixed order. If every view is found, bind wraps them
 * with the ConstraintLayout root in one immutable object; otherwise it throws, naming the first ID
 * that is absent. Each instance describes exactly one inflated view tree, because every field is
 * final and is set once in the private constructor.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

public final class ActivityPlaylistChooserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it stays private so the tree is reached through that accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgOk;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recVideos;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbarSearch;

  /**
   * Private, so every instance comes from bind, and only after each child lookup has returned a
   * non-null view.
   */
  private ActivityPlaylistChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView imgCancel, @NonNull ImageView imgOk,
      @NonNull ConstraintLayout layoutHeader, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recVideos, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgCancel = imgCancel;
    this.imgOk = imgOk;
    this.layoutHeader = layoutHeader;
    this.progressBar = progressBar;
    this.recVideos = recVideos;
    this.title = title;
    this.toolbarSearch = toolbarSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is attached nowhere; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_playlist_chooser, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaylistChooserBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the ID that failed, so the
    // code after the block can report it. Lookups stop at the first gap: if imgOk is absent, id is
    // R.id.imgOk and the five lookups after it never run.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.imgOk;
      ImageView imgOk = ViewBindings.findChildViewById(rootView, id);
      if (imgOk == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recVideos;
      RecyclerView recVideos = ViewBindings.findChildViewById(rootView, id);
      if (recVideos == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      ConstraintLayout toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPlaylistChooserBinding((ConstraintLayout) rootView, etSearch, imgCancel,
          imgOk, layoutHeader, progressBar, recVideos, title, toolbarSearch);
    }
    // Turns the numeric ID into its resource name (package:type/entry) so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any view this binding treats as required fails here, at bind time,
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
