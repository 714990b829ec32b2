package app.observer

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// The shrunk member names ResourceStatusObserver calls (its first form), forwarding to the library members.

/** Stops [observer] observing this live data (LiveData.removeObserver). */
@Suppress("UNCHECKED_CAST")
internal fun LiveData<*>.i(observer: Observer<*>) = (this as LiveData<Any?>).removeObserver(observer as Observer<Any?>)
