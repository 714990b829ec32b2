package runtime

/** A remembered mutable state read and written untyped, under the name the stepper's value field casts its states to. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
