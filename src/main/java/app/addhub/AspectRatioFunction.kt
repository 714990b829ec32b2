/*
 * Function object that applies Compose's aspectRatio with the given ratio to a Modifier chain.
 */
package app.addhub

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object AspectRatioFunction : (Modifier, Float) -> Modifier {
    override fun invoke(modifier: Modifier, value: Float): Modifier {
        return modifier.aspectRatio(value)
    }

}
