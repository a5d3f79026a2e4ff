/*
 * Connects push notification setup to a backend. A push token fetched through PushManager is kept
 * in PreferenceManager, and NetworkManager creates, updates or pings the device record and
 * subscribes it to topics. Network calls run inside Anko's doAsync, so callers learn of results
 * only through the onSuccess and onError lambdas. Topic work needs a stored token: registerTopic
 * can run the register flow first to get one, while unregisterTopic and the ping quietly do
 * nothing without it. Preference ids returned for topics are stored per topic so a later
 * unregister can send them back.
 */
package com.lorverel.jpfanapp.core.data.impl.utils

import android.content.Context
import android.util.Log
import com.lorverel.jpfanapp.core.data.DataManager.NotificationUtils
import com.lorverel.jpfanapp.core.data.src.network.NetworkManager
import com.lorverel.jpfanapp.core.data.src.preferences.PreferenceManager
import com.lorverel.module.pushmanager.PushManager
import org.jetbrains.anko.doAsync

class NotificationUtilsImpl(var context: Context, var networkManager: NetworkManager, var preferenceManager: PreferenceManager, var pushManager: PushManager) : NotificationUtils {

    /**
     * Runs the register flow with no-op callbacks, so a caller cannot tell whether it created,
     * updated, pinged or failed.
     */
    override fun triggerRegister() {
        register({}, {})
    }

    override fun getPushToken(): String? = preferenceManager.getPushToken()
    override fun setPushToken(token: String) {
        preferenceManager.storePushToken(token)
    }

    /**
     * A missing stored token also counts as changed, since null differs from any token; register
     * checks for null first, so this branch sees only real changes.
     */
    override fun hasPushTokenChanged(token: String): Boolean {
        return preferenceManager.getPushToken() != token
    }

    /**
     * ping backend
     */
    fun sendPing() {
        doAsync {
            // Without a stored token nothing is sent.
            preferenceManager.getPushToken()?.let {
                networkManager.sendPing(it)
            }
        }
    }

    override fun createDevice(token: String, onSuccess: () -> Unit) {
        doAsync {
            networkManager.createDevice(token, onSuccess = onSuccess)
        }
    }

    override fun updateDevice(newtoken: String, onSuccess: () -> Unit) {
        doAsync {
            // The stored token goes out as the old one and newtoken as its replacement; with
            // nothing stored the call is skipped and onSuccess never runs.
            preferenceManager.getPushToken()?.let {
                networkManager.updateDevice(it, newtoken, onSuccess = onSuccess)
            }
        }

    }

    /**
     * Fetches the push token and creates or updates the device on the backend, or pings it if the token is unchanged.
     */
    private fun register(onSuccess: ((pushToken: String) -> Unit)? = null, onError: () -> Unit) {
        // A new token is stored before the create runs; a changed one once the backend has it,
        // since the update sends the stored one as the previous token. onSuccess fires only after
        // a create or update, never on the ping path.
        pushManager.fetchToken(context, { token ->
            Log.d("PushManager", "token: $token")
            if (getPushToken() == null) {
                Log.d("PushManager", "token created")
                setPushToken(token)
                createDevice(token) { onSuccess?.invoke(token) }
            } else if (hasPushTokenChanged(token)) {
                Log.d("PushManager", "token updated")
                updateDevice(token) {
                    setPushToken(token)
                    onSuccess?.invoke(token)
                }
            } else {
                sendPing()
                Log.d("PushManager", "token ping")
            }
        }, { e ->
            Log.e("PushManager", "exception: ${e?.message}", e)
            // Fetch failures reach the caller only here, and onSuccess is not called.
            onError()
        })
    }

    override fun track(trackId: String) {
        doAsync {
            networkManager.track(trackId)
        }
    }

    override fun setPushSettingState(checked: Boolean) {
        preferenceManager.setPushSettingsState(checked)
    }

    override fun getPushSettingState(): Boolean {
        return preferenceManager.getPushSettingsState()
    }

    override fun registerTopic(topic: NotificationUtils.Topic, onSuccess: () -> Unit, onError: () -> Unit) {
        doAsync {
            val token = preferenceManager.getPushToken()
            // Each success path saves the returned preference id under the topic's own key before
            // calling onSuccess, so unregisterTopic can find it later.
            if (token != null) {
                networkManager.registerTopic(topic.toString(), token, { preferenceId ->
                    when (topic) {
                        NotificationUtils.Topic.Video -> preferenceManager.setVideoNotificationPreferenceId(preferenceId)
                        NotificationUtils.Topic.CarModel -> preferenceManager.setCarNotificationPreferenceId(preferenceId)
                    }
                    onSuccess()
                }, onError)
            } else {
                // With no token yet, the topic is registered only from register's onSuccess; if
                // the token fetch fails onError runs, but if register takes its ping path neither
                // callback fires.
                register({token ->
                    networkManager.registerTopic(topic.toString(), token, { preferenceId ->
                        when (topic) {
                            NotificationUtils.Topic.Video -> preferenceManager.setVideoNotificationPreferenceId(preferenceId)
                            NotificationUtils.Topic.CarModel -> preferenceManager.setCarNotificationPreferenceId(preferenceId)
                        }
                        onSuccess()
                    }, onError)
                }, onError)
            }
        }
    }

    override fun unregisterTopic(topic: NotificationUtils.Topic, onSuccess: () -> Unit, onError: () -> Unit) {
        doAsync {
            // With no stored token neither onSuccess nor onError is called.
            preferenceManager.getPushToken()?.also { token ->
                val id = when (topic) {
                    NotificationUtils.Topic.Video -> preferenceManager.getVideoNotificationPreferenceId()
                    NotificationUtils.Topic.CarModel -> preferenceManager.getCarNotificationPreferenceId()
                }
                // The saved preference id is sent as a string, not the topic name used when
                // registering.
                networkManager.unregisterTopic(token, id.toString(), { onSuccess() }, onError)
            }
        }
    }

}
