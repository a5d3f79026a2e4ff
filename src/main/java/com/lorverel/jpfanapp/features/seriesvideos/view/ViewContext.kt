/*
 * Lets a view receive screen names to log; SerieVideoFragment forwards them to Firebase Analytics.
 */
package com.lorverel.jpfanapp.features.seriesvideos.view

interface ViewContext {
    fun firebaseScreenname(screenName: String)
}
