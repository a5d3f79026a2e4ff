/*
 * Keeps the donate screen's three price labels in step with a DonateViewModel, and routes six
 * clickable views to its three click handlers. Setting the model, or a change in one of its
 * observable price fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the prices whose bits are set and
 * re-registers their observers. Click listeners are attached once, on the first pass. Each
 * ClickCallback carries a source id that onClick maps to a handler on whichever model is set at
 * click time.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverel.jpfanapp.R;
import com.lorverel.jpfanapp.features.injection.contextsettings.DonateViewModel;

/**
 * Binds DonateViewModel to the donate layout: smallPrice, mediumPrice and highPrice fill three
 * labels, and six views forward clicks to three handlers. Dirty bits: 0x1 highPrice, 0x2 viewModel,
 * 0x4 smallPrice, 0x8 mediumPrice, 0x10 first bind.
 */
public class DonateLayoutBindingImpl extends DonateLayoutBinding implements com.lorverel.jpfanapp.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go into slots 7 to 12 through this
        // table. Slots 0 to 6 are filled from the layout's binding tags, so every slot index here
        // must stay below the 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donate_scrollarea, 7);
        sViewsWithIds.put(R.id.info_jp_fan_App, 8);
        sViewsWithIds.put(R.id.donate_small_img, 9);
        sViewsWithIds.put(R.id.donate_medium_img, 10);
        sViewsWithIds.put(R.id.donate_high_img, 11);
        sViewsWithIds.put(R.id.donate_hint, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener is fixed to one source id when it is built, and the field number differs from
     * the id (mCallback2 carries 5). Match them by the constructor, not by the field name.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // one bit per variable or observed field, the top bit for the initial bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings splits the inflated root into 13 slots: 0 is the root and 1 to 12 are the views
     * the private constructor casts.
     */
    public DonateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DonateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 highPrice, 1 viewModel, 2 smallPrice, 3 mediumPrice.
        // updateRegistration and onFieldChange use the same numbers.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (ScrollView) bindings[7]
            , (TextView) bindings[1]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
        );
        // Clearing the tags of the tag-found views and of the root leaves those views without the
        // layout's binding markers once the slots are filled.
        this.donateSmallLabel.setTag(null);
        this.donateMediumLabel.setTag(null);
        this.donateHighLabel.setTag(null);
        this.donateSmallButton.setTag(null);
        this.donateMediumButton.setTag(null);
        this.donateHighButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 1);
        // Each id equals the slot of the view that gets the listener in executeBindings: 1 high
        // button, 2 high label, 3 medium button, 4 medium label, 5 small button and 6 small label.
        mCallback2 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 6);
        mCallback4 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 3);
        mCallback5 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 4);
        mCallback6 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 2);
        // This comes last so that the first pass runs only after every field is assigned,
        // including the callbacks that pass attaches.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. It replaces the -1L from the field initializer
            // with just the first-bind bit 0x10, which every mask in executeBindings contains, so
            // every read and view update runs.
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
    public void setViewModel(@Nullable DonateViewModel viewModel) {
        // Slot 1 observes the model itself. Registering a new model drops the listener on the
        // previous one, and null leaves the slot empty. Because updateRegistration takes an
        // Observable, DonateViewModel must be one.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in all three price masks (0x13, 0x16 and 0x1a), so a new model re-reads
            // and re-registers every price field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts to the type
        // registered in that slot, so these numbers must match setViewModel and executeBindings. A
        // true result lets the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelHighPrice((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((DonateViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSmallPrice((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelMediumPrice((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelHighPrice(ObservableField<String> ViewModelHighPrice, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks highPrice dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets bit 0x2, so the next pass re-reads all three price fields.
     */
    private boolean onChangeViewModel(DonateViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x16, so a small-price change rewrites the small label and
     * leaves the other two labels as they are.
     */
    private boolean onChangeViewModelSmallPrice(ObservableField<String> ViewModelSmallPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMediumPrice(ObservableField<String> ViewModelMediumPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits. That change then gets its own pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHighPriceGet = null;
        ObservableField<String> viewModelHighPrice = null;
        DonateViewModel viewModel = this.viewModel;
        java.lang.String viewModelMediumPriceGet = null;
        ObservableField<String> viewModelSmallPrice = null;
        java.lang.String viewModelSmallPriceGet = null;
        ObservableField<String> viewModelMediumPrice = null;

        // Worked example: when only the small price changed, dirtyFlags is 0x4. Then 0x4 & 0x16 is
        // nonzero, while 0x4 & 0x13 and 0x4 & 0x1a are both 0. Only the small field is read and
        // only the small label is written, and the other null locals go unused.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = highPrice, viewModel or first bind.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.highPrice
                    viewModelHighPrice = viewModel != null ? viewModel.getHighPrice() : null;
                    // Re-registering on every read moves slot 0 to the current model's highPrice,
                    // so a replaced model's field stops marking this binding dirty. A null field
                    // clears the slot.
                    updateRegistration(0, viewModelHighPrice);


                // With no model or no field, the value stays null and the high label is set with
                // null text.
                if (viewModelHighPrice != null) {
                    // read viewModel.highPrice.get()
                    viewModelHighPriceGet = viewModelHighPrice.get();
                }
            }
            // 0x16 = smallPrice, viewModel or first bind.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.smallPrice
                    viewModelSmallPrice = viewModel != null ? viewModel.getSmallPrice() : null;
                    updateRegistration(2, viewModelSmallPrice);


                if (viewModelSmallPrice != null) {
                    // read viewModel.smallPrice.get()
                    viewModelSmallPriceGet = viewModelSmallPrice.get();
                }
            }
            // 0x1a = mediumPrice, viewModel or first bind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.mediumPrice
                    viewModelMediumPrice = viewModel != null ? viewModel.getMediumPrice() : null;
                    updateRegistration(3, viewModelMediumPrice);


                if (viewModelMediumPrice != null) {
                    // read viewModel.mediumPrice.get()
                    viewModelMediumPriceGet = viewModelMediumPrice.get();
                }
            }
        }
        // Listeners are attached on the first pass only. Each callback reads this.viewModel when
        // the click happens, so swapping the model needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {

            this.donateSmallLabel.setOnClickListener(mCallback3);
            this.donateMediumLabel.setOnClickListener(mCallback5);
            this.donateHighLabel.setOnClickListener(mCallback6);
            this.donateSmallButton.setOnClickListener(mCallback2);
            this.donateMediumButton.setOnClickListener(mCallback4);
            this.donateHighButton.setOnClickListener(mCallback1);
        }
        // Each label is written under the same mask as its read above, so a label never receives a
        // value that this pass did not read.
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.donateSmallLabel, viewModelSmallPriceGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.donateMediumLabel, viewModelMediumPriceGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.donateHighLabel, viewModelHighPriceGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel
        DonateViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;



        // Sources pair up on one handler each: 1 and 2 call onHighClick, 3 and 4 onMediumClick, 5
        // and 6 onSmallClick. Without a view model a click does nothing.
        switch(sourceId) {
            // The model was copied into a local at entry, so the null check and the handler call
            // use the same object even if setViewModel runs meanwhile.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onHighClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {


                    viewModel.onHighClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull4) {


                    viewModel.onMediumClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onMediumClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {


                    viewModel.onSmallClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull5) {


                    viewModel.onSmallClick();
                }
                break;
            }
        }
    }
}
