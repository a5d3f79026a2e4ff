package com.lorverel.jpfanapp.features.videolist.view

/**
 * Lets the viewmodel set the analytics screen name through the hosting fragment.
 */
interface ViewContext {

    /**
     * sets the current screenname on firebase for analytics
     *
     * @param screenName [String] screenname to set
     */
    fun firebaseScreenname(screenName: String)
}
