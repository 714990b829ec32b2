package ui

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

/**
 * The result a screen opened from the current one hands back under [key] (the current entry's saved state), as live
 * data; null when there is no current entry.
 */
fun NavController.getResultLiveData(key: String): MutableLiveData<Any?>? =
    currentBackStackEntry?.savedStateHandle?.getLiveData(key)
