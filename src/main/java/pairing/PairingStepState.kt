package pairing

/** The state of a pairing step screen as its top bar reads it (ScreenContentLambda): the step's title. */
interface PairingStepState {
    val title: String
}
