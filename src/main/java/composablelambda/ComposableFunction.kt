package composablelambda

import androidx.compose.runtime.Composer

/** A composable lambda in its compiled form: it takes the composer and its changed flags. */
typealias ComposableFunction = (Composer, Int) -> Any?
