package dialog

/** An event of the dialog screen: energy.settings.ZenveVoEventHandler kind 0 closes the screen (finishes the activity) on any of them. */
interface DialogEvent
