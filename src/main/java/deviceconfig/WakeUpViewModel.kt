package deviceconfig

import java.time.LocalTime

/** What the wake-up light's rows (LambdaDispatcher kinds 17 and 18) call on its view model. */
interface WakeUpViewModel {
    fun onTimeChanged(time: LocalTime)

    fun goToEditStartColor()

    fun goToEditEndColor()
}
