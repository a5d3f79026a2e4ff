/*
 * Binds a VideoListViewmodel and a VideoAdapter to a RecyclerView through a bitmask of dirty flags
 * guarded by the binding's lock. The setters and the observable callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the bits, reads the view model's click
 * listener and layout manager, and hands them with the adapter to initVideoRecyclerview. The view
 * model is watched in slot 0 and its layoutManager field in slot 1, so a change in either arrives
 * through onFieldChange.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import com.lorverel.jpfanapp.common.BindingAdaptersKt;
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter;
import com.lorverel.jpfanapp.features.injection.simple.VideoViewClickListener;
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoListViewmodel;

public class FanListBindingImpl extends FanListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;

    public FanListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-entry array from the inflated root: index 0 is the
        // ConstraintLayout and index 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags only served mapBindings to locate these views and are cleared once the views
        // are found.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but bit 0x8 lies inside the 0xf mask, so the next
                // pass redoes the whole setup whatever else was pending.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setViewState((VideoListViewmodel) variable);
        }
        else if (2 == variableId) {
            setPresenter((VideoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(VideoListViewmodel ViewState) {
        // Moves slot 0 onto the new view model, so its change notifications reach onFieldChange
        // case 0; a null argument leaves the slot empty.
        updateRegistration(0, ViewState);
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPresenter(VideoAdapter Presenter) {
        // The adapter is a plain value and is not registered for changes; a new adapter is only
        // picked up when this setter runs again.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewState((VideoListViewmodel) object, fieldId);
            case 1 :
                return onChangeViewStateLayoutManager((ObservableField<LinearLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(VideoListViewmodel ViewState, int fieldId) {
        // Only fieldId 0 marks the view model dirty; any other id returns false and requests
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStateLayoutManager(ObservableField<LinearLayoutManager> ViewStateLayoutManager, int fieldId) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoListViewmodel viewState = mViewState;
        LinearLayoutManager viewStateLayoutManagerGet = null;
        VideoAdapter presenter = mPresenter;
        VideoViewClickListener viewStateItemClickListener = null;
        ObservableField<LinearLayoutManager> viewStateLayoutManager = null;

        // 0xf covers all four flags, so any setter, observed change or invalidateAll reruns the
        // full read and setup below.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewState != null) {
                    // read ViewState.itemClickListener
                    viewStateItemClickListener = viewState.getItemClickListener();
                    // read ViewState.layoutManager
                    viewStateLayoutManager = viewState.getLayoutManager();
                }
                // Called even with null, so slot 1 follows the current layoutManager field, or is
                // dropped when the view model or its field is null.
                updateRegistration(1, viewStateLayoutManager);


                if (viewStateLayoutManager != null) {
                    // read ViewState.layoutManager.get()
                    viewStateLayoutManagerGet = viewStateLayoutManager.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With a null view model, the listener and layout manager arrive here as null, while
            // the adapter is passed as last set.
            BindingAdaptersKt.initVideoRecyclerview(this.recyclerView, viewStateItemClickListener, presenter, viewStateLayoutManagerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): viewState.layoutManager
        flag 2 (0x4L): presenter
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
