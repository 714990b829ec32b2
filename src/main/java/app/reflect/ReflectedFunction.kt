package app.reflect

/**
 * A function reference as the hand-lowered screens hold a remembered bound reference (the sunset trigger screen's
 * save and delete buttons, app.ui2.TriggerScreensKt): Kotlin's KFunction.
 */
typealias ReflectedFunction = kotlin.reflect.KFunction<*>
