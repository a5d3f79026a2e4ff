package com.lorverel.settings

/**
 * The app's billing manager.
 */
interface AppSettings
