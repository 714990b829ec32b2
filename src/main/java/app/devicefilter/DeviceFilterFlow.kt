package app.devicefilter

/** A device list flow narrowed to the entry with an id (the id-filtering FlowBranch). */
typealias DeviceFilterFlow = app.fenneto.FlowBranch
