package reflect

/** A bound function reference under the name the power-of-attorney screen reads its remembered back action by. */
typealias CallableFunction = kotlin.reflect.KFunction<*>
