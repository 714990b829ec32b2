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
        ControlAnywhereDisabled;

        /** The two reasons under the names the push notification card's permission request uses. */
        companion object {
            /** The app may not post notifications: the permission is asked for. */
            val GENIE_NOTIFICATION = MissingNotificationPermission

            /** Notifications reach the phone only with Control Anywhere on: no permission helps. */
            val ALL_NOTIFICATION = ControlAnywhereDisabled
        }
    }
}
