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
 * Binds DonateViewModel to the donate layout: title, subtitle and value fill three labels, and six
 * labels forward clicks to three handlers. Dirty bits: 0x1 title, 0x2 viewModel, 0x4 subtitle, 0x8
 * value, 0x10 first bind.
 */
public class DonateLayoutBindingImpl extends DonateLayoutBinding implements com.lorverel.jpfanapp.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, not by binding tag. Each value is a slot in the
        // bindings array, so slots 7 to 12 must match the casts in the constructor.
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
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // one bit per variable or observed field, the top bit for the initial bind
    private long mDirtyFlags = -1L;

    public DonateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 to 6 are tagged labels, and 7 to 12 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DonateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 title, 1 viewModel, 2 subtitle, 3 value. updateRegistration and
        // onFieldChange use the same numbers.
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
        // Only the tagged views are cleared here; slots 7 to 12 were found by id.
        this.donateLowLabel.setTag(null);
        this.donateMediumLabel.setTag(null);
        this.donateHighLabel.setTag(null);
        this.donateHintLabel.setTag(null);
        this.donateTitleLabel.setTag(null);
        this.donateAmountLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 6);
        mCallback4 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 3);
        mCallback5 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 4);
        mCallback6 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 2);
        // Replaces the -1 start value before the first pass runs.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the first-bind bit is set. Every mask in executeBindings contains 0x10, so this
            // one bit rebinds everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set while a pass is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DonateViewModel viewModel) {
        // Moves the change listener from the old view model to the new one; null only removes it.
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
        // Routes a change by the slot it was registered under. An unknown slot returns false and
        // schedules no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModel((DonateViewModel) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelValue((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the title dirty. Other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(DonateViewModel ViewModel, int fieldId) {
        // Bit 0x2 is in every mask, so a whole-object change re-reads all three fields.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableField<String> ViewModelValue, int fieldId) {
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
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change during this pass
            // sets new bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        ObservableField<String> viewModelTitle = null;
        DonateViewModel viewModel = this.viewModel;
        java.lang.String viewModelValueGet = null;
        ObservableField<String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<String> viewModelValue = null;

        // 0x1f covers every bit, so this block runs for any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 = title, viewModel or first bind.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read viewModel.title
                    viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                    // Re-registers slot 0 on the field object the view model returns now, so a
                    // replaced field is observed. With no view model the listener is dropped and
                    // the text stays null.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x16 = subtitle, viewModel or first bind.
            if ((dirtyFlags & 0x16L) != 0) {

                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                    updateRegistration(2, viewModelSubtitle);


                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // 0x1a = value, viewModel or first bind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.value
                    viewModelValue = viewModel != null ? viewModel.getValue() : null;
                    updateRegistration(3, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
            }
        }
        // Listeners are attached only on the first pass. They read this.viewModel when clicked, so
        // a later setViewModel needs no new listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.donateLowLabel.setOnClickListener(mCallback3);
            this.donateMediumLabel.setOnClickListener(mCallback5);
            this.donateHighLabel.setOnClickListener(mCallback6);
            this.donateHintLabel.setOnClickListener(mCallback2);
            this.donateTitleLabel.setOnClickListener(mCallback4);
            this.donateAmountLabel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Subtitle goes to the low label, value to the medium label and title to the high
            // label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.donateLowLabel, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.donateMediumLabel, viewModelValueGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.donateHighLabel, viewModelTitleGet);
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



        // Sources pair up on one handler each: 1 and 2 call onTitleClick, 3 and 4 onValueClick, 5
        // and 6 onSubtitleClick. Without a view model a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTitleClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull3) {


                    viewModel.onTitleClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull4) {


                    viewModel.onValueClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onValueClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {


                    viewModel.onSubtitleClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull5 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull5) {


                    viewModel.onSubtitleClick();
                }
                break;
            }
        }
    }
}
