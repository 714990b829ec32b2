package app.consumption

// The consumption screen's two events under the names SensorConfigViewModel.java sends them by (ActionIcon.INSTANCE,
// SettingsPayload.INSTANCE): the Java view model reads a static INSTANCE field, ScreenEventHandler kind 1 switches on
// the ConsumptionEvent objects, so each name holds its event.

/** Save (SensorConfigViewModel.onSavePressed): the categories are kept and the screen is done, the activity finishes. */
class ActionIcon private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ConsumptionEvent = ConsumptionClose
    }
}

/** Help (SensorConfigViewModel.onHelpPressed): the energy profile settings the consumption split is worked out from. */
class SettingsPayload private constructor() {
    companion object {
        @JvmField
        val INSTANCE: ConsumptionEvent = ConsumptionProfile
    }
}
