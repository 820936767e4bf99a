/*
 * Connects a PlayListContentViewModel to the list_playlist row through the data binding runtime.
 * The constructor maps the row's views into a four-slot array, clears their tags and calls
 * invalidateAll, so the first frame binds even with no model. setViewModel and invalidateAll only
 * record a dirty flag under the object's lock and request a rebind. executeBindings later takes
 * and clears those flags under the same lock and writes the text.
 */
package com.example.videoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videoplayer.R;

/**
 * Binds the playlist name to textTitle; the icon and imgVideoSetting are found by id and not
 * bound.
 */
public class ListPlaylistBindingImpl extends ListPlaylistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold views reached by id alone. Slot 0 is the root and slot 1 is
        // textTitle, found by its binding tag, which is why mapBindings is given a count of 4.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.imgVideoSetting, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the 0x2 flag rather than ORing it in. executeBindings's 0x3 mask
                // still catches it, so a full rebind is queued whether or not a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (com.example.videoplayer.BR.viewModel == variableId) {
            setViewModel((com.example.videoplayer.fragment.PlayListContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.videoplayer.fragment.PlayListContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.videoplayer.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel that arrives mid-bind sets its flag
            // again and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        com.example.videoplayer.fragment.PlayListContentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, name stays null and the title text is cleared.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
