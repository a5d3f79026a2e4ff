/*
 * Callbacks to start an activity and log a screen name.
 */
package com.lorverel.jpfanapp.features.board.view

import android.content.Intent

interface ViewContext {
    fun switchToActivity(intent: Intent)
    fun firebaseScreenname(screenName: String)

}
