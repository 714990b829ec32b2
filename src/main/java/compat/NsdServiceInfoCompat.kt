package compat

import android.net.nsd.NsdServiceInfo
import android.os.Build
import java.net.InetAddress

/**
 * The address a resolved service answers on: the first of its host addresses from API 34 on,
 * before that its single host. Null while the service is not resolved.
 */
fun NsdServiceInfo.hostInetAddress(): InetAddress? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        hostAddresses.firstOrNull()
    } else {
        @Suppress("DEPRECATION")
        host
    }
