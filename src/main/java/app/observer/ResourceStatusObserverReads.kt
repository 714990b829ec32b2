package app.observer

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController

// The shrunk member names ResourceStatusObserver calls (its first form), forwarding to the library members.

/** Stops [observer] observing this live data (LiveData.removeObserver). */
@Suppress("UNCHECKED_CAST")
internal fun LiveData<*>.i(observer: Observer<*>) = (this as LiveData<Any?>).removeObserver(observer as Observer<Any?>)

/** Navigates to the destination [resId] with [args], [navOptions] and the navigator's [extras] (NavController.navigate). */
internal fun NavController.o(
    resId: Int,
    args: android.os.Bundle?,
    navOptions: androidx.navigation.NavOptions?,
    extras: androidx.navigation.Navigator.Extras?,
) = navigate(resId, args, navOptions, extras)
