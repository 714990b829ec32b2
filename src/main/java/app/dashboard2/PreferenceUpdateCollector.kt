/*
 * Collects preference updates with collectLatest, so each new update cancels any
 * WhatIsNewDismissal handling still running for the previous one.
 */
package app.dashboard2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PreferenceUpdateCollector(private val viewModel: WhatIsNewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PreferenceChangeFlow(viewModel.preferences.preferenceUpdatedFlow, 0).collectLatest(WhatIsNewDismissal(viewModel))
    }
}
