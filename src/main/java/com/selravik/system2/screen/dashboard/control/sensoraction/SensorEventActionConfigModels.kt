package com.selravik.system2.screen.dashboard.control.sensoraction

object SensorEventActionConfigModels {
    enum class Event {
        GoBack,
        GotoObmeTixToEnableCa,
        GotoApplicationSettings,
        GoToSelectSpeakersToChime,
        GoToEventTriggerScene,
        GoToIkeaWebsite
    }

    /**
     * Same three values, in the same order, as SensorEventActionConfigRoute.EventType.
     */
    enum class EventType {
        Open,
        Close,
        WaterLeak
    }

    /**
     * Two separate reasons a push notification may not reach the user.
     */
    enum class PushNotificationInformation {
        MissingNotificationPermission,
        ControlAnywhereDisabled
    }
}
