/*
 * Concrete binding for the play-screen layout. A static table gives each tagged view ID a slot;
 * mapBindings walks the root and fills an 18-element array by those slots; the private constructor
 * casts each slot into the matching parent field. The layout declares no variables or observable
 * fields, so the dirty flags only record that a rebind was requested, and executeBindings just
 * clears them.
 */
package com.example.videoplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.videoplayer.R;

public class FragmentPlayScreenBindingImpl extends FragmentPlayScreenBinding {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns view IDs to slots 1 to 17. Slot 0 is not in the table; it holds the root, as the
        // constructor's cast of bindings[0] to rootLayout shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_background_view, 1);
        sViewsWithIds.put(R.id.top_frame_layout, 2);
        sViewsWithIds.put(R.id.collapse_image_view, 3);
        sViewsWithIds.put(R.id.audio_name_text_view, 4);
        sViewsWithIds.put(R.id.artist_name_text_view, 5);
        sViewsWithIds.put(R.id.album_art_image_view, 6);
        sViewsWithIds.put(R.id.audio_name_text_view_min, 7);
        sViewsWithIds.put(R.id.artist_name_text_view_min, 8);
        sViewsWithIds.put(R.id.prev_image_view, 9);
        sViewsWithIds.put(R.id.back_15_image_view, 10);
        sViewsWithIds.put(R.id.play_pause_top_space, 11);
        sViewsWithIds.put(R.id.play_pause_layout, 12);
        sViewsWithIds.put(R.id.play_pause_image_view, 13);
        sViewsWithIds.put(R.id.play_pause_bottom_space, 14);
        sViewsWithIds.put(R.id.forward_15_image_view, 15);
        sViewsWithIds.put(R.id.next_image_view, 16);
        sViewsWithIds.put(R.id.close_image_view, 17);
    }

    public FragmentPlayScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 is the seventeen ID slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPlayScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the static table: album_art_image_view is stored at 6, so
        // bindings[6] goes to albumArtImageView. Changing one side without the other binds the
        // wrong view or throws ClassCastException. localFieldCount is 0 because nothing observable
        // is tracked.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Space) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.Space) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.example.videoplayer.PlayerScreenMotionLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Clears the tag that was on the root; setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use; any nonzero value means bindings are pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when
        // writing them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every variableId is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the method only resets the flags, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending until the first executeBindings;
     * the constructor's invalidateAll narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
