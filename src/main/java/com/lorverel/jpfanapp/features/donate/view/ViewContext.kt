/*
 * A single callback whose title and message reach it already resolved to strings.
 */
package com.lorverel.jpfanapp.features.donate.view

/**
 * Implemented by DonateFragment: the donate view model reports a completed purchase through it.
 */
interface ViewContext {

    fun showThankYouDialog(title: String, msg: String)
}
