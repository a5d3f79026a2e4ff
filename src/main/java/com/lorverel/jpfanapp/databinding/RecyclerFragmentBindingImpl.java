/*
 * Connects a RecyclerView to a SeriesListViewmodel and a SeriesAdapter. Setting either stores it,
 * flags a dirty bit and requests a rebind. The view model is observed in slot 0 and its
 * layoutManager ObservableField in slot 1. Each binding pass pulls the item click listener and
 * current LinearLayoutManager from the view model and passes them, with the adapter, to
 * initSeriesRecyclerview in a single call. Dirty bits: 0x1 view model, 0x2 layout manager field,
 * 0x4 adapter, 0x8 full rebind.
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
import com.lorverel.jpfanapp.features.injection.basic.SeriesAdapter;
import com.lorverel.jpfanapp.features.injection.basic.SeriesViewClickListener;
import com.lorverel.jpfanapp.features.series.viewmodel.SeriesListViewmodel;

public class RecyclerFragmentBindingImpl extends RecyclerFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final RecyclerView recyclerView;
    public RecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the array size: the root at index 0 and the RecyclerView at index 1, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf test in executeBindings, so the first pass configures
                // the RecyclerView.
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
    
    @Override
    public void setSectionViewModel(SeriesListViewmodel sectionViewModel) {
        // Slot 0 is pointed at the new view model first, so its whole-object notifications set
        // 0x1.
        updateRegistration(0, sectionViewModel);
        this.mSectionViewModel = sectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSectionHandler(SeriesAdapter sectionHandler) {
        // No registration here: the adapter is a plain value, tracked only by bit 0x4.
        this.mSectionHandler = sectionHandler;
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
                return onChangeSectionViewModel((SeriesListViewmodel) object, fieldId);
            case 1 :
                return onChangeSectionLayoutManager((ObservableField<LinearLayoutManager>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionViewModel(SeriesListViewmodel SectionViewModel, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when the layout manager field's value changes (BR._all); other ids are ignored.
     */
    private boolean onChangeSectionLayoutManager(ObservableField<LinearLayoutManager> SectionLayoutManager, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinearLayoutManager sectionViewModelLayoutManagerGet = null;
        SeriesViewClickListener sectionViewModelItemClickListener = null;
        SeriesListViewmodel sectionViewModel = this.mSectionViewModel;
        SeriesAdapter sectionHandler = this.mSectionHandler;
        ObservableField<LinearLayoutManager> sectionViewModelLayoutManager = null;
    
        // Any bit (mask 0xf) re-reads everything, since initSeriesRecyclerview takes listener,
        // handler and layout manager together.
        if ((dirtyFlags & 0xfL) != 0) {
    
    
                    if (sectionViewModel != null) {
                        // read sectionViewModel.itemClickListener
                        sectionViewModelItemClickListener = sectionViewModel.getItemClickListener();
                        // read sectionViewModel.layoutManager
                        sectionViewModelLayoutManager = sectionViewModel.getLayoutManager();
                    }
                    // Updated on each pass so slot 1 tracks the layoutManager field of the view
                    // model bound now, or null when there is none.
                    updateRegistration(1, sectionViewModelLayoutManager);
    
    
                    if (sectionViewModelLayoutManager != null) {
                        // read sectionViewModel.layoutManager.get()
                        sectionViewModelLayoutManagerGet = sectionViewModelLayoutManager.get();
                    }
        }
    
        if ((dirtyFlags & 0xfL) != 0) {
    
            // Example: setSectionHandler alone leaves 0x4. That passes 0xf, so the listener and
            // layout manager are re-read and all three values are passed again, not only the
            // adapter.
            BindingAdaptersKt.initSeriesRecyclerview(this.recyclerView, sectionViewModelItemClickListener, sectionHandler, sectionViewModelLayoutManagerGet);
        }
    }
}
