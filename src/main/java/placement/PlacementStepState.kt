package placement

/** The state of a placement step screen as its top bar reads it (ScreenContentLambda): the step's title. */
interface PlacementStepState {
    val title: String
}
