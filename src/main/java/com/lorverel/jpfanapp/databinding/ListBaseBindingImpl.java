/*
 * Binds a LasiseListObservable and a LasiseAdapter to a list layout. The adapter is set on the
 * RecyclerView, and the model's loading flag sets the visibility of an ImageView through a project
 * binding adapter. mDirtyFlags holds 0x1 loading, 0x2 model, 0x4 adapter and 0x8 first bind.
 * Setters and observed changes set these bits and request a rebind; executeBindings takes and
 * clears them and applies only the matching updates.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lorverel.jpfanapp.features.lasise.base.adapter.LasiseAdapter;
import com.lorverel.jpfanapp.features.lasise.base.viewmodel.LasiseListObservable;

public class ListBaseBindingImpl extends ListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so mapBindings fills all three slots from the layout's
        // binding tags: 0 root, 1 image and 2 list.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView thumbnailImage;
    // one bit per variable or observed field, the top bit for the initial bind
    private long mDirtyFlags = -1L;

    public ListBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds the model's loading flag and 1 the model. The adapter has
        // no slot.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
        );
        this.recyclerList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first-bind bit 0x8 lies in both 0xb and 0xc, so the first pass reads loading and
            // also sets the adapter.
            mDirtyFlags = 0x8L;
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
    public void setViewModel(@Nullable LasiseListObservable viewModel) {
        // Registering a new model in slot 1 drops the listener on the previous one. Bit 0x2 then
        // makes the next pass re-read loading.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable LasiseAdapter adapter) {
        // The adapter is not observed, so replacing it is the only way the list's adapter changes.
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Casts must match the types registered in slots 0 and 1. Any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((LasiseListObservable) object, fieldId);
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
    private boolean onChangeViewModel(LasiseListObservable ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // This starts false, so with no model or no loading field the image is given false.
        boolean viewModelLoadingGet = false;
        ObservableBoolean viewModelLoading = null;
        LasiseListObservable viewModel = this.viewModel;
        LasiseAdapter adapter = this.adapter;

        // Mask 0xb covers loading, model or first bind. Worked example: setAdapter alone leaves
        // dirtyFlags at 0x4. Since 0x4 & 0xb is 0, loading is not re-read and the image is
        // untouched, while 0x4 & 0xc is nonzero and the adapter is set.
        if ((dirtyFlags & 0xbL) != 0) {


                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    // Re-registering on every read keeps slot 0 on the current model's loading
                    // flag; a null flag clears the slot.
                    updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.recyclerList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.lorverel.jpfanapp.common.BindingAdaptersKt.setVisibility(this.thumbnailImage, viewModelLoadingGet);
        }
    }
}
