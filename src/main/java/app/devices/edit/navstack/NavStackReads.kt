package app.devices.edit.navstack

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

// Shrunk androidx.navigation / lifecycle members as ConfirmExitCallback calls them (its result written under
// NAV_STACK_EXTRA for the screen below the dialog), forwarding to the real members. Kept in this package, star-imported
// by ConfirmExitCallback only, so other files' unresolved `e(...)` / `d(...)` / `h()` calls don't bind to them.

/** NavController.currentBackStackEntry. */
fun NavController.h(): NavBackStackEntry? = currentBackStackEntry

/** NavBackStackEntry.savedStateHandle. */
fun NavBackStackEntry.e(): SavedStateHandle = savedStateHandle

/** SavedStateHandle.set(key, value), value first as the files pass it. */
fun SavedStateHandle.d(value: Any?, key: String) = set(key, value)
