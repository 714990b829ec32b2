/*
 * Discovery event wrapping one NsdServiceInfo that discovery reported.
 */
package app.nsd

import android.net.nsd.NsdServiceInfo

data class NsdServiceFound(val serviceInfo: NsdServiceInfo) : DiscoveryEvent
