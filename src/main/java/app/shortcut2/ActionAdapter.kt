/*
 * Turns an integer kind and an untyped receiver into a no-argument action, so one class can stand
 * in for many small click callbacks. Invoking it casts the receiver to the type the kind expects
 * and calls one method on it: going back, refreshing the receiver's view model state, reporting a
 * unit change, or navigating by an action id. Kind and receiver must be paired correctly when the
 * adapter is built, since the cast at call time is the only check on that pairing.
 */
package app.shortcut2

import androidx.navigation.ActionOnlyNavDirections
import app.consent.ConsentCallbacks
import app.consent.RegionCallbacks
import app.consent.TermsActionHandler
import app.region.RegionListener
import app.settings.ui.ObmeTixHolder
import energy.ui.EnergyListener

/**
 * Both values are fixed at construction, so an instance performs the same action on every call;
 * for example ActionAdapter(7, regionCallbacks) calls onBack on that receiver each time it is
 * invoked.
 */
class ActionAdapter(private val kind: Int, private val receiver: Any) : () -> Unit {
    override operator fun invoke() {
        // Kinds map to fixed receiver types: 0 the shortcut view model, 1 to 5 ConsentCallbacks, 6
        // to 10 RegionCallbacks, 11 to 15 TermsActionHandler, 16 to 18 EnergyListener, 19 to 28
        // ObmeTixHolder; a receiver of another type throws ClassCastException.
        when (kind) {
            0 -> {
                with(receiver as SingleShortcutButtonViewModel) {
                    // Kind 0 sends the same back event that the view model's own onBackClick
                    // sends.
                    sendEvent(ToBack)
                }
            }
            1 -> {
                with(receiver as ConsentCallbacks) {
                    onBack()
                }
            }
            2 -> {
                with(receiver as ConsentCallbacks) {
                    onBack()
                }
            }
            3 -> {
                with(receiver as ConsentCallbacks) {
                    // Kinds 3, 5, 8, 10, 13 and 15 refresh through the receiver's viewModel rather
                    // than calling a method on the receiver itself.
                    viewModel.refreshState()
                }
            }
            4 -> {
                with(receiver as ConsentCallbacks) {
                    onBack()
                }
            }
            5 -> {
                with(receiver as ConsentCallbacks) {
                    viewModel.refreshState()
                }
            }
            6 -> {
                with(receiver as RegionCallbacks) {
                    onBack()
                }
            }
            7 -> {
                with(receiver as RegionCallbacks) {
                    onBack()
                }
            }
            8 -> {
                with(receiver as RegionCallbacks) {
                    viewModel.refreshState()
                }
            }
            9 -> {
                with(receiver as RegionCallbacks) {
                    onBack()
                }
            }
            10 -> {
                with(receiver as RegionCallbacks) {
                    viewModel.refreshState()
                }
            }
            11 -> {
                with(receiver as TermsActionHandler) {
                    onBack()
                }
            }
            12 -> {
                with(receiver as TermsActionHandler) {
                    onBack()
                }
            }
            13 -> {
                with(receiver as TermsActionHandler) {
                    viewModel.refreshState()
                }
            }
            14 -> {
                with(receiver as TermsActionHandler) {
                    onBack()
                }
            }
            15 -> {
                with(receiver as TermsActionHandler) {
                    viewModel.refreshState()
                }
            }
            16 -> {
                with(receiver as EnergyListener) {
                    // Kind 16 reports the sleep unit change, while kinds 17 and 18 both report the
                    // sleep wash unit change.
                    onSleepUnitChanged()
                }
            }
            17 -> {
                with(receiver as EnergyListener) {
                    onSleepWashUnitChanged()
                }
            }
            18 -> {
                with(receiver as EnergyListener) {
                    onSleepWashUnitChanged()
                }
            }
            // Cases 19 to 28 navigate by action id.
            19 -> {
                with(receiver as ObmeTixHolder) {
                    // Each of these kinds builds a fresh ActionOnlyNavDirections holding only its
                    // action id, with no arguments, and hands it to the holder's view model.
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428482))
                }
            }
            20 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428447))
                }
            }
            21 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428439))
                }
            }
            22 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428457))
                }
            }
            23 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428427))
                }
            }
            24 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428563))
                }
            }
            25 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428491))
                }
            }
            26 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428496))
                }
            }
            27 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428507))
                }
            }
            28 -> {
                with(receiver as ObmeTixHolder) {
                    viewModel.navigateTo(ActionOnlyNavDirections(2131428403))
                }
            }
            else -> {
                // Every kind not listed above, including negative values and anything above 28,
                // lands here and requires a RegionListener receiver.
                with(receiver as RegionListener) {
                    onBack()
                }
            }
        }
    }
}
