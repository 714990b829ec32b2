package energy

// Where the energy consent screen goes next (ConsentViewModel.onProceed and onNoThanks), under the
// names the view model sends them by.

/** Every check passed: on to the energy features. */
object DeviceSettingsState : PendingEvent

/** The home's energy feature is switched off, so the features cannot be shown. */
object FeatureUnavailable : PendingEvent

/** The energy analytics consent has not been given yet: the consent step comes first. */
object ConsentRequired : PendingEvent

/** No energy zone is chosen yet: the zone step comes first. */
object SonosScreen : PendingEvent

/** The user declined: the consent screen is left. */
object DeviceSettingsViewModel : PendingEvent
