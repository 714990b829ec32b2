package app.home5

/**
 * The energy home onboarding screen's one-off events, sent once to the screen (or held back in
 * HomeState.pendingEvent); the member sign-in event is GoToMemberSignIn.
 */
object HomeUIEvent {
    /** Loading the energy home failed. */
    class ShowError : HomeDialog

    /** Go on with the setup. */
    class ContinueSetup : HomeDialog

    /** Leave the energy home flow. */
    data object KillHome : HomeDialog

    /** No energy zone yet: start the onboarding from its first step. */
    data object ShowStart : HomeDialog

    /** A zone but no estimate yet: show the intro. */
    data object ShowIntro : HomeDialog

    /** Everything is set up: move on to the energy home. */
    data object MoveToNext : HomeDialog
}
