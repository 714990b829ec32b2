package app.dashboard.sensor

/** An event of the device selection step: go on with the selection, or leave the flow. */
interface DeviceEvent
