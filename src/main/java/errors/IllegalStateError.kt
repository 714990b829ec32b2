package errors

/** The "no such case" error ([app.errors.IllegalStateError]) under the package the stepper imports it from. */
typealias IllegalStateError = app.errors.IllegalStateError
