package resetflow

/** The state of a reset step screen as its top bar reads it (ScreenContentLambda): the step's title. */
interface ResetStepState {
    val title: String
}
