/*
 * Result value for a successful resolve, wrapping the resolved service info.
 */
package app.nsd

import android.net.nsd.NsdServiceInfo

data class ServiceResolved(val serviceInfo: NsdServiceInfo) {
    override fun toString(): String = "Resolved(serviceInfo=$serviceInfo)"
}
