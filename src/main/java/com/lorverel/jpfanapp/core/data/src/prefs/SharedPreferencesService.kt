/*
 * Implements the settings on an injected SharedPreferences under fixed keys. Every write uses
 * apply(), which updates memory at once and persists asynchronously, so a read right after a write
 * already sees the new value.
 */
package com.lorverel.jpfanapp.core.data.src.prefs

import android.content.SharedPreferences
import com.lorverel.jpfanapp.core.dagger.AppComponentHolder
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager2
import javax.inject.Inject

class SharedPreferencesService : PreferenceManager2 {

    /**
     * Filled in init; any getter called before that throws.
     */
    @Inject
    lateinit var preferences: SharedPreferences

    init {
        AppComponentHolder.INSTANCE.get().inject(this)
    }

    /**
     * null when no token was ever stored.
     */
    override fun getPushToken(): String? = preferences.getString(PUSH_TOKEN, null)

    override fun storePushToken(token: String) = preferences.edit().putString(PUSH_TOKEN, token).apply()

    /**
     * Defaults to false, so a missing value reads as disabled; isMigrationRequired tells the two
     * cases apart.
     */
    override fun getPushSettingsState(): Boolean = preferences.getBoolean(PUSH_SETTINGS_STATE, false)

    override fun setPushSettingsState(enabled: Boolean) = preferences.edit().putBoolean(PUSH_SETTINGS_STATE, enabled).apply()

    override fun getVideoNotificationPreferenceId(): Long? = getId(VIDEO_PREFERENCE_ID)

    override fun setVideoNotificationPreferenceId(id: Long) = preferences.edit().putLong(VIDEO_PREFERENCE_ID, id).apply()

    override fun getCarNotificationPreferenceId(): Long? = getId(CAR_PREFERENCE_ID)

    override fun setCarNotificationPreferenceId(id: Long) = preferences.edit().putLong(CAR_PREFERENCE_ID, id).apply()

    /**
     * With nothing stored, the default -1 is compared. For example, stored 12 asked for 13 gives
     * false.
     */
    override fun hasChangelogBeenShownForVersion(versionCode: Int): Boolean = preferences.getInt(CHANGELOG_VERSION, -1) == versionCode

    /**
     * Overwrites the single stored version.
     */
    override fun setChangelogSeenForVersion(versionCode: Int) = preferences.edit().putInt(CHANGELOG_VERSION, versionCode).apply()

    /**
     * Keyed on presence, not value: once setPushSettingsState has run, even with false, this
     * returns false.
     */
    override fun isMigrationRequired(): Boolean = !preferences.contains(PUSH_SETTINGS_STATE)

    /**
     * contains is checked first because getLong needs a default. A stored 0 stays 0, while a
     * missing key yields null.
     */
    private fun getId(key: String): Long? = if (preferences.contains(key)) preferences.getLong(key, 0) else null

    /**
     * These are the key names on disk; renaming one leaves its stored value unreachable.
     */
    companion object {
        private const val PUSH_TOKEN = "push_token"
        private const val PUSH_SETTINGS_STATE = "push_settings_state"
        private const val VIDEO_PREFERENCE_ID = "video_notification_preference_id"
        private const val CAR_PREFERENCE_ID = "car_notification_preference_id"
        private const val CHANGELOG_VERSION = "changelog_version"
    }
}
