/*
 * Callback a view model uses to report its current analytics screen name.
 */
package com.lorverel.jpfanapp.features.lasise.base.view

interface ViewContext {


    fun firebaseScreenname(screenName:String)

}
