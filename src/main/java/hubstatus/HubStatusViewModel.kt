package hubstatus

import app.home3.HubScanCoordinator

/** The hub status screen's view model: the hub scan it polls (FragmentActionRunner kind 28). */
interface HubStatusViewModel {
    val statusRepository: HubScanCoordinator
}
