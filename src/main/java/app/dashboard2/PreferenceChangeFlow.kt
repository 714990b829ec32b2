package app.dashboard2

import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The stored preferences' updates (key and new value) read as a flag, by kind. Kind 0 is the
 * what's-new spotlight's (PreferenceUpdateCollector): true when the Control anywhere spotlight was
 * dismissed, false for any other update.
 */
class PreferenceChangeFlow(updates: Flow<Pair<String, Any?>>, kind: Int) : Flow<Boolean> by flagsOf(updates, kind)

private fun flagsOf(updates: Flow<Pair<String, Any?>>, kind: Int): Flow<Boolean> = when (kind) {
    0 -> updates.map { (key, value) -> key == CorePreferencesImpl.KEY_CONTROL_ANYWHERE_SPOTLIGHT && value == true }
    else -> throw IllegalStateException("No preference flag of kind $kind")
}

/**
 * The what's-new dismissal (the Java suspend lambda WhatIsNewDismissal) as the action
 * PreferenceUpdateCollector collects the flags with: a true flag clears the feature shown.
 */
fun WhatIsNewDismissal(viewModel: WhatIsNewViewModel): suspend (Boolean) -> Unit = { dismissed ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        WhatIsNewDismissal(viewModel, continuation).invoke(dismissed, continuation)
    }
}
