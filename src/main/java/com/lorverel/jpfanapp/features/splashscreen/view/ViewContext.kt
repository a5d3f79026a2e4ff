/*
 * Callbacks the splash offers: open the main screen, or check the changelog and then continue.
 */
package com.lorverel.jpfanapp.features.splashscreen.view

interface ViewContext {
    fun showMain()
    fun checkForChangelogToShow(onNext: () -> Unit)
}
