/*
 * Builds the holder for fragment_recycle_menu. inflate creates the layout and calls bind, and bind
 * collects the four child views before the private constructor stores them with the root
 * LinearLayout. If any of the four is absent, bind throws instead of returning, naming the id it
 * failed on.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

/**
 * Holds the views of fragment_recycle_menu, the delete or restore menu of a recycled video.
 */
public final class FragmentRecycleMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ConstraintLayout layoutDelete;

  @NonNull
  public final ConstraintLayout layoutRestore;

  @NonNull
  public final TextView textFileName;

  private FragmentRecycleMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull ConstraintLayout layoutDelete, @NonNull ConstraintLayout layoutRestore,
      @NonNull TextView textFileName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutDelete = layoutDelete;
    this.layoutRestore = layoutRestore;
    this.textFileName = textFileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecycleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecycleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; attachToParent alone
    // triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recycle_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecycleMenuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so the break leaves id on the first view missing, in the
    // order close, delete, restore, file name.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The layout ids layout_delete and layout_restore become the camelCase fields layoutDelete
      // and layoutRestore.
      id = R.id.layout_delete;
      ConstraintLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.layout_restore;
      ConstraintLayout layoutRestore = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestore == null) {
        break missingId;
      }

      id = R.id.textFileName;
      TextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      // Reached only when all four views were found; rootView must also be a LinearLayout for the
      // cast.
      return new FragmentRecycleMenuBinding((LinearLayout) rootView, btnClose, layoutDelete,
          layoutRestore, textFileName);
    }
    // Without textFileName, for example, the message ends in a name of the form
    // package:id/textFileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
