/*
 * Fills the info screen's price label and privacy-policy text from an InfoPresenter, and sends
 * taps on the feedback, push-notification and donate labels to its handlers. The presenter is the
 * only observed object. setViewModel or a whole-object notification from the presenter sets bit
 * 0x1, and the constructor's invalidateAll sets the first-bind bit 0x2; either bit makes
 * executeBindings re-read both values. Click listeners are attached on the first pass only.
 * onClick reads the presenter at click time, so swapping it needs no rewiring.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverel.jpfanapp.R;
import com.lorverel.jpfanapp.features.injection.plain.InfoPresenter;

public class InfoLayoutBindingImpl extends InfoLayoutBinding implements com.lorverel.jpfanapp.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 are found by id.
        sViewsWithIds.put(R.id.info_scrollarea, 6);
        sViewsWithIds.put(R.id.info_disclaimer_headline, 7);
        sViewsWithIds.put(R.id.info_disclaimer_text, 8);
        sViewsWithIds.put(R.id.info_privacy_policy_headline, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The number in each field name matches its source id; for example, mCallback1 carries id 1
     * and goes on the feedback label.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // one bit per variable, the top bit for the initial bind
    private long mDirtyFlags = -1L;

    public InfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 root, 1 price, 2 feedback, 3 push notification, 4 donate, 5 privacy policy
        // text, and 6 to 9 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, 0, which holds the presenter. Price and body text are read
        // through getters and are not observed on their own, so they refresh only on a fieldId 0
        // change from the presenter or a new setViewModel.
        super(bindingComponent, root, 1
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (ScrollView) bindings[6]
            , (TextView) bindings[3]
        );
        // Only the tag-found views (slots 1 to 5) and the root have their tags cleared. The
        // id-found slots 6 to 9 are left unchanged.
        this.donateLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.privacyPolicyTextLabel.setTag(null);
        this.feedbackLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pushNotificationLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 3);
        mCallback2 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.lorverel.jpfanapp.generated.callback.ClickCallback(this, 1);
        // This comes last so the first pass sees every field, including the three callbacks,
        // already assigned.
        invalidateAll();
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the first-bind bit. Both masks, 0x3 and 0x2, contain it, so the first
            // pass reads the presenter and wires the listeners.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable InfoPresenter viewModel) {
        // Registering a new presenter in slot 0 drops the listener on the previous one; null
        // leaves the slot empty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((InfoPresenter) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(InfoPresenter ViewModel, int fieldId) {
        // Notifications with any other fieldId set no bit, so the labels keep their text until a
        // whole-object change or a new setViewModel arrives.
        if (fieldId == 0) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values stay null when there is no presenter, and the labels are then set with null
        // text.
        android.text.SpannableString viewModelBodyTextGet = null;
        java.lang.String viewModelPriceGet = null;
        InfoPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both getters run together on every pass that matches 0x3, even when only the
                // first-bind bit is set.
                if (viewModel != null) {
                    // read viewModel.bodyText
                    viewModelBodyTextGet = viewModel.getBodyText();
                    // read viewModel.price
                    viewModelPriceGet = viewModel.getPrice();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Callback ids do not follow the slot numbers. The donate label is slot 4 but gets id
            // 3; the feedback label is slot 2 but gets id 1.
            this.donateLabel.setOnClickListener(mCallback3);
            this.feedbackLabel.setOnClickListener(mCallback1);
            this.pushNotificationLabel.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceLabel, viewModelPriceGet);
            // The body text is passed as a SpannableString, since setText takes any CharSequence.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.privacyPolicyTextLabel, viewModelBodyTextGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // viewModel
        InfoPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;



        // 1 feedback calls onFeedbackClick, 2 push notification onSettingsClick, 3 donate
        // onDonateClick. Without a view model nothing happens.
        switch(sourceId) {
            // The presenter was copied into a local at entry, so the null check and the call use
            // the same object.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFeedbackClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onSettingsClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull2) {


                    viewModel.onDonateClick();
                }
                break;
            }
        }
    }
}
