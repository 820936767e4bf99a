/*
 * Inflates or binds the item_sort layout and exposes an ImageView and a TextView beside its
 * ConstraintLayout root. Both inflate overloads hand the new root to bind. bind resolves
 * imgSortType and then textTitle, and builds the binding only if both exist.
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

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSortType;

  @NonNull
  public final TextView textTitle;

  private ItemSortBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSortType,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgSortType = imgSortType;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the item's root. The optional
    // parent only supplies layout params, and attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if imgSortType is found but textTitle is not, id holds R.id.textTitle at the break
    // and the exception names it.
    missingId: {
      id = R.id.imgSortType;
      ImageView imgSortType = ViewBindings.findChildViewById(rootView, id);
      if (imgSortType == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemSortBinding((ConstraintLayout) rootView, imgSortType, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
