package matter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The Matter onboarding flow's view model as its top bar uses it (OnboardingComposableLambda kind 22): back and close both leave the step.
 * Each top-bar action is sent once through [events] for the screen's host to carry out.
 */
class MatterOnboardingViewModel : ViewModel(), MatterOnboardingActions {
    private val channel = Channel<MatterOnboardingEvent>(Channel.BUFFERED)
    val events: Flow<MatterOnboardingEvent> = channel.receiveAsFlow()

    override fun goBack() {
        channel.trySend(MatterOnboardingEvent.Back)
    }
}

/** The action of [MatterOnboardingViewModel] its top bar binds (back and close). */
interface MatterOnboardingActions {
    fun goBack()
}

/** What [MatterOnboardingViewModel] asks its screen's host to do. */
enum class MatterOnboardingEvent { Back }
