/*
 * Companion helper that reads one named attribute of an NsdServiceInfo as text.
 */
package app.nsd

import android.net.nsd.NsdServiceInfo
import app.talvonex.SharedMapper

class NsdAttributes(val sharedMapper: SharedMapper) {
    companion object {
        fun attribute(
            serviceInfo: NsdServiceInfo,
            name: String
        ): String? {
            val bytes = serviceInfo.attributes[name]
            // A missing key or a null value gives null; other bytes are decoded with the platform
            // default charset.
            return bytes?.let { String(it) }
        }
    }
}
