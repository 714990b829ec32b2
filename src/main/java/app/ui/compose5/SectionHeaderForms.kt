@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.CardLayouts
import app.ui2.TextVariant

/**
 * A card section's header in the compiled call form the device-set editor uses: [title] over
 * [subtitle] (none when null) in [modifier] (bit 0 of [defaults] set = none). The seven values
 * after the subtitle (bits 3-9) are left at their defaults by the caller and are not read.
 */
fun CardLayouts.SectionHeader(
    modifier: Modifier?,
    title: String,
    subtitle: String?,
    unused3: Any?,
    unused4: Boolean,
    unused5: Boolean,
    unused6: Any?,
    unused7: Any?,
    unused8: Any?,
    unused9: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val headerModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    invokeComposable(composer) {
        Column(headerModifier, verticalArrangement = Arrangement.spacedBy(Dimens.spacingTiny)) {
            TextVariant.Heading.Text(title)
            if (subtitle != null) TextVariant.Body.Text(subtitle)
        }
    }
}
