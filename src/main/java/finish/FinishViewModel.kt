package finish

import app.base.BaseViewModel
import app.onboarding.success.OnboardingSuccessEvent
import dispatch.ActionDispatcher
import dispatch.DefaultAction

/**
 * The energy onboarding's success step (RouteScreens route 26): it shows the finish animation and,
 * when the animation ends (DefaultAction, ActionRunner kind 28), sends DONE, which its event
 * handler (ScreenEventHandler kind 24) answers by opening the energy home.
 */
class FinishViewModel : BaseViewModel<Unit, OnboardingSuccessEvent>(), ActionDispatcher {
    override fun dispatch(action: Any) {
        if (action == DefaultAction) sendEvent(OnboardingSuccessEvent.DONE)
    }
}
