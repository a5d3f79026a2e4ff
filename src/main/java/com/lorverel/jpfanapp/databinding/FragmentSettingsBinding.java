/*
 * Abstract binding for the settings screen. It holds the push headline, info scroll area, info
 * text, push label and push switch as final view references, and keeps a SettingsViewModel for the
 * subclass to bind against. Subclasses pass the resolved views into the constructor and implement
 * setViewModel.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.lorverel.jpfanapp.features.injection.datacontext.SettingsViewModel;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    public final TextView infoPushHeadline;
    public final ScrollView infoScrollArea;
    public final TextView settingsInfoText;
    public final TextView settingsPushText;
    public final Switch settingsPushSwitch;
    /**
     * Read by the subclass during binding and assigned through setViewModel.
     */
    protected SettingsViewModel mViewModel;
    protected FragmentSettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView infoPushHeadline
        , ScrollView infoScrollArea
        , TextView settingsInfoText
        , TextView settingsPushText
        , Switch settingsPushSwitch
    ) {
        super(bindingComponent, root, localFieldCount);
        this.infoPushHeadline = infoPushHeadline;
        this.infoScrollArea = infoScrollArea;
        this.settingsInfoText = settingsInfoText;
        this.settingsPushText = settingsPushText;
        this.settingsPushSwitch = settingsPushSwitch;
    }
    public abstract void setViewModel(SettingsViewModel viewModel);
}
