/*
 * Keeps the splash screen views in step with a SplashscreenViewmodel. Each of its five observable
 * fields is watched in its own registration slot, with the view model itself in slot 1. Setters
 * and change callbacks only set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes the bits and rereads and re-registers just the observables whose mask
 * bits are set. Each view is written under the same mask that gated its read, so one changed field
 * updates only its dependent views, while replacing the view model or invalidating all updates
 * every view.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import com.lorverel.jpfanapp.common.BindingAdaptersKt;
import com.lorverel.jpfanapp.features.splashscreen.viewmodel.SplashscreenViewmodel;

public class SplashScreenBindingImpl extends SplashScreenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout rootLayout;

    public SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six entries: index 0 is the root ConstraintLayout, 1 loadingSpinner, 2 errorText, 3
        // versionText, 4 hintText and 5 progressBar, matching the casts passed to the superclass
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SplashScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[5]
            );
        // The tags only served mapBindings to locate the views and are cleared once the views are
        // found.
        this.versionText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingSpinner.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every read and write mask, so after this call every view is set
                // on the next pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the notifyPropertyChanged call in setViewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((SplashscreenViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SplashscreenViewmodel ViewModel) {
        // The view model takes slot 1, while slots 0 and 2 to 5 hold its observable fields once
        // executeBindings registers them.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in all five masks, so a new view model, or null, rereads every field on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 errorText, 1 the view model, 2
        // errorOccurred, 3 hint, 4 version, 5 progress.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((SplashscreenViewmodel) object, fieldId);
            case 2 :
                return onChangeViewModelErrorOccurred((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgress((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(ObservableField<String> ViewModelErrorText, int fieldId) {
        // Only fieldId 0 marks errorText dirty; any other id returns false, and no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SplashscreenViewmodel ViewModel, int fieldId) {
        // A fieldId 0 notification from the view model sets 0x2, which, as in setViewModel,
        // refreshes every view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorOccurred(ObservableBoolean ViewModelErrorOccurred, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(ObservableField<Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
            // Clearing under the lock means a change that lands during this pass sets new bits and
            // is bound on the next pass.
            mDirtyFlags = 0;
        }
        SplashscreenViewmodel viewModel = mViewModel;
        String viewModelErrorTextGet = null;
        // These are the values used when the view model or a field is null: text stays null,
        // errorOccurred reads false and progress reads 0.
        boolean viewModelErrorOccurredGet = false;
        boolean viewModelErrorOccurredNot = false;
        String viewModelHintGet = null;
        String viewModelVersionGet = null;
        int viewModelProgressUnboxed = 0;
        ObservableField<String> viewModelErrorText = null;
        ObservableBoolean viewModelErrorOccurred = null;
        ObservableField<String> viewModelHint = null;
        ObservableField<String> viewModelVersion = null;
        ObservableField<Integer> viewModelProgress = null;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 is errorText (0x1), the view model (0x2) and invalidate all (0x40). errorText is
            // read again when it changes, when the view model is replaced, or when everything is
            // invalidated. The masks below follow the same pattern: 0x46 errorOccurred, 0x4a hint, 0x52
            // version, 0x62 progress.
            if ((dirtyFlags & 0x43L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
                // Called even when errorText is null, so slot 0 follows the current observable or
                // is dropped.
                updateRegistration(0, viewModelErrorText);
                if (viewModelErrorText != null) {
                    // read ViewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.errorOccurred
                    viewModelErrorOccurred = viewModel.getErrorOccurred();
                }
                updateRegistration(2, viewModelErrorOccurred);
                if (viewModelErrorOccurred != null) {
                    // read ViewModel.errorOccurred.get()
                    viewModelErrorOccurredGet = viewModelErrorOccurred.get();
                }
                // read !ViewModel.errorOccurred.get()
                viewModelErrorOccurredNot = !viewModelErrorOccurredGet;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                if (viewModel != null) {
                    // read ViewModel.hint
                    viewModelHint = viewModel.getHint();
                }
                updateRegistration(3, viewModelHint);
                if (viewModelHint != null) {
                    // read ViewModel.hint.get()
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.version
                    viewModelVersion = viewModel.getVersion();
                }
                updateRegistration(4, viewModelVersion);
                if (viewModelVersion != null) {
                    // read ViewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Registration comes before the null-safe read, so a later progress change is
                // still observed even if the current value is null.
                updateRegistration(5, viewModelProgress);
                // read ViewDataBinding.safeUnbox(ViewModel.progress.get())
                viewModelProgressUnboxed = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
        }
        // Example: if only hint changed, dirtyFlags is 0x8, only the 0x4a test passes, and only
        // hintText is written.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Both calls share the 0x46 mask, so errorText and loadingSpinner always receive
            // opposite flags.
            BindingAdaptersKt.setVisibility(this.errorText, viewModelErrorOccurredGet);
            BindingAdaptersKt.setVisibility(this.loadingSpinner, viewModelErrorOccurredNot);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setProgress(viewModelProgressUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.errorOccurred
        flag 3 (0x8L): viewModel.hint
        flag 4 (0x10L): viewModel.version
        flag 5 (0x20L): viewModel.progress
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
