/*
 * Binds the settings push switch to a SettingsViewModel. Its checked state comes from an
 * ObservableBoolean, its text from an ObservableField<String>, and its change listener from the
 * view model. Setting the view model registers it and marks a rebind. Changes to either observable
 * field arrive through onFieldChange and set only their own bit, so executeBindings refreshes just
 * the affected property. The other mapped views receive no bound values here.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.lorverel.jpfanapp.R;
import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel;

/**
 * Dirty bits: 0x1 pushStateText field, 0x2 pushEnabled field, 0x4 view model replaced, 0x8 full rebind.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to indices 2–5 and index 0 is the root. Index 1, cast to the switch in the
        // constructor, has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_scrollarea, 2);
        sViewsWithIds.put(R.id.info_push_headline, 3);
        sViewsWithIds.put(R.id.settings_info_text, 4);
        sViewsWithIds.put(R.id.settings_push_text, 5);
    }
    
    
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array size: the root, the switch and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots: 0 pushStateText, 1 pushEnabled, 2 the view model itself.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (ScrollView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Switch) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingsPushSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which every mask in executeBindings includes, so the first pass
                // reads and applies all three switch properties.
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
    public void setViewModel(SettingsViewModel viewModel) {
        // Slot 2, not 0: slots 0 and 1 hold the pushStateText and pushEnabled fields registered in
        // executeBindings.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPushStateText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPushEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Fires when the pushStateText value is set (BR._all) and sets 0x1, which only the 0xd text
     * mask picks up.
     */
    private boolean onChangeViewModelPushStateText(ObservableField<String> ViewModelPushStateText, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2 when pushEnabled changes, so only the checked state (mask 0xe) is refreshed.
     */
    private boolean onChangeViewModelPushEnabled(ObservableBoolean ViewModelPushEnabled, int fieldId) {
        if (fieldId == com.lorverel.jpfanapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole view-model change sets 0x4. That bit is in 0xd, 0xe and 0xc, so it refreshes the
     * text, the checked state and the listener.
     */
    private boolean onChangeViewModel(SettingsViewModel ViewModel, int fieldId) {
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
            // Because the bits are cleared under the lock, a change raised while this pass runs
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelPushStateText = null;
        CompoundButton.OnCheckedChangeListener viewModelSettingsPushToggleListener = null;
        java.lang.String viewModelPushStateTextGet = null;
        // Defaults apply when there is no view model or field: the switch ends up unchecked, with
        // null text and a null listener.
        boolean viewModelPushEnabledGet = false;
        ObservableBoolean viewModelPushEnabled = null;
        SettingsViewModel viewModel = this.mViewModel;
    
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8|0x4|0x1 re-reads pushStateText; 0xe = 0x8|0x4|0x2 the push state; 0xc the
            // listener, so field changes never replace the listener.
            if ((dirtyFlags & 0xdL) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.pushStateText
                        viewModelPushStateText = viewModel.getPushStateText();
                    }
                    // Re-registered only when the text mask hits, keeping slot 0 on the current
                    // view model's pushStateText field.
                    updateRegistration(0, viewModelPushStateText);
    
    
                    if (viewModelPushStateText != null) {
                        // read viewModel.pushStateText.get()
                        viewModelPushStateTextGet = viewModelPushStateText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.pushEnabled
                        viewModelPushEnabled = viewModel.getPushEnabled();
                    }
                    // Likewise keeps slot 1 on the current view model's pushEnabled field, or null
                    // when none is bound.
                    updateRegistration(1, viewModelPushEnabled);
    
    
                    if (viewModelPushEnabled != null) {
                        // read viewModel.pushEnabled.get()
                        viewModelPushEnabledGet = viewModelPushEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {
    
                    if (viewModel != null) {
                        // read viewModel.settingsPushToggleListener
                        viewModelSettingsPushToggleListener = viewModel.getSettingsPushToggleListener();
                    }
            }
        }
    
        // Example: pushEnabled.set(true) leaves dirtyFlags at 0x2. 0x2 & 0xe is nonzero, so
        // setChecked runs. 0x2 & 0xd and 0x2 & 0xc are zero, so the text and listener stay
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
    
            CompoundButtonBindingAdapter.setChecked(this.settingsPushSwitch, viewModelPushEnabledGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
    
            // The push state text becomes the switch's own text, not a separate label.
            TextViewBindingAdapter.setText(this.settingsPushSwitch, viewModelPushStateTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
    
            // With a null inverse listener, the checked state flows from model to view only. User
            // toggles reach the view model solely through the listener it supplies.
            CompoundButtonBindingAdapter.setListeners(this.settingsPushSwitch, viewModelSettingsPushToggleListener, (InverseBindingListener)null);
        }
    }
}
