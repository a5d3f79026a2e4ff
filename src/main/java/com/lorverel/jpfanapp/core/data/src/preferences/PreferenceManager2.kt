/*
 * Aliases PreferenceManager into this package; PreferenceManager2 adds no members of its own.
 */
package com.lorverel.jpfanapp.core.data.src.preferences

typealias PreferenceManager = com.lorverel.jpfanapp.core.data.src.prefs.PreferenceManager

interface PreferenceManager2 : PreferenceManager
