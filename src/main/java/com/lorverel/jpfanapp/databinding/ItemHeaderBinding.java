/*
 * Shows an ImageItemViewmodel in a header row, with its drawable in the icon and its source string
 * in the title. The item is observed under local field id 0. Bit 0x1 tracks the item and 0x2 means
 * rebind everything. Both setItem and the item's own notifications lead to executeBindings, which
 * re-reads both values whenever either bit is set.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lorverel.jpfanapp.features.cardetails.injection.ImageItemViewmodel;

public class ItemHeaderBinding extends com.lorverel.jpfanapp.databinding.ItemHeaderBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the item itself.
        super(bindingComponent, root, 1
                , (android.support.v7.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit 0x2. The 0x3 mask covers it, so the first pass fills both
            // views.
            mDirtyFlags = 0x2L;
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
    public void setItem(@Nullable ImageItemViewmodel item) {
        // Registers the new item at id 0 so its notifications reach onChangeItem. No
        // property-change notification is sent, only bit 0x1 and a rebind request.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItem((ImageItemViewmodel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItem(ImageItemViewmodel object, int fieldId) {
        // Only field id 0 marks the item dirty. Other ids return false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        java.lang.String itemSource = null;
        android.graphics.drawable.Drawable itemDrawable = null;
        ImageItemViewmodel item = mItem;

        // Both bits select the same work, so any change re-reads the source and the drawable
        // together. A null item sets a null drawable and null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemSource = item.getSource();
                    itemDrawable = item.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, itemDrawable);
            TextViewBindingAdapter.setText(this.title, itemSource);
        }
    }
}
