/*
 * Holds the header item's icon and title views and the ImageItemViewmodel they display. setItem is
 * abstract, so ItemHeaderBinding decides how assigning an item schedules a rebind.
 */
package com.lorverel.jpfanapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorverel.jpfanapp.features.cardetails.injection.ImageItemViewmodel;

public abstract class ItemHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.AppCompatImageView icon;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Set by ItemHeaderBinding.setItem and read in its binding pass. A null item shows no icon and
     * no text.
     */
    @Nullable
    protected ImageItemViewmodel mItem;

    public abstract void setItem(@Nullable ImageItemViewmodel item);

    protected ItemHeaderBaseBinding(DataBindingComponent bindingComponent, View root
                    , int localFieldCount, android.support.v7.widget.AppCompatImageView icon
                    , android.widget.TextView title
    ) {
        super(bindingComponent, root, localFieldCount
        );
        this.icon = icon;
        this.title = title;
    }

}
