package wakeup

import deviceconfig.WakeUpViewModel
import java.time.LocalTime

/** The wake-up light's value handlers (LambdaDispatcher): kind 6 hands the picked wake-up time to the view model. */
class WakeUpAction(private val viewModel: WakeUpViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> viewModel.onTimeChanged(value as LocalTime)
            else -> throw IllegalArgumentException("WakeUpAction kind $kind has no handler")
        }
    }
}
