package app.dispatch

/**
 * A callback that gets one element (coroutines' on-undelivered-element form, `(E) -> Unit`): FunctionAdapter's
 * kind 14 observer hands each LiveData value to it.
 */
typealias UndeliveredElementCallback = (Any?) -> Unit
