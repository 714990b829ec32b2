package statescreen

/** An event of the state screen: energy.settings.ZenveVoEventHandler kind 1 closes the screen (finishes the activity) on any of them. */
interface StateEvent
