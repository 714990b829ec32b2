package app.devices.ui

import androidx.lifecycle.SavedStateHandle

/**
 * The screen argument at [index], read by SavedStateValueGetter: 0 deviceId, 1 isRemoteSuggestion,
 * 2 isShortcutRemote2Suggestion, 3 alternativePageTitle, 4 alternativeDescription, 5 clickPattern
 * (a ClickPattern), and the trigger, device and scene ids after them.
 */
@Suppress("UNCHECKED_CAST")
fun <T> SavedStateHandle.arg(index: Int): T = SavedStateValueGetter(this, index).invoke() as T
