@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment

/** The stepper value field's pieces. */
object StepperFieldDefaults {
    /** The value field's decoration: the text centred in the field (a composable lambda taking the inner text field). */
    @JvmField
    val decorationBox: Function3<Any?, Composer, Int, Unit> = { innerTextField, composer, _ ->
        @Suppress("UNCHECKED_CAST")
        val inner = innerTextField as Function2<Composer, Int, Unit>
        invokeComposable(composer) {
            Box(contentAlignment = Alignment.Center) { inner.invoke(currentComposer, 0) }
        }
    }
}
