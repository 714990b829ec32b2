/*
 * Resolves a string key to an entry of the owner's cache. After the key is checked and the owner
 * initialised, a stored config whose q() result is nonzero is applied, or loaded when its map
 * entry is gone. The cache map is then copied under its lock, and the key's value is read from the
 * copy.
 */
package app.device

import android.text.TextUtils
import androidx.recyclerview.widget.t0_2
import checks.Preconditions
import com.google.android.gms.internal.measurement.K0_2
import com.google.android.gms.internal.measurement.v_2
import java.util.LinkedHashMap

class MeasurementCache(@JvmField val owner: DeadKeyState) : t0_2(20) {
    override fun c(o: Any?): Any? {
        val key = o as String
        Preconditions.checkNotEmpty(key)
        owner.ensureInitialized()
        Preconditions.checkNotEmpty(key)
        if (!TextUtils.isEmpty(key)) {
            // A missing config or a zero q() result skips all of this and returns null.
            val config = owner.configs[key] as K0_2?
            if (config != null && config.q() != 0) {
                if (owner.configs.containsKey(key) && owner.configs[key] != null) {
                    owner.applyConfig(key, owner.configs[key] as K0_2)
                } else {
                    owner.loadConfig(key)
                }
                val cache = owner.cache
                // Copy the entries while holding the cache lock, then look up outside it.
                val snapshot = LinkedHashMap<Any?, Any?>()
                synchronized(cache.g as DeviceUtils2) {
                    val entries = ((cache.f as ValueBox).content as LinkedHashMap<*, *>).entries
                    for (entry in entries) {
                        snapshot[entry.key] = entry.value
                    }
                }
                // A key absent from the snapshot gives null.
                return snapshot[key] as v_2?
            }
        }
        return null
    }
}
