/*
 * Fills one grid video item from a RecycleVideoContentViewModel: the model's path goes to the
 * thumbnail loader for the image, and its size and title go to two text views. setViewModel and
 * invalidateAll set dirty bits under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits and, when either bit is set, reads the model and applies the three
 * values.
 */
package com.example.videoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videoplayer.R;

public class RecycleGirdLayoutBindingImpl extends RecycleGirdLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgVideoSetting has no binding expression, so it is located by id and stored in slot 4
        // of the five slots mapBindings fills.
        sViewsWithIds.put(R.id.imgVideoSetting, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecycleGirdLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecycleGirdLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSize.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even if no view model is ever set, which
        // leaves the views with null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable accepted; any other id returns false, and an object of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.example.videoplayer.fragment.RecycleVideoContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.example.videoplayer.fragment.RecycleVideoContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (the local field count is 0), so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setViewModel call during this pass sets a new bit
            // and triggers its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSize = null;
        com.example.videoplayer.fragment.RecycleVideoContentViewModel viewModel = mViewModel;
        java.lang.String viewModelPath = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null and are still passed to the setters
                // below.
                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.path
                    viewModelPath = viewModel.getPath();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // Example: after invalidateAll the flags hold 0x2, and after setViewModel they hold 0x1 or
        // 0x3. Each of these masked with 0x3 is non-zero, so every dirty pass refreshes all three
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.videoplayer.binding.BindingAdapterKt.loadThumbnailOfVideo(this.image, viewModelPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSize, viewModelSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
