package app.actions

/**
 * A callback handed one value (a task's result): TaggedDispatcher kinds 10 and 11 forward the success value to it,
 * as the Matter commissioning step's CommissioningCallback takes the commissioning intent.
 */
typealias ActionCallback = (Any?) -> Unit
