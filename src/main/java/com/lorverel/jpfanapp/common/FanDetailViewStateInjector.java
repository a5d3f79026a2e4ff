/*
 * Sets the dataManager and context fields of an ImageUtils instance. injectMembers passes the
 * instance to the inject method of the component held by AppComponentHolder, while the two static
 * setters each assign one field directly.
 */
package com.lorverel.jpfanapp.common;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;
import dagger.MembersInjector;
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder;

public final class FanDetailViewStateInjector implements MembersInjector<ImageUtils> {
    @Override
    public void injectMembers(ImageUtils instance) {
        AppComponentHolder.INSTANCE.get().inject(instance);
    }

    public static void setRepository(ImageUtils instance, DataManager manager) {
        instance.dataManager = manager;
    }

    public static void setContext(ImageUtils instance, Context context) {
        instance.context = context;
    }
}
