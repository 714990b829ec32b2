package scenes

/** The state of a scene step screen as its top bar reads it (ScreenContentLambda): the step's title. */
interface SceneStepState {
    val title: String
}
