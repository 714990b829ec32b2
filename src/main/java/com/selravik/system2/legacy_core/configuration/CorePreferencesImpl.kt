package com.selravik.system2.legacy_core.configuration

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

internal fun ProducerScope<String?>.trySendString(
    sharedPreferences: SharedPreferences,
    key: String?,
    defaultValue: String
) {
    // trySend never suspends; if the channel is full or closed the value is dropped silently.
    trySend(sharedPreferences.getString(key, defaultValue))
}
