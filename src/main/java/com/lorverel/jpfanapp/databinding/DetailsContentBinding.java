/*
 * Binds a content layout with four buttons, a container and a RecyclerView to a BoardListViewmodel
 * (viewState) and a BoardAdapter (presenter). The view state is observed under local field id 2,
 * and ten of its observable fields under ids 0, 1 and 3 to 10. Each id owns one dirty bit,
 * presenter owns 0x800 and 0x1000 means rebind everything. Setters and change callbacks only set
 * bits and request a rebind. executeBindings reads the view state, re-registers each field it
 * reads and applies only outputs whose bits are dirty. Button clicks come back through
 * ClickCallback to onClick, which forwards them to the current view state.
 */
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
    /**
     * There is one listener per button, each carrying the source id that onClick switches on. They
     * are created once in the constructor and attached only on a full rebind.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    @Override
    public void setViewState(@Nullable BoardListViewmodel ViewState) {
        // Registers the new view state under id 2 so its own notifications reach
        // onChangeViewModel. The ten field registrations are replaced later in executeBindings,
        // because bit 0x4 is part of every inner mask there.
        updateRegistration(2, ViewState);
        this.viewState = ViewState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BoardAdapter Presenter) {
        // The presenter is not observed. Bit 0x800 only re-runs the RecyclerView setup, the one
        // output whose mask, 0x1884, includes it.
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        // No extra views are looked up by id for this layout.
        sViewsWithIds = null;
    }

    public DetailsContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: the root at 0, the container at 1, the four buttons at 2 to 5 and the list
        // at 6, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DetailsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven observable slots, ids 0 to 10, one for each case in onFieldChange.
        super(bindingComponent, root, 11
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.button0To100.setTag(null);
        this.button100To200.setTag(null);
        this.buttonNm.setTag(null);
        this.buttonPs.setTag(null);
        this.container.setTag(null);
        this.mContentLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mList = (android.support.v7.widget.RecyclerView) bindings[6];
        this.mList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        // Sets only 0x1000, so the first pass reads every field and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Marks all bindings as dirty and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is in every mask in executeBindings, and the step that attaches listeners
            // checks that bit alone.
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
        switch (localFieldId) {
            case 0: {
                return onChangeTextColor100To200((ObservableInt) object, fieldId);
            }
            case 1: {
                return onChangeTextColorPs((ObservableInt) object, fieldId);
            }
            case 2: {
                return onChangeViewModel((BoardListViewmodel) object, fieldId);
            }
            case 3: {
                return onChangeBackgroundNm((ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeTextColorNm((ObservableInt) object, fieldId);
            }
            case 5: {
                return onChangeTextColor0To100((ObservableInt) object, fieldId);
            }
            case 6: {
                return onChangeBackground0To100((ObservableField) object, fieldId);
            }
            case 7: {
                return onChangeLayoutManager((ObservableField) object, fieldId);
            }
            case 8: {
                return onChangeVisible((ObservableBoolean) object, fieldId);
            }
            case 9: {
                return onChangeBackground100To200((ObservableField) object, fieldId);
            }
            case 10: {
                return onChangeBackgroundPs((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTextColor100To200(ObservableInt object, int fieldId) {
        // Every onChange handler has this shape: only field id 0 sets its own bit and returns true
        // so the base class schedules a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColorPs(ObservableInt object, int fieldId) {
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
                // 0x4 is the view state's bit, so a notification from the view state itself makes
                // every inner block re-read and re-register its field.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundNm(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColorNm(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor0To100(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackground0To100(ObservableField<Drawable> object, int fieldId) {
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
                // Bit 0x80 re-runs the whole RecyclerView setup, including the click listener and
                // presenter, not only the layout manager.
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

    private boolean onChangeBackground100To200(ObservableField<Drawable> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundPs(ObservableField<Drawable> object, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock keeps a change made during this pass
            // pending for a later one rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when viewState or a field is null: for example, text
        // color 0, which is fully transparent, and a null background.
        int viewStateTextColor100To200B = 0;
        ObservableInt viewStateTextColor100To200 = null;
        BoardListViewmodel viewState = this.viewState;
        int viewStateTextColorPsB = 0;
        ObservableInt viewStateTextColorPs = null;
        BoardAdapter presenter = this.presenter;
        int viewStateTextColorNmB = 0;
        ObservableInt viewStateTextColorNm = null;
        ObservableField<Drawable> viewStateBackground100To200 = null;
        Drawable viewStateBackground100To200R = null;
        int viewStateTextColor0To100B = 0;
        ObservableInt viewStateTextColor0To100 = null;
        ObservableField<Drawable> viewStateBackgroundNm = null;
        Drawable viewStateBackgroundNmR = null;
        ObservableField<Drawable> viewStateBackground0To100 = null;
        Drawable viewStateBackground0To100R = null;
        ObservableField<LinearLayoutManager> viewStateLayoutManager = null;
        BoardViewClickListener viewStateItemClickListener = null;
        LinearLayoutManager viewStateLayoutManagerR = null;
        ObservableBoolean viewStateVisible = null;
        ObservableField<Drawable> viewStateBackgroundPs = null;
        boolean viewStateVisibleR = false;
        Drawable viewStateBackgroundPsR = null;

        // 0x1fff is all thirteen bits. Each inner mask is its own bit, the view-model bit 0x4 and
        // the full bit 0x1000, e.g. 0x1005 = 0x1000 | 0x4 | 0x1 for the 100-200 text color.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if (((dirtyFlags & 0x1005L) != 0)) {
                if (viewState != null) {
                    viewStateTextColor100To200 = viewState.getTextColor100To200();
                }
                // Registered each time the block runs so slot 0 follows whatever field the current
                // view state returns. A null field leaves the int at 0.
                updateRegistration(0, viewStateTextColor100To200);

                if (viewStateTextColor100To200 != null) {
                    viewStateTextColor100To200B = viewStateTextColor100To200.get();
                }
            }
            if (((dirtyFlags & 0x1006L) != 0)) {
                if (viewState != null) {
                    viewStateTextColorPs = viewState.getTextColorPs();
                }
                updateRegistration(1, viewStateTextColorPs);

                if (viewStateTextColorPs != null) {
                    viewStateTextColorPsB = viewStateTextColorPs.get();
                }
            }
            if (((dirtyFlags & 0x100cL) != 0)) {
                if (viewState != null) {
                    viewStateBackgroundNm = viewState.getBackgroundNm();
                }
                updateRegistration(3, viewStateBackgroundNm);

                if (viewStateBackgroundNm != null) {
                    viewStateBackgroundNmR = viewStateBackgroundNm.get();
                }
            }
            // 0x1884 is 0x1000 | 0x800 | 0x80 | 0x4. The presenter bit is included, so a new
            // presenter also re-reads the click listener and layout manager.
            if (((dirtyFlags & 0x1884L) != 0)) {
                if (viewState != null) {
                    viewStateItemClickListener = viewState.getItemClickListener();
                    viewStateLayoutManager = viewState.getLayoutManager();
                }
                // Only the layout manager field is observed. The item click listener is a plain
                // value that changes only with the view state.
                updateRegistration(7, viewStateLayoutManager);

                if (viewStateLayoutManager != null) {
                    viewStateLayoutManagerR = viewStateLayoutManager.get();
                }
            }
            if (((dirtyFlags & 0x1014L) != 0)) {
                if (viewState != null) {
                    viewStateTextColorNm = viewState.getTextColorNm();
                }
                updateRegistration(4, viewStateTextColorNm);

                if (viewStateTextColorNm != null) {
                    viewStateTextColorNmB = viewStateTextColorNm.get();
                }
            }
            if (((dirtyFlags & 0x1024L) != 0)) {
                if (viewState != null) {
                    viewStateTextColor0To100 = viewState.getTextColor0To100();
                }
                updateRegistration(5, viewStateTextColor0To100);

                if (viewStateTextColor0To100 != null) {
                    viewStateTextColor0To100B = viewStateTextColor0To100.get();
                }
            }
            if (((dirtyFlags & 0x1044L) != 0)) {
                if (viewState != null) {
                    viewStateBackground0To100 = viewState.getBackground0To100();
                }
                updateRegistration(6, viewStateBackground0To100);

                if (viewStateBackground0To100 != null) {
                    viewStateBackground0To100R = viewStateBackground0To100.get();
                }
            }
            // 0x1104 is 0x1000 | 0x100 | 0x4. With no view state, the visible flag stays false.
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
                    viewStateBackground100To200 = viewState.getBackground100To200();
                }
                updateRegistration(9, viewStateBackground100To200);

                if (viewStateBackground100To200 != null) {
                    viewStateBackground100To200R = viewStateBackground100To200.get();
                }
            }
            if (((dirtyFlags & 0x1404L) != 0)) {
                if (viewState != null) {
                    viewStateBackgroundPs = viewState.getBackgroundPs();
                }
                updateRegistration(10, viewStateBackgroundPs);

                if (viewStateBackgroundPs != null) {
                    viewStateBackgroundPsR = viewStateBackgroundPs.get();
                }
            }
        }

        if ((dirtyFlags & 0x1044L) != 0) {
            ViewBindingAdapter.setBackground(this.button0To100, viewStateBackground0To100R);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind. A dirty
        // value of 0x4 alone does not re-attach them.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.button0To100.setOnClickListener(mCallback1);
            this.button100To200.setOnClickListener(mCallback2);
            this.buttonNm.setOnClickListener(mCallback4);
            this.buttonPs.setOnClickListener(mCallback3);
        }
        // For example, a TextColor0To100 notification leaves dirtyFlags at 0x20. 0x20 & 0x1024 is
        // non-zero, so this text color is set, while the 0x1044 background and every other output
        // are skipped.
        if ((dirtyFlags & 0x1024L) != 0) {
            this.button0To100.setTextColor(viewStateTextColor0To100B);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            ViewBindingAdapter.setBackground(this.button100To200, viewStateBackground100To200R);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            this.button100To200.setTextColor(viewStateTextColor100To200B);
        }
        if ((dirtyFlags & 0x100cL) != 0) {
            ViewBindingAdapter.setBackground(this.buttonNm, viewStateBackgroundNmR);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            this.buttonNm.setTextColor(viewStateTextColorNmB);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            ViewBindingAdapter.setBackground(this.buttonPs, viewStateBackgroundPsR);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            this.buttonPs.setTextColor(viewStateTextColorPsB);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // Passes the boolean to the app's visibility adapter. It is false when there is no
            // view state.
            BindingAdaptersKt.setVisibility(this.container, viewStateVisibleR);
        }
        if ((dirtyFlags & 0x1884L) != 0) {
            // The click listener, presenter and layout manager are passed together, so any one of
            // their bits re-applies all three.
            BindingAdaptersKt.initBoardRecyclerview(this.mList, viewStateItemClickListener, presenter, viewStateLayoutManagerR);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view state is read at click time, not bind time. A click after setViewState(null)
        // therefore does nothing, and a replaced view state receives the call.
        switch(sourceId) {
            // Source id 2 is the 100-200 button.
            case 2: {
                boolean viewStateJavaLangObjectNull = false;
                BoardListViewmodel viewState = this.viewState;

                viewStateJavaLangObjectNull = (viewState) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState.on100To200Click();
                }
                break;
            }
            // Source id 1 is the 0-100 button.
            case 1: {
                boolean viewStateJavaLangObjectNull = false;
                BoardListViewmodel viewState1 = this.viewState;

                viewStateJavaLangObjectNull = (viewState1) != (null);
                if (viewStateJavaLangObjectNull) {
                    viewState1.on0To100Click();
                }
                break;
            }
            // Source id 4 is the NM button.
            case 4: {
                boolean viewStateJavaLangObjectNull3 = false;
                BoardListViewmodel viewState3 = this.viewState;

                viewStateJavaLangObjectNull3 = (viewState3) != (null);
                if (viewStateJavaLangObjectNull3) {
                    viewState3.onNmClick();
                }
                break;
            }
            // Source id 3 is the PS button.
            case 3: {
                boolean viewStateJavaLangObjectNull2 = false;
                BoardListViewmodel viewState2 = this.viewState;

                viewStateJavaLangObjectNull2 = (viewState2) != (null);
                if (viewStateJavaLangObjectNull2) {
                    viewState2.onPsClick();
                }
                break;
            }
        }
    }
}
