package com.lorverel.jpfanapp.features.main.view

import com.lorverel.jpfanapp.R

/**
 * Requests view changes identified by [Identifier]
 */
interface NavigationContext {

    /**
     * changeView identifiers used to determine which kind of navigation is requested
     *
     * @property bottomNavItemId the related bottom navigation entry id
     */
    enum class Identifier(val bottomNavItemId: Int) {
        CARS(R.id.bottom_nav_carlist),
        BOARD(R.id.bottom_nav_board),
        LASISE(R.id.bottom_nav_lasise),
        VIDEOS(R.id.bottom_nav_youtube),
        SERIES(R.id.bottom_nav_series),
        /**
         * Shares the series tab id, so a bottom navigation id alone cannot tell the series list
         * from its details.
         */
        SERIES_DETAILS(R.id.bottom_nav_series),
        INFO(R.id.bottom_nav_info),
        /**
         * DONATE and SETTINGS reuse the info tab id, so one id maps back to several identifiers.
         */
        DONATE(R.id.bottom_nav_info),
        SETTINGS(R.id.bottom_nav_info)
    }

    /**
     * triggers a requested view change action
     *
     * @param identifier indicating the requested action
     * @param param optional parameter for the navigation action
     */
    fun changeView(identifier: Identifier, param: Any? = null)

}
