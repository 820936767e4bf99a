/*
 * Inflates or binds the layout_alert_dialog layout, whose root is a CardView, and exposes two
 * TextView buttons plus title and description text views. bind finds four views by id and treats
 * the root itself as cardAd. It throws if any id is missing, so a returned binding has every field
 * set.
 */
package com.example.videoplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.videoplayer.R;

public final class LayoutAlertDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    /**
     * Refers to the same object as rootView; it is not a separate child.
     */
    @NonNull
    public final CardView cardAd;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    private LayoutAlertDialogBinding(@NonNull CardView rootView, @NonNull TextView btnNegative,
                                     @NonNull TextView btnPositive, @NonNull CardView cardAd, @NonNull TextView tvDescription,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.cardAd = cardAd;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the card itself rather than the parent, which
        // bind needs. Attaching is done by addView, with a non-null parent.
        View root = inflater.inflate(R.layout.layout_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAlertDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnNegative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btnPositive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            // cardAd is the root cast to CardView, not a lookup, so it cannot trigger the
            // missing-id path. id keeps its last value, R.id.btnPositive, across this step.
            CardView cardAd = (CardView) rootView;

            // tvDescription reads the id tv_description, and tvTitle reads tv_title below, so
            // error messages show the underscore names.
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast a second time here; both casts throw ClassCastException if the
            // layout's root is not a CardView.
            return new LayoutAlertDialogBinding((CardView) rootView, btnNegative, btnPositive, cardAd,
                    tvDescription, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
