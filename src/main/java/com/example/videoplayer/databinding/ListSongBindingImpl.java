/*
 * Pushes one SongContentViewModel into a list_song row. The constructor collects the root and the
 * four tagged views into a five-slot array, clears their tags and calls invalidateAll, so the row
 * is bound once even before a model arrives. setViewModel records bit 0x1 under the object's lock
 * and asks for a rebind. executeBindings later takes the bits, reads albumUri, title, artist and
 * duration together, and writes them through loadThumbnailOf and setText. Model properties are not
 * observed, so edits to a model already set show only after the next setViewModel or
 * invalidateAll.
 */
package com.example.videoplayer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a SongContentViewModel: the album art through thumbnailOf, the title, the artist
 * (secondaryText) and the duration.
 */
public class ListSongBindingImpl extends ListSongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout's tag numbering: 1 image, 2 title, 3 secondaryText, 4 duration.
        // That is why the casts are out of order against the parameter list.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        this.textDuration.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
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
            // A value of a type other than SongContentViewModel fails this cast. Null passes and
            // clears the row on the next bind.
            setViewModel((com.example.videoplayer.fragment.SongContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.example.videoplayer.fragment.SongContentViewModel ViewModel) {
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
            // Copying and zeroing the bits inside the lock means a setViewModel that lands during
            // binding leaves its own bit for a further pass.
            mDirtyFlags = 0;
        }
        android.net.Uri viewModelAlbumUri = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelArtist = null;
        java.lang.String viewModelDuration = null;
        com.example.videoplayer.fragment.SongContentViewModel viewModel = mViewModel;

        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so both
        // blocks run. The second check uses the same mask, so the reads and writes always happen
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.albumUri
                    viewModelAlbumUri = viewModel.getAlbumUri();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.artist
                    viewModelArtist = viewModel.getArtist();
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the Uri null, so the loader is handed null and the three texts
            // are cleared.
            com.example.videoplayer.binding.BindingAdapterKt.loadThumbnailOf(this.image, viewModelAlbumUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDuration, viewModelDuration);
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
