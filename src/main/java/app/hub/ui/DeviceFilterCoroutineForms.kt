package app.hub.ui

// DeviceFilterCoroutine in the form a Kotlin combine of two flows takes it.

/**
 * The (motion sensor, devices it can switch) step of the motion sensor connect screen (MotionSensorConnectViewModel):
 * the compiled suspend lambda's case 5, which pairs the two values, as a two-value suspend function (arity 3 with
 * the continuation, as the lambda is built).
 */
@Suppress("UNCHECKED_CAST")
fun DeviceFilterCoroutine(): suspend (Any?, Any?) -> Any? =
    DeviceFilterCoroutine(3, null, 5) as suspend (Any?, Any?) -> Any?
