package com.lorverel.jpfanapp.features.main.view

import android.support.v4.app.FragmentManager
import com.lorverel.jpfanapp.core.notification.model.NotificationPayload

/**
 * Provides the fragment manager and switches the displayed view content
 */
interface ViewContext {

    /**
     * fragment manager
     */
    fun getSupportFragmentManager(): FragmentManager


    /**
     * navigation method to switch view content
     *
     * @param identifier the view that should be displayed
     * @param pqaload optional notification payload
     * @param param optional parameter
     */
    fun showView(identifier: NavigationContext.Identifier, pqaload: NotificationPayload? = null, param: Any? = null)

}
