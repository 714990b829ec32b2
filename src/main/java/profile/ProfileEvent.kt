package profile

/** An event of the profile screen: energy.settings.ZenveVoEventHandler kind 4 closes the screen (finishes the activity) on any of them. */
interface ProfileEvent
