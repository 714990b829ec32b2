/*
 * Maps one integer span to one no-argument action on a UI receiver, so a single function-reference
 * class can stand in for many click and refresh handlers. The receiver is cast according to the
 * span. It may be an EnergyPricesViewModel, DeviceActionHandler, ScreenCallbacks,
 * TortaTixUsageViewModel, EnergyDashboardNavigation or PlannerViewModel. Several spans only
 * forward to one method, while the usage spans read the current EnergyUsageState first. Each span
 * is tied to one receiver type, so a receiver of the wrong type makes the cast throw
 * ClassCastException when the action runs.
 */
package app.energy.chart

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.callbacks.EnergyDashboardNavigation
import app.device.DeviceActionHandler
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.EnergyUsageState
import app.energy.usage.FetchStringCoroutine
import app.energy.usage.RefreshCoroutine
import app.energy.usage.StateReducer
import app.feedback.ScreenCallbacks
import app.links.HelpLinks
import app.links.LinkOpener
import app.planner.CreatePlan
import app.planner.EditPlan
import app.planner.PlannerState
import app.planner.PlannerViewModel
import app.ui2.minusDays
import app.ui2.plusDays
import kotlinx.datetime.minus
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

/** Bound function reference; [span] selects which method of the receiver is called. */
class ActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val span: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * Dispatches on span and runs exactly one branch. Any span not listed, including negatives and
     * values above 28, falls through to the PlannerViewModel branch.
     */
    override fun invoke(): Any? {
        when (span) {
            0 -> {
                val vm = receiver as EnergyPricesViewModel
                // Span 0 reduces with StateUpdater span 1, which increments spotPriceIndex and
                // rebuilds the chart for the newer day, the same as showNewerDateRange.
                vm.updateState(StateUpdater(vm, 1))
            }
            1 -> (receiver as EnergyPricesViewModel).refresh()
            2 -> (receiver as DeviceActionHandler).onBackClicked()
            3 -> (receiver as DeviceActionHandler).onMoreClicked()
            4 -> (receiver as DeviceActionHandler).onRenameClicked()
            5 -> (receiver as DeviceActionHandler).onAddClicked()
            6 -> (receiver as DeviceActionHandler).onDeleteClicked()
            7 -> (receiver as DeviceActionHandler).onIdentifyClicked()
            8 -> (receiver as DeviceActionHandler).onEditClicked()
            9 -> (receiver as DeviceActionHandler).onLocationClicked()
            10 -> (receiver as DeviceActionHandler).onInfoClicked()
            11 -> (receiver as DeviceActionHandler).onNotificationsClicked()
            12 -> (receiver as DeviceActionHandler).onHelpClicked()
            13 -> (receiver as ScreenCallbacks).onBack()
            14 -> (receiver as ScreenCallbacks).onConfirm()
            15 -> (receiver as ScreenCallbacks).onSkip()
            16 -> (receiver as ScreenCallbacks).onClose()
            17 -> {
                val vm = receiver as TortaTixUsageViewModel
                // Moves the selected date forward by one unit of the current resolution and
                // reloads. With Month selected and a date of March 31, kotlinx.datetime adds one
                // month and clamps the result to April 30.
                vm.loadEnergy(
                    when ((vm.currentState as EnergyUsageState).selectedResolution) {
                        GraphResolution.Day ->
                            (vm.currentState as EnergyUsageState).selectedDate.plusDays(1)
                        GraphResolution.Week ->
                            (vm.currentState as EnergyUsageState).selectedDate.plus(1, DateTimeUnit.WEEK)
                        GraphResolution.Month ->
                            (vm.currentState as EnergyUsageState).selectedDate.plus(1, DateTimeUnit.MONTH)
                        GraphResolution.Year ->
                            (vm.currentState as EnergyUsageState).selectedDate.plus(1, DateTimeUnit.YEAR)
                    }
                )
            }
            18 -> {
                val vm = receiver as TortaTixUsageViewModel
                // This is the mirror of span 17: it steps back by one day, week, month or year,
                // depending on the selected resolution, before reloading.
                vm.loadEnergy(
                    when ((vm.currentState as EnergyUsageState).selectedResolution) {
                        GraphResolution.Day ->
                            (vm.currentState as EnergyUsageState).selectedDate.minusDays(1)
                        GraphResolution.Week ->
                            (vm.currentState as EnergyUsageState).selectedDate.minus(1, DateTimeUnit.WEEK)
                        GraphResolution.Month ->
                            (vm.currentState as EnergyUsageState).selectedDate.minus(1, DateTimeUnit.MONTH)
                        GraphResolution.Year ->
                            (vm.currentState as EnergyUsageState).selectedDate.minus(1, DateTimeUnit.YEAR)
                    }
                )
            }
            19 -> {
                val vm = receiver as TortaTixUsageViewModel
                // Reloads the usage for the date already selected, without moving it.
                vm.loadEnergy((vm.currentState as EnergyUsageState).selectedDate)
            }
            20 -> {
                val vm = receiver as TortaTixUsageViewModel
                // Starts the fetch as a coroutine in viewModelScope, so clearing the view model
                // cancels it.
                vm.viewModelScope.launch(block = FetchStringCoroutine(vm))
            }
            // Launched in the view model's scope, like spans 20 and 22.
            21 -> {
                val vm = receiver as TortaTixUsageViewModel
                vm.viewModelScope.launch(block = RefreshCoroutine(vm))
            }
            22 -> {
                val vm = receiver as TortaTixUsageViewModel
                vm.viewModelScope.launch(block = FetchStringCoroutine(vm))
            }
            23 -> (receiver as EnergyDashboardNavigation).navController.navigateUp()
            24 -> {
                val screen = receiver as EnergyDashboardNavigation
                // Navigates with action-only directions, which carry no arguments, using the given
                // resource id.
                screen.navController.navigate(ActionOnlyNavDirections(2131428487))
            }
            25 -> {
                val screen = receiver as EnergyDashboardNavigation
                // Opens the energy help URL through the screen's activity.
                LinkOpener.open(screen.activity, HelpLinks.energyHelp.url())
            }
            26 -> {
                // Editing needs a selected plan, so when selectedPlan is null this span does
                // nothing.
                val vm = receiver as PlannerViewModel
                (vm.currentState as PlannerState).selectedPlan?.let { plan ->
                    vm.onAction(EditPlan(plan.id))
                }
            }
            27 -> (receiver as PlannerViewModel).onAction(CreatePlan)
            // Spans 28 and higher, and the fallback, reduce the planner state with a StateReducer
            // instead of sending an action.
            28 -> (receiver as PlannerViewModel).updateState(StateReducer(7))
            else -> (receiver as PlannerViewModel).updateState(StateReducer(5))
        }
        // Every branch is run only for its side effect, so the value returned is always Unit.
        return Unit
    }
}
