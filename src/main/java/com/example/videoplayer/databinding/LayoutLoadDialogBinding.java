/*
 * Binds the loading dialog layout: a CardView root holding a ProgressBar and a description
 * TextView. inflate creates the tree from R.layout.layout_load_dialog and passes the root to bind.
 * bind resolves the two child IDs and throws NullPointerException naming the first one not found.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

public final class LayoutLoadDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardAd;

  @NonNull
  public final ProgressBar imgDialogAnimation;

  @NonNull
  public final TextView tvDescription;

  private LayoutLoadDialogBinding(@NonNull CardView rootView, @NonNull CardView cardAd,
      @NonNull ProgressBar imgDialogAnimation, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cardAd = cardAd;
    this.imgDialogAnimation = imgDialogAnimation;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root comes back directly; attachToParent true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardAd is the root, cast before any ID lookup, so a root of the wrong class fails with
      // ClassCastException before any missing-ID check.
      CardView cardAd = (CardView) rootView;

      id = R.id.imgDialogAnimation;
      ProgressBar imgDialogAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogAnimation == null) {
        break missingId;
      }

      // tv_description is also used by other dialog bindings here, but the lookup searches only
      // under this rootView, so the shared name does not collide.
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new LayoutLoadDialogBinding((CardView) rootView, cardAd, imgDialogAnimation,
          tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
