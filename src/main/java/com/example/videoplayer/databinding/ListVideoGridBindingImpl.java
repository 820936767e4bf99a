/*
 * Fills a grid cell from a VideoContentViewModel: the thumbnail from the video path, six texts,
 * and the visibility of four of them. setViewModel or invalidateAll sets bits in mDirtyFlags under
 * the object's lock and requests a rebind. executeBindings then snapshots and clears the bits,
 * reads every getter once when either bit is set, converts the four booleans to VISIBLE or GONE,
 * and writes all views in one block. Nothing inside the view model is observed, so new data shows
 * after setViewModel or invalidateAll is called again.
 */
package com.example.videoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videoplayer.R;

/**
 * Binds a VideoContentViewModel: the thumbnail, title, duration and size, and the resolution,
 * date and extension texts (mboundView5 to 7); size, resolution, date and extension show only
 * when their flags are set. imgVideoSetting is found by id and not bound. The thumbnail stays
 * shown: the thumbnailOfVideo adapter itself puts the placeholder in when thumbnails are off.
 */
public class ListVideoGridBindingImpl extends ListVideoGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // imgVideoSetting has no binding expression, so it is located by id and placed in slot 8,
        // after the tagged slots 0 to 7.
        sViewsWithIds.put(R.id.imgVideoSetting, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ListVideoGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 image, 2 duration, 3 title, 4 size, 5 to 7 the resolution, date
        // and extension texts, 8 the settings icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListVideoGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call takes views in parameter order, not slot order: textSize is slot 4 and
        // textTitle slot 3, so swapping indices here would put text in the wrong views.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the array holds it; imgVideoSetting's tag is not
        // touched.
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textDuration.setTag(null);
        this.textSize.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start of mDirtyFlags with 0x2 and requests the first pass.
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
            // Any set bit counts, including the 0x2 left by invalidateAll.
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
            setViewModel((com.example.videoplayer.fragment.VideoContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only for BR.viewModel; other ids are ignored, and an object of another type
            // fails at the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.videoplayer.fragment.VideoContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR, not assignment, so a pending 0x2 survives and the pass still sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.videoplayer.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so property changes inside the view model never
        // reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock: a setViewModel during this pass sets bits that
            // survive for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPath = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelSize = null;
        java.lang.String viewModelResolution = null;
        java.lang.CharSequence viewModelModifiedDate = null;
        java.lang.String viewModelExtension = null;
        boolean viewModelIsSizeVisible = false;
        boolean viewModelIsResolutionVisible = false;
        boolean viewModelIsDateVisible = false;
        boolean viewModelIsExtensionVisible = false;
        int viewModelIsSizeVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsResolutionVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsDateVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsExtensionVisibleViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass uses one view model even if the field is
        // replaced meanwhile.
        com.example.videoplayer.fragment.VideoContentViewModel viewModel = mViewModel;

        // Both bits share one path: 0x2 from invalidateAll or 0x1 from setViewModel each give a
        // nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.getPath();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.resolution
                    viewModelResolution = viewModel.getResolution();
                    // read viewModel.modifiedDate
                    viewModelModifiedDate = viewModel.getModifiedDate();
                    // read viewModel.extension
                    viewModelExtension = viewModel.getExtension();
                    // read viewModel.isSizeVisible
                    viewModelIsSizeVisible = viewModel.isSizeVisible();
                    // read viewModel.isResolutionVisible
                    viewModelIsResolutionVisible = viewModel.isResolutionVisible();
                    // read viewModel.isDateVisible
                    viewModelIsDateVisible = viewModel.isDateVisible();
                    // read viewModel.isExtensionVisible
                    viewModelIsExtensionVisible = viewModel.isExtensionVisible();
                }
                // Example: isSizeVisible false gives View.GONE, so textSize is hidden but still
                // gets its text; with a null view model all four flags stay false and all four
                // views are GONE.
                viewModelIsSizeVisibleViewVISIBLEViewGONE = ((viewModelIsSizeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsResolutionVisibleViewVISIBLEViewGONE = ((viewModelIsResolutionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsDateVisibleViewVISIBLEViewGONE = ((viewModelIsDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                viewModelIsExtensionVisibleViewVISIBLEViewGONE = ((viewModelIsExtensionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model passes a null path to the thumbnail adapter and null to every
            // setText.
            com.example.videoplayer.binding.BindingAdapterKt.loadThumbnailOfVideo(this.image, viewModelPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelResolution);
            this.mboundView5.setVisibility(viewModelIsResolutionVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelModifiedDate);
            this.mboundView6.setVisibility(viewModelIsDateVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelExtension);
            this.mboundView7.setVisibility(viewModelIsExtensionVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, viewModelDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSize, viewModelSize);
            // textSize is the only named view whose visibility is written here; duration and title
            // get text alone.
            this.textSize.setVisibility(viewModelIsSizeVisibleViewVISIBLEViewGONE);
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
