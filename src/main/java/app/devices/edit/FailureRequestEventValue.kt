package app.devices.edit

import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.FailureRequestEvent

/** The failure event's analytics value (its private field, read through getValue), as the remote links runnable reads it. */
val FailureRequestEvent.value: String get() = getValue()
