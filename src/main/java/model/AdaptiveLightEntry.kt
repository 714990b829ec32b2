package model

/** A slot of the adaptive light schedule under the name its rows (DashboardItemRenderer kind 16) read it by. */
typealias AdaptiveLightEntry = app.device.model.LightColorTimeSlot
