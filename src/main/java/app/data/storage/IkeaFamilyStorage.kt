/*
 * Keeps optional family access data as JSON under key_ikea_family_access and mirrors it in the
 * cache handled by CachedStorage. createSnapshot builds the cached value from preferences. Each
 * save writes the preference first and then passes a copy step to updateCache.
 */
package app.data.storage

import android.content.SharedPreferences
import com.selravik.system2.data.model.dto.family.IkeaFamilyAccessData
import com.selravik.system2.data.model.dto.family.IkeaFamilyData
import deserializers.JsonMappers
import deserializers.fromJSON

class IkeaFamilyStorage(
    val preferences: SharedPreferences,
    val jsonMapper: JsonMappers
) : CachedStorage() {

    override fun createSnapshot(): Any =
        IkeaFamilyData(
            ikeaFamilyAccessData = ikeaFamilyAccessData
        )

    val ikeaFamilyAccessData: IkeaFamilyAccessData?
        get() {
            val storedJson = preferences.getString(
                "key_ikea_family_access",
                null
            )
            return storedJson?.let {
                jsonMapper.fromJSON<IkeaFamilyAccessData>(it)
            }
        }

    fun saveAccessData(
        accessData: IkeaFamilyAccessData?
    ) {
        // A null argument stores a null string, which SharedPreferences treats as removing the
        // key, so the getter then returns null.
        val serializedAccessData =
            accessData?.let {
                JsonMappers.extraMapper.writeValueAsString(it)
            }

        preferences.edit().apply {
            putString(
                "key_ikea_family_access",
                serializedAccessData
            )
            apply()
        }

        // The cached value is cast to IkeaFamilyData, so the cache must hold the type
        // createSnapshot produces.
        updateCache {
            (this as IkeaFamilyData).copy(
                ikeaFamilyAccessData = accessData
            )
        }
    }
}
