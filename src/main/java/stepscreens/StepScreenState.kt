package stepscreens

/** The state of a setup step screen as its top bar reads it (ScreenContentLambda): the step's title. */
interface StepScreenState {
    val title: String
}
