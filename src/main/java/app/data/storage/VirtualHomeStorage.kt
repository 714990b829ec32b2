/*
 * Stores a virtual home as JSON and an energy zone as its enum name in SharedPreferences. It also
 * caches a HomeSmartCloudData built from both. Each save writes its own key, then rebuilds the
 * cached value from the new field plus the other field taken from the current cache.
 */
package app.data.storage

import android.content.SharedPreferences
import com.selravik.system2.data.model.dto.storage.VirtualHomeDSO
import com.selravik.system2.domain.model.home.energy.EnergyZone
import deserializers.JsonMappers
import deserializers.fromJSON
import home.profile.HomeSmartCloudData

class VirtualHomeStorage(
    val preferences: SharedPreferences,
    val jsonMapper: JsonMappers
) : CachedStorage() {

    /**
     * valueOf throws IllegalArgumentException if the stored name matches no EnergyZone constant.
     */
    override fun createSnapshot(): Any =
        HomeSmartCloudData(
            virtualHomeData = virtualHomeData,
            energyZone = preferences
                .getString("key_energy_zone", null)
                ?.let { EnergyZone.valueOf(it) }
        )

    val virtualHomeData: VirtualHomeDSO?
        get() = preferences.getString(
            "key_virtual_home",
            null
        )?.let {
            jsonMapper.fromJSON<VirtualHomeDSO>(it)
        }

    /**
     * Passing null stores a null string, which removes the key, so the next snapshot has no zone.
     */
    fun saveEnergyZone(energyZone: EnergyZone?) {
        preferences.edit().apply {
            putString(
                "key_energy_zone",
                energyZone?.name
            )
            apply()
        }

        updateCache {
            HomeSmartCloudData(
                virtualHomeData =
                    (this as HomeSmartCloudData)
                        .virtualHomeData,
                energyZone = energyZone
            )
        }
    }

    fun saveVirtualHome(virtualHome: VirtualHomeDSO?) {
        val serialized = virtualHome?.let {
            JsonMappers.extraMapper.writeValueAsString(it)
        }

        preferences.edit().apply {
            putString(
                "key_virtual_home",
                serialized
            )
            apply()
        }

        // Only the virtual home changes here; the energy zone is copied from the cached value, not
        // reread from preferences.
        updateCache {
            HomeSmartCloudData(
                virtualHomeData = virtualHome,
                energyZone =
                    (this as HomeSmartCloudData)
                        .energyZone
            )
        }
    }
}
