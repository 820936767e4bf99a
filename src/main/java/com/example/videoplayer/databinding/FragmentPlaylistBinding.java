/*
 * Provides typed access to the four required views of the playlist layout: an add-playlist
 * ComplexView and its container, an empty-state text and a RecyclerView of playlists. Both inflate
 * overloads inflate detached and then call bind. bind looks up each ID below the root in order,
 * throws at the first one that is absent, and otherwise wraps the ConstraintLayout root with the
 * four views in one immutable object.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantavo.complexview.ComplexView;
import com.example.videoplayer.R;

public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComplexView complexViewAddPlaylist;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ConstraintLayout layoutAddPlaylist;

  @NonNull
  public final RecyclerView recPlaylist;

  /**
   * Private; instances exist only after bind has found all four views.
   */
  private FragmentPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComplexView complexViewAddPlaylist, @NonNull TextView emptyText,
      @NonNull ConstraintLayout layoutAddPlaylist, @NonNull RecyclerView recPlaylist) {
    this.rootView = rootView;
    this.complexViewAddPlaylist = complexViewAddPlaylist;
    this.emptyText = emptyText;
    this.layoutAddPlaylist = layoutAddPlaylist;
    this.recPlaylist = recPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned View is the layout root. A non-null parent is
    // used only for layout params unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves id set to the ID being tried, so a break reports that view: a missing
    // recPlaylist yields R.id.recPlaylist after the first three have succeeded.
    missingId: {
      id = R.id.complexViewAddPlaylist;
      ComplexView complexViewAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (complexViewAddPlaylist == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.layoutAddPlaylist;
      ConstraintLayout layoutAddPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddPlaylist == null) {
        break missingId;
      }

      id = R.id.recPlaylist;
      RecyclerView recPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recPlaylist == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentPlaylistBinding((ConstraintLayout) rootView, complexViewAddPlaylist,
          emptyText, layoutAddPlaylist, recPlaylist);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
