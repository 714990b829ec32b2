package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxKt

/**
 * Composable body that emits a single element with a modifier built from
 * [horizontalPadding] and [verticalPadding]; skips when the composer allows it.
 */
class PaddedContentLambda(
    val horizontalPadding: Float,
    val verticalPadding: Float,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // Only the low two bits of changed matter. The element is skipped, and L() called instead,
        // only when they equal 2 and z() returns true.
        val md = changed and 3
        if (md != 2 || !(composer as Composer).skipping) {
            BoxKt.a(
                androidx.compose.foundation.layout.c_2.o(
                    Modifier,
                    horizontalPadding,
                    verticalPadding,
                ),
                composer,
                0,
            )
        } else {
            (composer as Composer).skipToGroupEnd()
        }
    }
}
