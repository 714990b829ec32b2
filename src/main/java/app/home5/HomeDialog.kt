package app.home5

/**
 * A one-off event of the home screen that State.pendingEvent holds back until its dialog is
 * answered (GoToMemberSignIn).
 */
interface HomeDialog
