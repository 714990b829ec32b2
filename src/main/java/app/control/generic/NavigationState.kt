package app.control.generic

/**
 * Where the generic control screen asks to go: back ([GoBack]) or to the edit screen of its
 * device ([GoToEdit]).
 */
internal sealed class NavigationState

/** Asks to leave the generic control screen. */
internal data object GoBack : NavigationState()
