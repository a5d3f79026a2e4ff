/*
 * Navigation callbacks only: start a ready-made intent, or switch to the donation or settings
 * screen.
 */
package com.lorverel.jpfanapp.features.info.view

import android.content.Intent

/**
 * Implemented by InfoFragment: what the info presenter's click handlers lead to.
 */
interface ViewContext {

    fun openIntent(intent: Intent)

    fun openDonation()

    fun openSettings()
}
