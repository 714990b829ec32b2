package app.planner

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A saved energy plan, by its id. */
data class Plan(val id: String)

/** The energy planner's state: the plans and the one picked (null: none). */
data class PlannerState(val plans: List<Plan> = emptyList(), val selectedPlan: Plan? = null)

/** What the planner screen asks for: edit a plan, or create one. */
sealed interface PlannerAction

data class EditPlan(val id: String) : PlannerAction

object CreatePlan : PlannerAction

/**
 * The energy planner's view model (app.energy.chart.ActionFunction spans 26-29, bound to its screen's buttons):
 * each action goes to the screen as an event, which opens the plan editor for it.
 */
class PlannerViewModel : BaseViewModel<PlannerState, PlannerAction>() {
    override val state = MutableStateFlow(PlannerState())

    fun onAction(action: PlannerAction) = sendEvent(action)
}
