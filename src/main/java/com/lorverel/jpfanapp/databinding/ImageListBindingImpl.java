/*
 * Binds an ImageLoopViewModel and an ImagesAdapter to the image list. The model's imageLoading
 * flag drives the placeholder frame's visibility through a project binding adapter, its
 * layoutManager field feeds the RecyclerView, and the adapter is set on the list directly. Setters
 * and observed-field changes set bits in mDirtyFlags: 0x1 imageLoading, 0x2 model, 0x4
 * layoutManager, 0x8 adapter and 0x10 first bind. They then request a rebind, and executeBindings
 * takes the bits and updates only the views whose inputs changed. The progress bar is only
 * located, never given a bound value.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lorverel.jpfanapp.R;
import com.lorverel.jpfanapp.features.cardetails.images.contextinjection.ImagesAdapter;
import com.lorverel.jpfanapp.features.cardetails.images.navinjection.ImageLoopViewModel;

public class ImageListBindingImpl extends ImageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // progressBar2 has no binding expression, so it reaches slot 3 by id. Slots 0 to 2 come
        // from the layout's binding tags.
        sViewsWithIds.put(R.id.progressBar2, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final FrameLayout framePlaceholder;
    // one bit per variable or observed field, the top bit for the initial bind
    private long mDirtyFlags = -1L;

    public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root frame, 1 image list, 2 placeholder frame and 3 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 imageLoading, 1 model and 2 layoutManager. The adapter is a
        // plain variable and has no slot.
        super(bindingComponent, root, 3
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.framePlaceholder = (FrameLayout) bindings[2];
        this.framePlaceholder.setTag(null);
        this.imageList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first-bind bit 0x10 is set. It lies in the masks 0x13, 0x16 and 0x18, so
            // every view update runs once.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable ImagesAdapter adapter) {
        // The adapter is not observed. Only bit 0x8 marks it, and the 0x18 mask then sets it on
        // the list without touching the model's fields.
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ImageLoopViewModel viewModel) {
        // Bit 0x2 lies in both 0x13 and 0x16, so a new model re-reads and re-registers
        // imageLoading and layoutManager.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers and casts must match the updateRegistration calls in setViewModel and
        // executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((ImageLoopViewModel) object, fieldId);
            }
            case 2: {
                return onChangeLayoutManager((ObservableField<LinearLayoutManager>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ImageLoopViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read only by the 0x16 block, so a new layout manager value does not reapply
     * imageLoading or the adapter.
     */
    private boolean onChangeLayoutManager(ObservableField<LinearLayoutManager> LayoutManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This starts false, so with no model or no imageLoading field the placeholder frame is
        // given false.
        boolean viewModelLoadingGet = false;
        android.support.v7.widget.LinearLayoutManager layoutManagerGet = null;
        ObservableBoolean viewModelLoading = null;
        ObservableField<LinearLayoutManager> layoutManager = null;
        ImagesAdapter adapter = this.adapter;
        ImageLoopViewModel viewModel = this.viewModel;

        // Mask 0x17 leaves out the adapter bit. When dirtyFlags is 0x8 no model reads run, and
        // only setAdapter below fires, because 0x8 & 0x18 is nonzero.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                        // read viewModel.imageLoading
                        viewModelLoading = viewModel != null ? viewModel.getImageLoading() : null;
                        // Re-registering slot 0 on every read keeps it on the current model's
                        // flag; a null field clears the slot.
                        updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.imageLoading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                        // read viewModel.layoutManager
                        layoutManager = viewModel != null ? viewModel.getLayoutManager() : null;
                        updateRegistration(2, layoutManager);


                if (layoutManager != null) {
                    // read viewModel.layoutManager.get()
                    layoutManagerGet = layoutManager.get();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.lorverel.jpfanapp.common.BindingAdaptersKt.setVisibility(this.framePlaceholder, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // With no model or no layoutManager field, null is passed here.
            this.imageList.setLayoutManager(layoutManagerGet);
        }
    }
}
