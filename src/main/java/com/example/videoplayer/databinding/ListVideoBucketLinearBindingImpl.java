/*
 * Writes a VideoBucketContentViewModel into the row's thumbnail, title and count views through a
 * dirty-flag scheme. setViewModel and invalidateAll set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears the bits and, if either is
 * set, reads all three values and writes all three views. Changes inside the view model are not
 * observed, so refreshing the row takes a setViewModel or invalidateAll call.
 */
package com.example.videoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videoplayer.R;

/**
 * Binds a VideoBucketContentViewModel: the thumbnail through thumbnailOf, the folder name, and
 * the video count through the videos_count plural.
 */
public class ListVideoBucketLinearBindingImpl extends ListVideoBucketLinearBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListVideoBucketLinearBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the inflated tree: 0 the root layout, then 1 image, 2
        // title and 3 count, the order the super call relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListVideoBucketLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.videosCount.setTag(null);
        setRootTag(root);
        // The all-ones field start is overwritten here with 0x2, then a first pass is requested.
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
        if (com.example.videoplayer.BR.viewModel == variableId) {
            setViewModel((com.example.videoplayer.fragment.VideoBucketContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only for BR.viewModel; any other id changes nothing, and a value that is not a
            // VideoBucketContentViewModel fails at the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.videoplayer.fragment.VideoBucketContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.videoplayer.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields given to the superclass there is nothing observed, so this never
        // asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means bits set by a setViewModel during this pass
            // stay for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        android.net.Uri viewModelThumbnailUri = null;
        java.lang.String viewModelName = null;
        int viewModelVideoCount = 0;
        java.lang.String videosCountAndroidQuantityStringVideosCountViewModelVideoCountViewModelVideoCount = null;
        com.example.videoplayer.fragment.VideoBucketContentViewModel viewModel = mViewModel;

        // Either bit selects the whole block: after construction 0x2 & 0x3 = 0x2, and after
        // setViewModel the result includes 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.thumbnailUri
                    viewModelThumbnailUri = viewModel.getThumbnailUri();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.videoCount
                    viewModelVideoCount = viewModel.getVideoCount();
                }
                // A null view model leaves the count at 0, so the plural is formatted with 0
                // rather than left blank.
                videosCountAndroidQuantityStringVideosCountViewModelVideoCountViewModelVideoCount = videosCount.getResources().getQuantityString(R.plurals.videos_count, viewModelVideoCount, viewModelVideoCount);
        }
        // Same mask as above, so reads and writes run in the same pass; a null view model sends a
        // null Uri to the thumbnail adapter and null text to the title.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.videoplayer.binding.BindingAdapterKt.loadThumbnailOf(this.image, viewModelThumbnailUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videosCount, videosCountAndroidQuantityStringVideosCountViewModelVideoCountViewModelVideoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
