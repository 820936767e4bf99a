/*
 * Fills one list_select_playlist row from a PlaylistChooserActivity.PlaylistViewModel. The
 * constructor lets mapBindings gather the six tagged views, clears the tags and queues a first
 * bind. setViewModel and invalidateAll set dirty bits under the object's lock and request a
 * rebind. executeBindings then snapshots and clears the bits, reads every model property once if
 * any bit is set, and pushes the values through the library's binding adapters and the app's
 * thumbnail loader. Nothing is observed on the model, so changes inside it appear only after
 * another setViewModel or invalidateAll.
 */
package com.example.videoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a PlaylistChooserActivity.PlaylistViewModel: the thumbnail through thumbnailOfVideo, the
 * title, duration and size, and checkIsAdded to the selection taken at bind time.
 */
public class ListSelectPlaylistBindingImpl extends ListSelectPlaylistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone. All five child views and the root carry binding tags, so
        // mapBindings needs no id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSelectPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListSelectPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow tag order, not parameter order: 5 is the check box, 1 the image, 3
        // duration, 4 size and 2 the title.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.checkIsAdded.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDuration.setTag(null);
        this.textSize.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to just 0x2. Since 0x2 & 0x3 is non-zero, the next
                // executeBindings rewrites every view.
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
            setViewModel((com.example.videoplayer.activities.PlaylistChooserActivity.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.videoplayer.activities.PlaylistChooserActivity.PlaylistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.example.videoplayer.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false matches the local field count of 0 passed to the super constructor: no
        // observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPath = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelSize = null;
        boolean viewModelIsSelected = false;
        com.example.videoplayer.activities.PlaylistChooserActivity.PlaylistViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model every string stays null and the path passed to the thumbnail
                // loader is null. The box is unchecked because viewModelIsSelected keeps its false
                // default.
                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.getPath();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                    // read viewModel.size
                    viewModelSize = viewModel.getSize();
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // isSelected is copied once per pass. Ticking the box changes only the view, as no
            // listener here writes it back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkIsAdded, viewModelIsSelected);
            com.example.videoplayer.binding.BindingAdapterKt.loadThumbnailOfVideo(this.image, viewModelPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, viewModelDuration);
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
