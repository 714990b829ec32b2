/*
 * Declares one enum of five navigation events, with separate targets for a first and a second
 * action.
 */
package com.selravik.system2.screen.dashboard.common.sensor.config

object SensorConfigModels {
    enum class Event {
        GoBack,
        GoToEdit,
        GoToFirstAction,
        GoToSecondAction,
        GoToRenleVel
    }
}
