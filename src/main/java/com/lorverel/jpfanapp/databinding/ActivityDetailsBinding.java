/*
 * Binds the detail screen's RecyclerView to a CarDetailsViewmodel and a CarDetailsPresenter.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and pushes just the affected values into the list. The
 * view model is observed under local field id 0 and its layout manager field under id 1. Bits are
 * 0x1 view model, 0x2 layout manager, 0x4 adapter and 0x8 rebind everything.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;

import com.lorverel.jpfanapp.R;
import com.lorverel.jpfanapp.features.cardetails.adapter.CarDetailsPresenter;
import com.lorverel.jpfanapp.features.cardetails.injection.CarDetailsViewmodel;

public class ActivityDetailsBinding extends com.lorverel.jpfanapp.databinding.ActivityDetailsBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field and variable whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;
    @NonNull
    private final android.support.v7.widget.RecyclerView mList;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are looked up by id here, at indices 2 to 5,
        // matching the casts in the private constructor. The root and list at 0 and 1 are not in
        // this table.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.video_image_wrapper, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }

    public ActivityDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, so the count must cover the largest index, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: id 0 for the view model and id 1 for its layout manager field.
        super(bindingComponent, root, 2
                , (com.google.android.gms.ads.AdView) bindings[5]
                , (android.support.v7.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.lorverel.jpfanapp.features.cardetails.images.view.ImageLoop) bindings[4]
        );
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.mList.setTag(null);
        setRootTag(root);
        // Sets only the full bit 0x8, which both masks in executeBindings include, so the first
        // pass applies the adapter and the layout manager.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable CarDetailsViewmodel viewModel) {
        // Moves the id 0 registration to the new view model, so its own change notifications reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable CarDetailsPresenter Adapter) {
        // The adapter is not observed, so only bit 0x4 drives it.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((CarDetailsViewmodel) object, fieldId);
            }
            case 1: {
                return onChangeLayoutManager((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(CarDetailsViewmodel object, int fieldId) {
        // Only a change reported with field id 0 re-dirties bit 0x1 and returns true, which lets
        // the base class schedule a rebind. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutManager(ObservableField<LinearLayoutManager> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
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
            // Taking and zeroing the bits in one locked step means a change arriving during this
            // pass sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.LinearLayoutManager viewModelLayoutManagerR = null;
        CarDetailsViewmodel viewModel = mViewModel;
        CarDetailsPresenter adapter = mAdapter;
        ObservableField<LinearLayoutManager> viewModelLayoutManager = null;

        // 0xb is 0x8 | 0x2 | 0x1. For example, after only setAdapter the bits are 0x4, so this
        // block is skipped and the list keeps its layout manager.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                viewModelLayoutManager = viewModel.getLayoutManager();
            }
            // Re-registered on each evaluation so id 1 follows the current view model's field. A
            // null view model leaves the value null, and setLayoutManager then receives null.
            updateRegistration(1, viewModelLayoutManager);

            if (viewModelLayoutManager != null) {
                viewModelLayoutManagerR = viewModelLayoutManager.get();
            }
        }

        // 0xc is 0x8 | 0x4, so the adapter is applied only on a full rebind or after setAdapter.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mList.setLayoutManager(viewModelLayoutManagerR);
        }
    }
}
