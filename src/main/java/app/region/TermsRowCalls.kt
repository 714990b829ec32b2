@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.region

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize
import app.ui.components.IconStyle
import app.ui.components.ItemStyleDefault
import app.ui2.DorviTecComponentsCalls

/**
 * The icon button in the form the compiled terms row (TermsContent) calls it: the [icon] drawable in
 * the default style ([style] hands the style set as a whole), of [size] (medium when null), calling
 * [onClick]; [loading], [colors] and [selected] keep the call's shape, as do the change flags.
 */
fun DorviTecComponentsCalls.ActionButton(
    icon: Int,
    contentDescription: String?,
    modifier: Modifier?,
    loading: Boolean,
    style: IconStyle.Companion,
    size: ButtonSize?,
    colors: Any?,
    selected: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    invokeComposable(composer) {
        ActionButton(icon, contentDescription, modifier ?: Modifier, ItemStyleDefault, size ?: ButtonSize.Medium, onClick)
    }
}
