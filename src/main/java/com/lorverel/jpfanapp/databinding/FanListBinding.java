/*
 * Declares a binding with no exposed views and two bound variables, a VideoListViewmodel and a
 * VideoAdapter. FanListBindingImpl implements both setters, stores the values in mViewState and
 * mPresenter, and rebinds its RecyclerView from them.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.lorverel.jpfanapp.features.injection.simple.VideoAdapter;
import com.lorverel.jpfanapp.features.videolist.viewmodel.VideoListViewmodel;

public abstract class FanListBinding extends ViewDataBinding {

    protected VideoListViewmodel mViewState;
    protected VideoAdapter mPresenter;

    protected FanListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewState(VideoListViewmodel viewState);

    public abstract void setPresenter(VideoAdapter presenter);
}
