package app.dashboard4

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

// Firebase Analytics members under the shrunk names SpeakerGroupController calls them by.

/** ParametersBuilder.getBundle(): the built parameters. */
internal val ParametersBuilder.a: Bundle get() = bundle

/** FirebaseAnalytics.logEvent(name, params). */
internal fun FirebaseAnalytics.a(params: Bundle, name: String) = logEvent(name, params)

/** Timber's debug log under its shrunk name (as ActionHandlerReads has it for its package). */
internal fun timber.log.Timber.Forest.a(message: String) = d(message)
