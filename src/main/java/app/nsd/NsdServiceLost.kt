/*
 * Discovery event wrapping one NsdServiceInfo that discovery reported as lost.
 */
package app.nsd

import android.net.nsd.NsdServiceInfo

data class NsdServiceLost(val serviceInfo: NsdServiceInfo) : DiscoveryEvent
