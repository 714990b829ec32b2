package reflect

/** A bound function reference under the name the power-of-attorney screen reads its remembered back action by. */
typealias CallableFunction = kotlin.reflect.KFunction<*>

/** A compiled bound member reference (what a screen remembers as its back action). */
typealias FunctionRef = kotlin.jvm.internal.FunctionReference
