/*
 * Gives typed access to the four required views of the video layout: an orientation lock button, a
 * progress bar, a TextureVideoView and a plain View. Every inflate path ends in bind, which finds
 * each view by ID, stops at the first one that is absent and throws with that ID's resource name.
 * When all four are present, bind wraps them with the RelativeLayout root in one immutable object.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;
import com.telvinix.texturevideoview.TextureVideoView;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnLockUnlockOrientation;

  @NonNull
  public final ProgressBar pbInPiPVideoProgress;

  @NonNull
  public final TextureVideoView videoview;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private; instances come only from bind, after all four lookups have succeeded.
   */
  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnLockUnlockOrientation, @NonNull ProgressBar pbInPiPVideoProgress,
      @NonNull TextureVideoView videoview, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnLockUnlockOrientation = btnLockUnlockOrientation;
    this.pbInPiPVideoProgress = pbInPiPVideoProgress;
    this.videoview = videoview;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned View is the layout's root. Attaching happens
    // afterwards only when attachToParent is true, and then parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    // Shared id variable: if the third lookup, R.id.videoview, fails, id keeps that value when the
    // block is left, so the message names videoview and the fourth lookup never runs.
    missingId: {
      id = R.id.btn_lockUnlockOrientation;
      ImageView btnLockUnlockOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnLockUnlockOrientation == null) {
        break missingId;
      }

      id = R.id.pbInPiP_videoProgress;
      ProgressBar pbInPiPVideoProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbInPiPVideoProgress == null) {
        break missingId;
      }

      id = R.id.videoview;
      TextureVideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = R.id.view_statusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityVideoBinding((RelativeLayout) rootView, btnLockUnlockOrientation,
          pbInPiPVideoProgress, videoview, viewStatusBar);
    }
    // Resolves the failed numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
