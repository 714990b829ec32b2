// Shrunk members of Google Play services and AndroidX classes that LocationSetupBinding calls, forwarded to the real ones.
package app.core

import com.google.android.gms.common.api.Status

/** The pending intent that resolves the status; the shrunk field was read without a null check. */
val Status.Y: android.app.PendingIntent get() = resolution!!
