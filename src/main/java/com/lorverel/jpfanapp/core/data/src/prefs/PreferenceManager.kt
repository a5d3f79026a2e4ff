/*
 * Contract for stored settings, implemented by SharedPreferencesService through
 * PreferenceManager2.
 */
package com.lorverel.jpfanapp.core.data.src.prefs

/**
 * Settings kept between starts: push token and switch, the backend's notification preference ids
 * and the last version whose changelog was shown.
 */
interface PreferenceManager {

    fun getPushToken(): String?
    fun storePushToken(token: String)

    /**
     * Reads false when the switch was never stored.
     */
    fun getPushSettingsState(): Boolean
    fun setPushSettingsState(enabled: Boolean)

    /**
     * Null until a backend id has been stored; the getters never supply a default id.
     */
    fun getVideoNotificationPreferenceId(): Long?
    fun setVideoNotificationPreferenceId(id: Long)
    fun getCarNotificationPreferenceId(): Long?
    fun setCarNotificationPreferenceId(id: Long)

    /**
     * Only the latest version is kept, so marking a new one forgets the old.
     */
    fun hasChangelogBeenShownForVersion(versionCode: Int): Boolean
    fun setChangelogSeenForVersion(versionCode: Int)

    /**
     * true while the push switch has never been stored (a first start, or an update from a version
     * without it)
     */
    fun isMigrationRequired(): Boolean
}
