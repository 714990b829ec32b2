package energy

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The hub-side settings the energy features read, kept in their own (encrypted) preferences file:
 * the backend region the hub reports and when each hub last rebooted. The member-club tokens and the
 * virtual home id are copied here too, for the older screens that read them from these preferences.
 */
class EnergyPreferences(private val preferences: SharedPreferences) {

    fun setBackendRegion(region: String) {
        preferences.edit { putString(KEY_BACKEND_REGION, region) }
    }

    /** Stores [timeMillis] as the last reboot of the hub [hubId]; a null id is stored under the plain key. */
    fun setLastRebootTime(hubId: String?, timeMillis: Long) {
        preferences.edit { putLong(lastRebootKey(hubId), timeMillis) }
    }

    fun saveAccessToken(token: String) {
        preferences.edit { putString(KEY_ACCESS_TOKEN, token) }
    }

    fun saveRefreshToken(token: String) {
        preferences.edit { putString(KEY_REFRESH_TOKEN, token) }
    }

    /** Removes both member-club tokens (the sign-in worker does this when it gets no auth code). */
    fun clearAccessTokens() {
        preferences.edit {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_REFRESH_TOKEN)
        }
    }

    fun setVirtualHomeId(id: String) {
        preferences.edit { putString(KEY_VIRTUAL_HOME_ID, id) }
    }

    private fun lastRebootKey(hubId: String?): String =
        if (hubId == null) KEY_LAST_REBOOT else "${KEY_LAST_REBOOT}_$hubId"

    private companion object {
        const val KEY_BACKEND_REGION = "backend_region"
        const val KEY_LAST_REBOOT = "last_reboot_time"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_VIRTUAL_HOME_ID = "virtual_home_id"
    }
}
