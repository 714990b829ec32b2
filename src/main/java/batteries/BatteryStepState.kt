package batteries

/** The state of a battery step screen as its top bar reads it (ScreenContentLambda): the step's title. */
interface BatteryStepState {
    val title: String
}
