package com.lorverel.jpfanapp.features.lasise.listitem.view

import android.content.Intent

/**
 * Lets item logic start activities through the hosting view; LasiseItemView implements it.
 */
interface ViewContext {

    /**
     * switches to the activity of the submitted intent
     */
    fun switchToActivity(intent:Intent)

}
