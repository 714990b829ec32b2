package app.device.flow

/** A device flow through one of the merged mapping steps, under the name the collectors give it (BlindViewModel imports FlowMapper as MappedFlow too). */
typealias MappedFlow = airpurifier.ui.FlowMapper
