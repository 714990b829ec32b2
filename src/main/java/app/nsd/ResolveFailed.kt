/*
 * Result value for a failed resolve: the service info plus its error code.
 */
package app.nsd

import android.net.nsd.NsdServiceInfo

data class ResolveFailed(
    val serviceInfo: NsdServiceInfo,
    val errorCode: Int
) {
    override fun toString(): String = "Failed(serviceInfo=$serviceInfo, errorCode=$errorCode)"
}
