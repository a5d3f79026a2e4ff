/*
 * Connects a SwipeRefreshLayout and a RecyclerView to a CarListViewmodel and a CarListAdapter
 * through the app's binding adapters. The view model is observed under id 0 and its layout manager
 * field under id 1. Bits are 0x1 view model, 0x2 layout manager, 0x4 adapter and 0x8 everything.
 * Setters and callbacks set bits and request a rebind. executeBindings clears the bits and
 * reinitializes the list on any dirty bit, while the refresh listener follows only the view model
 * and full bits.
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

import com.lorverel.jpfanapp.common.BindingAdaptersKt;
import com.lorverel.jpfanapp.features.carlist.adapter.CarViewClickListener;
import com.lorverel.jpfanapp.features.carlist.adapter.CarListAdapter;
import com.lorverel.jpfanapp.features.carlist.viewmodel.CarListViewmodel;

public class RefreshListBinding extends com.lorverel.jpfanapp.databinding.RefreshListBaseBinding {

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
        sViewsWithIds = null;
    }

    public RefreshListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, swipeRefresh at 1 and the list at 2. No id table is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the view model and its layout manager field.
        super(bindingComponent, root, 2
                , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
        );
        this.swipeRefresh.setTag(null);
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.mList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both 0x9 and 0xf, so the first pass sets the refresh listener and
            // initializes the list.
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
    public void setViewModel(@Nullable CarListViewmodel viewModel) {
        // Moves the id 0 registration to the new view model, so its own notifications reach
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
    public void setAdapter(@Nullable CarListAdapter Adapter) {
        // The adapter is not observed. Bit 0x4 falls only inside 0xf, so a new adapter
        // reinitializes the list but leaves the refresh listener alone.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((CarListViewmodel) object, fieldId);
            }
            case 1: {
                return onChangeLayoutManager((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(CarListViewmodel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutManager(ObservableField<LinearLayoutManager> object, int fieldId) {
        // Only field id 0 marks bit 0x2 and returns true so a rebind is scheduled. Other ids are
        // ignored.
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
            // Taking and clearing the bits under the lock keeps a change made during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarListAdapter adapter = mAdapter;
        ObservableField<LinearLayoutManager> viewModelLayoutManager = null;
        LinearLayoutManager viewModelLayoutManagerR = null;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        CarViewClickListener viewModelItemClickListener = null;
        CarListViewmodel viewModel1 = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is 0x8 | 0x1. For example, dirty bits of 0x2 skip this read, and the
            // setRefreshListener call below is skipped as well, so the swipe view keeps its
            // earlier listener.
            if (((dirtyFlags & 0x9L) != 0)) {
                    if (viewModel1 != null) {
                        viewModelRefreshListener = viewModel1.getRefreshListener();
                    }
            }
                    // This read runs for any dirty bit, so the item click listener and layout
                    // manager are re-read, and id 1 re-registered, even after only setAdapter.
                    if (viewModel1 != null) {
                        viewModelItemClickListener = viewModel1.getItemClickListener();
                        viewModelLayoutManager = viewModel1.getLayoutManager();
                    }
                    updateRegistration(1, viewModelLayoutManager);

                    if (viewModelLayoutManager != null) {
                        viewModelLayoutManagerR = viewModelLayoutManager.get();
                    }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdaptersKt.setRefreshListener(this.swipeRefresh, viewModelRefreshListener);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Every dirty bit reaches this call. A null view model passes a null click listener
            // and null layout manager alongside the adapter.
            BindingAdaptersKt.initCarRecyclerview(this.mList, viewModelItemClickListener, adapter, viewModelLayoutManagerR);
        }
    }
}
