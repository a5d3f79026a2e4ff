/*
 * Callbacks a car list view implements: start an activity, report a screen name, end swipe
 * loading.
 */
package com.lorverel.jpfanapp.features.carlist.view

import android.content.Intent

interface ViewContext {
    fun switchToActivity(intent: Intent)
    fun firebaseScreenname(screenName: String)
    fun dismissSwipeLoading()
}
