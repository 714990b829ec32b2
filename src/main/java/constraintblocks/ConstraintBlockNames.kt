package constraintblocks

/** The constraint block of a child between two references, under the package name devices' DeviceRowContent imports. */
typealias ConstrainBetween = app.compose.lambdas.ConstrainBetween
