package com.lorverel.jpfanapp.common;

import android.content.Context;
import com.lorverel.jpfanapp.core.data.DataManager;

public final class FanDetailViewStateInjector implements a.a_2<ImageUtils> {

    /**
     * Static setters write the fields directly, so they can run on an instance that has already
     * been built.
     */
    public static void setRepository(ImageUtils instance, DataManager manager) {
        instance.dataManager = manager;
    }

    public static void setContext(ImageUtils instance, Context manager) {
        instance.context = manager;
    }
}
