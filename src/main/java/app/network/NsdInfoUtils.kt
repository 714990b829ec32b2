package app.network

import android.net.nsd.NsdServiceInfo
import java.net.Inet4Address

/** Reading what mDNS discovery resolved for a service. */
object NsdInfoUtils {
    /** The resolved service's IPv4 address as text; null when mDNS gave no host or only a non-IPv4 one. */
    @JvmStatic
    fun resolveAddress(info: NsdServiceInfo): String? = (info.host as? Inet4Address)?.hostAddress
}
