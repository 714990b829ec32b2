package energy

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * The hub-side settings the energy features read, kept in their own (encrypted) preferences file:
 * the backend region the hub reports and when each hub last rebooted.
 */
class EnergyPreferences(private val preferences: SharedPreferences) {

    fun setBackendRegion(region: String) {
        preferences.edit { putString(KEY_BACKEND_REGION, region) }
    }

    /** Stores [timeMillis] as the last reboot of the hub [hubId]; a null id is stored under the plain key. */
    fun setLastRebootTime(hubId: String?, timeMillis: Long) {
        preferences.edit { putLong(lastRebootKey(hubId), timeMillis) }
    }

    private fun lastRebootKey(hubId: String?): String =
        if (hubId == null) KEY_LAST_REBOOT else "${KEY_LAST_REBOOT}_$hubId"

    private companion object {
        const val KEY_BACKEND_REGION = "backend_region"
        const val KEY_LAST_REBOOT = "last_reboot_time"
    }
}
