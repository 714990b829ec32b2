package app.domain

// A name imported under this package, as a type alias of the class the code uses for it.

/** The kind-switching flow operator (LoadCircadianFeatureFlag). */
typealias SwitchableFlow = app.device.flow.FlowOperator
