package device.color.ui

import android.content.Context

/**
 * A context holder that several helpers of the graph share: kind says which one an instance
 * stands for. AppComponent keeps one as its appContextHolder, and NetworkModule.unwrapContext and
 * the providers read the application context from it.
 */
class DeviceColorLabels(@JvmField val context: Context, @JvmField val kind: Int)
