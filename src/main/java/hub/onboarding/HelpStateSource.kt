package hub.onboarding

import kotlinx.coroutines.flow.StateFlow

/**
 * What the hub help screen reads from its view model: the help entries.
 */
interface HelpStateSource {
    val state: StateFlow<HelpState>
}
