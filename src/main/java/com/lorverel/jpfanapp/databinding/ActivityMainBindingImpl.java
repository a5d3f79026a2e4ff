/*
 * Concrete binding for the main screen. A static table maps six view ids to indices 1–6 of the
 * array that mapBindings fills, with index 0 as the root ConstraintLayout. The constructor casts
 * those entries into the parent's view fields. Dirty state is a bit set guarded by the instance
 * lock. executeBindings only takes and clears that set and pushes no values into the views.
 * setViewModel only stores the reference.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorverel.jpfanapp.R;
import com.lorverel.jpfanapp.features.main.injection.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index here must match a cast in the private constructor. For example, R.id.toolbar
        // at 2 is read back as (Toolbar) bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.main_bottom_navigation, 4);
        sViewsWithIds.put(R.id.adView, 5);
        sViewsWithIds.put(R.id.fragment_container, 6);
    }
    
    
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root at index 0 plus the six ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count, matching the single slot 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AdView) bindings[5]
            , (FrameLayout) bindings[6]
            , (AppBarLayout) bindings[1]
            , (BottomNavigationView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the full-rebind bit 0x2 replaces any other
                // pending bit.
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
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only for a whole-object change (BR._all). Any other property id returns false, so
     * no rebind is requested for it.
     */
    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means bits set by another thread after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
