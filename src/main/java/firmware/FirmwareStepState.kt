package firmware

/** The state of a firmware update step screen as its top bar reads it (ScreenContentLambda): the step's title. */
interface FirmwareStepState {
    val title: String
}
