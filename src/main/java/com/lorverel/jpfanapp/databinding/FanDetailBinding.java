/*
 * Declares a binding for a layout with four TextViews and a LinearLayout, exposed as final public
 * fields, and two bound variables: a BoardListViewmodel and a BoardAdapter. A concrete subclass
 * passes the views through the constructor and implements both setters, which store their values
 * into the protected fields.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lorverel.jpfanapp.features.board.adapter.BoardAdapter;
import com.lorverel.jpfanapp.features.board.viewmodel.BoardListViewmodel;

public abstract class FanDetailBinding extends ViewDataBinding {
    public final TextView button0To100;
    public final TextView button100To200;
    public final TextView buttonNm;
    public final TextView buttonPs;
    public final LinearLayout container;

    /**
     * Written only through the subclass setters and read by that subclass when it binds; each
     * stays null until its setter runs.
     */
    protected BoardListViewmodel viewState;
    protected BoardAdapter presenter;

    protected FanDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView button0To100, TextView button100To200, TextView buttonNm, TextView buttonPs
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button0To100 = button0To100;
        this.button100To200 = button100To200;
        this.buttonNm = buttonNm;
        this.buttonPs = buttonPs;
        this.container = container;
    }

    public abstract void setViewState(BoardListViewmodel viewState);

    public abstract void setPresenter(BoardAdapter presenter);
}
