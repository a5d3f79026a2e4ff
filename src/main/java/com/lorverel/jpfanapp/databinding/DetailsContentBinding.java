package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseIntArray;
import android.view.View;

import com.lorverel.jpfanapp.generated.callback.ClickCallback;
import com.lorverel.jpfanapp.common.BindingAdaptersKt;
import com.lorverel.jpfanapp.features.board.adapter.BoardAdapter;
import com.lorverel.jpfanapp.features.board.adapter.BoardViewClickListener;
import com.lorverel.jpfanapp.features.board.viewmodel.BoardListViewmodel;

/**
 * Binds the board detail layout: four clickable text views and a container from the base class,
 * plus a root layout and a list held here. Bits of mDirtyFlags: 0x1 to 0x400 follow local
 * observable fields 0 to 10 in onFieldChange order, 0x800 the presenter, and 0x1000 a full rebind.
 */
public class DetailsContentBinding extends com.lorverel.jpfanapp.databinding.FanDetailBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // One bit per observed field and variable whose bindings must be re-evaluated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.support.constraint.ConstraintLayout mContentLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView mList;
    private final android.view.View.OnClickListener mCallbackFirst;
    private final android.view.View.OnClickListener mCallbackSecond;
    private final android.view.View.OnClickListener mCallbackThird;
    private final android.view.View.OnClickListener mCallbackFourth;

    @Override
    public void setViewState(@Nullable BoardListViewmodel ViewState) {
        // Observes the view model as local field 2, so its own change events set 0x4 through
        // onChangeViewModel. Passing null still records the slot for the new value.
        updateRegistration(2, ViewState);
        this.viewState = ViewState;
        synchronized (this) {
            // 0x4 is in every view-model-derived mask in executeBindings, so a new view state
            // re-reads all eleven observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BoardAdapter Presenter) {
        // The presenter is not registered as an observable. Only calling this setter marks 0x800,
        // which reaches only the list setup (mask 0x1884).
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DetailsContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array. Slots 0 to 6 are read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DetailsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local observable field slots, ids 0 to 10, handled in onFieldChange.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        );
        // Clears the layout tags that mapBindings used to locate these views, so they do not keep
        // them.
        this.nameView.setTag(null);
        this.pagesView.setTag(null);
        this.dateView.setTag(null);
        this.sizeView.setTag(null);
        this.container.setTag(null);
        this.mContentLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mList.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFirst = new ClickCallback(this, 2);
        mCallbackSecond = new ClickCallback(this, 1);
        mCallbackThird = new ClickCallback(this, 4);
        mCallbackFourth = new ClickCallback(this, 3);
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings includes 0x1000, so
            // the next pass sets every view.
            mDirtyFlags = 0x1000L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. The cast in each case must match
        // the type registered under that slot.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleColor((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeSubtitleColor((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((BoardListViewmodel) object, fieldId);
            }
            case 3: {
                return onChangeIcon((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeCountColor((ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangeLabelColor((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeBadge((ObservableField) object, fieldId);
            }
            case 7: {
                return onChangeLayoutManager((ObservableField) object, fieldId);
            }
            case 8: {
                return onChangeVisible((ObservableBoolean) object, fieldId);
            }
            case 9: {
                return onChangeImageTwo((ObservableField) object, fieldId);
            }
            case 10: {
                return onChangeImageThree((ObservableField) object, fieldId);
            }
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeTitleColor(ObservableInt object, int fieldId) {
        // Any property id other than 0 from the observable is ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleColor(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(BoardListViewmodel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIcon(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountColor(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelColor(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadge(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutManager(ObservableField<LinearLayoutManager> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageTwo(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageThree(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // set then raises fresh bits and another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewStateTitleColorB = 0;
        ObservableInt viewStateTitleColor = null;
        // Fields are read once into locals, so one pass uses a single view state and presenter
        // even if a setter runs meanwhile.
        BoardListViewmodel viewState = this.viewState;
        int viewStateSubtitleColorB = 0;
        ObservableInt viewStateSubtitleColor = null;
        BoardAdapter presenter = this.presenter;
        int viewStateCountColorB = 0;
        ObservableInt viewStateCountColor = null;
        ObservableField<Drawable> viewStateImageTwo = null;
        Drawable viewStateImageTwoR = null;
        int viewStateLabelColorB = 0;
        ObservableInt viewStateLabelColor = null;
        ObservableField<Drawable> viewStateIcon = null;
        Drawable viewStateIconR = null;
        ObservableField<Drawable> viewStateBadge = null;
        Drawable viewStateBadgeR = null;
        ObservableField<LinearLayoutManager> viewStateLayoutManager = null;
        BoardViewClickListener viewStateItemClickListener = null;
        LinearLayoutManager viewStateLayoutManagerR = null;
        ObservableBoolean viewStateVisible = null;
        ObservableField<Drawable> viewStateImageThree = null;
        boolean viewStateVisibleR = false;
        Drawable viewStateImageThreeR = null;

        // 0x1fff is all thirteen bits. Each inner mask is its own bit, the view-model bit 0x4 and
        // the full bit 0x1000, e.g. 0x1005 = 0x1000 | 0x4 | 0x1 for the title color.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if (((dirtyFlags & 0x1005L) != 0)) {
                if (viewState != null) {
                    viewStateTitleColor = viewState.getTitleColor();
                }
                // Re-points slot 0 at the current ObservableInt, so a replaced instance is
                // observed and the old one no longer triggers rebinds.
                updateRegistration(0, viewStateTitleColor);

                // With no view state or no observable the color stays 0, and it is still applied
                // to the view below.
                if (viewStateTitleColor != null) {
                    viewStateTitleColorB = viewStateTitleColor.get();
                }
            }
            if (((dirtyFlags & 0x1006L) != 0)) {
                if (viewState != null) {
                    viewStateSubtitleColor = viewState.getSubtitleColor();
                }
                updateRegistration(1, viewStateSubtitleColor);

                if (viewStateSubtitleColor != null) {
                    viewStateSubtitleColorB = viewStateSubtitleColor.get();
                }
            }
            if (((dirtyFlags & 0x100cL) != 0)) {
                if (viewState != null) {
                    viewStateIcon = viewState.getIcon();
                }
                updateRegistration(3, viewStateIcon);

                if (viewStateIcon != null) {
                    viewStateIconR = viewStateIcon.get();
                }
            }
            // 0x1884 = 0x1000 | 0x800 | 0x80 | 0x4. The list setup needs the click listener,
            // presenter and layout manager together, so any of them changing redoes all of it.
            if (((dirtyFlags & 0x1884L) != 0)) {
                if (viewState != null) {
                    // The item click listener is read but not observed. A new listener is picked
                    // up only when another bit in 0x1884 changes.
                    viewStateItemClickListener = viewState.getItemClickListener();
                    viewStateLayoutManager = viewState.getLayoutManager();
                }
                updateRegistration(7, viewStateLayoutManager);

                if (viewStateLayoutManager != null) {
                    viewStateLayoutManagerR = viewStateLayoutManager.get();
                }
            }
            if (((dirtyFlags & 0x1014L) != 0)) {
                if (viewState != null) {
                    viewStateCountColor = viewState.getCountColor();
                }
                updateRegistration(4, viewStateCountColor);

                if (viewStateCountColor != null) {
                    viewStateCountColorB = viewStateCountColor.get();
                }
            }
            if (((dirtyFlags & 0x1024L) != 0)) {
                if (viewState != null) {
                    viewStateLabelColor = viewState.getLabelColor();
                }
                updateRegistration(5, viewStateLabelColor);

                if (viewStateLabelColor != null) {
                    viewStateLabelColorB = viewStateLabelColor.get();
                }
            }
            if (((dirtyFlags & 0x1044L) != 0)) {
                if (viewState != null) {
                    viewStateBadge = viewState.getBadge();
                }
                updateRegistration(6, viewStateBadge);

                if (viewStateBadge != null) {
                    viewStateBadgeR = viewStateBadge.get();
                }
            }
            if (((dirtyFlags & 0x1104L) != 0)) {
                if (viewState != null) {
                    viewStateVisible = viewState.getVisible();
                }
                updateRegistration(8, viewStateVisible);

                if (viewStateVisible != null) {
                    viewStateVisibleR = viewStateVisible.get();
                }
            }
            if (((dirtyFlags & 0x1204L) != 0)) {
                if (viewState != null) {
                    viewStateImageTwo = viewState.getImageTwo();
                }
                updateRegistration(9, viewStateImageTwo);

                if (viewStateImageTwo != null) {
                    viewStateImageTwoR = viewStateImageTwo.get();
                }
            }
            if (((dirtyFlags & 0x1404L) != 0)) {
                if (viewState != null) {
                    viewStateImageThree = viewState.getImageThree();
                }
                updateRegistration(10, viewStateImageThree);

                if (viewStateImageThree != null) {
                    viewStateImageThreeR = viewStateImageThree.get();
                }
            }
        }

        // Drawables default to null when unavailable, which clears the view's background.
        if ((dirtyFlags & 0x1044L) != 0) {
            ViewBindingAdapter.setBackground(this.nameView, viewStateBadgeR);
        }
        // Click callbacks never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.nameView.setOnClickListener(mCallbackSecond);
            this.pagesView.setOnClickListener(mCallbackFirst);
            this.dateView.setOnClickListener(mCallbackThird);
            this.sizeView.setOnClickListener(mCallbackFourth);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            // The name text takes the label color, while the badge drawable sets its background.
            this.nameView.setTextColor(viewStateLabelColorB);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            ViewBindingAdapter.setBackground(this.pagesView, viewStateImageTwoR);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // Pages text uses the title color, date uses the count color and size uses the
            // subtitle color.
            this.pagesView.setTextColor(viewStateTitleColorB);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            ViewBindingAdapter.setBackground(this.dateView, viewStateIconR);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            this.dateView.setTextColor(viewStateCountColorB);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            ViewBindingAdapter.setBackground(this.sizeView, viewStateImageThreeR);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            this.sizeView.setTextColor(viewStateSubtitleColorB);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // A missing view state passes false here.
            BindingAdaptersKt.setVisibility(this.container, viewStateVisibleR);
        }
        if ((dirtyFlags & 0x1884L) != 0) {
            BindingAdaptersKt.initBoardRecyclerview(this.mList, viewStateItemClickListener, presenter, viewStateLayoutManagerR);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is the pages view, matching mCallbackFirst.
            case 2: {
                boolean viewViewStateJavaLangObjectNull = false;
                BoardListViewmodel viewState = this.viewState;

                viewViewStateJavaLangObjectNull = (viewState) != (null);
                if (viewViewStateJavaLangObjectNull) {
                    viewState.onPagesClick();
                }
                break;
            }
            // Source id 1 is the name view.
            case 1: {
                boolean viewViewStateJavaLangObjectNull = false;
                BoardListViewmodel viewState1 = this.viewState;

                viewViewStateJavaLangObjectNull = (viewState1) != (null);
                if (viewViewStateJavaLangObjectNull) {
                    viewState1.onNameClick();
                }
                break;
            }
            // Source id 4 is the date view.
            case 4: {
                boolean viewViewStateJavaLangObjectNull3 = false;
                BoardListViewmodel viewState3 = this.viewState;

                viewViewStateJavaLangObjectNull3 = (viewState3) != (null);
                if (viewViewStateJavaLangObjectNull3) {
                    viewState3.onDateClick();
                }
                break;
            }
            // Source id 3 is the size view.
            case 3: {
                boolean viewViewStateJavaLangObjectNull2 = false;
                BoardListViewmodel viewState2 = this.viewState;

                viewViewStateJavaLangObjectNull2 = (viewState2) != (null);
                if (viewViewStateJavaLangObjectNull2) {
                    viewState2.onSizeClick();
                }
                break;
            }
        }
    }
}
