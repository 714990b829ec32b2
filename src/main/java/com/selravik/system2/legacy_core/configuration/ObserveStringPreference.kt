/*
 * Streams a string preference into a producer channel. The current value of the given key, or the
 * default, is sent first. A change listener then re-reads and sends the value stored under
 * "selected_region" each time that key changes, whichever key was passed in; changes to other
 * keys, and a null key, are not sent. awaitClose keeps the producer suspended with the listener
 * registered until the channel closes, and then unregisters it.
 */
package com.selravik.system2.legacy_core.configuration

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String?>.observeStringPreference(
    impl : CorePreferencesImpl,
    key : String,
    defaultValue : String
) {
    // Emit the current value first
    trySendString(impl.preferences, key, defaultValue);

    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
        sendIfSelectedRegionChanged(this, defaultValue, sharedPreferences, changedKey)
    };

    impl.preferences.registerOnSharedPreferenceChangeListener(listener);

    // Keep the listener registered until the channel is closed
    awaitClose {
        impl.preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}

private fun sendIfSelectedRegionChanged(
    producerScope: ProducerScope<String?>,
    defaultValue : String,
    sharedPreferences : SharedPreferences?,
    changedKey : String?
) {
    when(changedKey) {
        "selected_region" -> {
            producerScope.trySendString(sharedPreferences!!, changedKey, defaultValue);
        }
        else -> {
            // Changes of other keys are not forwarded
        }
    }
}
