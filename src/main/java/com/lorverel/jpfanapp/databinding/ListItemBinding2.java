/*
 * Binds a list row's image, title, subtitle and value views to a LasiseItemObservable and routes
 * row clicks to it. The view model occupies slot 0, and its icon and imageUrl fields occupy slots
 * 1 and 2. onFieldChange turns their notifications, including per-property ids from the view
 * model, into dirty bits. executeBindings then reads only the properties whose masks match and
 * pushes them into the views. onClick forwards to onItemClicked on whatever view model is bound at
 * click time.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lorverel.jpfanapp.common.BindingAdaptersKt;
import com.lorverel.jpfanapp.features.lasise.listitem.viewmodel.LasiseItemObservable;
import com.lorverel.jpfanapp.generated.callback.ClickCallback;

/**
 * Binds one list row to a LasiseItemObservable and forwards row clicks to it. Dirty bits: 0x1 view
 * model replaced, 0x2 icon field, 0x4 imageUrl field, 0x8/0x10/0x20 property ids BR.value/subline/title
 * on the view model, 0x40 full rebind.
 */
public class ListItemBinding2 extends ListItemBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1, which onClick does not inspect. It is
     * attached to the root only on a full rebind (0x40).
     */
    private final View.OnClickListener mCallback;
    public ListItemBinding2(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus the four row views. With no id table, the indices are
        // just those read back in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the view model, 1 for the icon field, 2 for the imageUrl
        // field.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.itemSubtitle.setTag(null);
        this.itemValue.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so the first pass reads all properties
                // and attaches the click listener.
                mDirtyFlags = 0x40L;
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
    public void setViewModel(LasiseItemObservable viewModel) {
        // Slot 0 follows the new view model so that its property notifications reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((LasiseItemObservable) object, fieldId);
            case 1 :
                return onChangeViewModelIcon((ObservableField<Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Unlike the field handlers, this one checks specific property ids. A change of value, subline
     * or title sets just that bit; any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModel(LasiseItemObservable viewModel, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == com.lorverel.jpfanapp.BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == com.lorverel.jpfanapp.BR.subline) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == com.lorverel.jpfanapp.BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The icon and imageUrl bits both feed mask 0x47, so a change to either reloads the image
     * using both current values.
     */
    private boolean onChangeViewModelIcon(ObservableField<Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubline = null;
        ObservableField<java.lang.String> viewModelImageUrl = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        Spannable viewModelTitle = null;
        java.lang.String viewModelValue = null;
        java.lang.String viewModelImageUrlGet = null;
        ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        LasiseItemObservable viewModel = this.viewModel;
    
        // 0x7f covers every bit, so any pending bit enters this block; the inner masks then decide
        // which getters run.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subline
                        viewModelSubline = viewModel.getSubline();
                    }
            }
            // Example: a BR.title notification leaves dirtyFlags at 0x20. 0x20 & 0x61 is nonzero,
            // so the title is read and set. 0x51, 0x49 and 0x47 give zero, so the subtitle, value
            // and image stay as they were.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
            }
            if ((dirtyFlags & 0x47L) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    // Both fields are re-registered together whenever mask 0x47 hits, so slots 1
                    // and 2 follow the bound view model. With none bound, both are null.
                    updateRegistration(1, viewModelIcon);
                    updateRegistration(2, viewModelImageUrl);
    
                    if (viewModelIcon != null) {
                        // read viewModel.icon.get()
                        viewModelIconGet = viewModelIcon.get();
                    }
    
    
                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
        }
    
        if ((dirtyFlags & 0x47L) != 0) {
    
            // Receives the URL and the icon together; either may be null when no view model or
            // field is present.
            BindingAdaptersKt.loadImageFromUrl(this.itemImage, viewModelImageUrlGet, viewModelIconGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
    
            TextViewBindingAdapter.setText(this.itemTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
    
            TextViewBindingAdapter.setText(this.itemSubtitle, viewModelSubline);
        }
        if ((dirtyFlags & 0x49L) != 0) {
    
            TextViewBindingAdapter.setText(this.itemValue, viewModelValue);
        }
        // The listener object never changes, so it is set only on a full rebind and not on
        // property changes.
        if ((dirtyFlags & 0x40L) != 0) {
    
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Read once so the null check and the call use the same reference even if setViewModel
        // runs meanwhile. With no view model bound, the click is ignored.
        LasiseItemObservable viewModel = this.viewModel;
    
    
    
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
    
    
            viewModel.onItemClicked();
        }
    }
}
