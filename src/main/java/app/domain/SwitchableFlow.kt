package app.domain

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The kind-switching flow operator (LoadCircadianFeatureFlag). */
typealias SwitchableFlow = app.device.flow.FlowOperator
