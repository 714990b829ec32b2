package app.core

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Task.addOnCompleteListener under the shrunk name the location settings check calls it by, for a listener that
 * takes any result (the settings result handler, app.util.LocationPermissionCallback).
 */
@Suppress("UNCHECKED_CAST")
internal fun Task<*>.a(listener: OnCompleteListener<Any?>): Task<Any?> = (this as Task<Any?>).addOnCompleteListener(listener)
