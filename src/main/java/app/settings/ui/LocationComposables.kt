@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.settings.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.TextVariant
import com.selravik.system2.R

/**
 * The fixed items of the hub location screen's list, as compiled item bodies (item scope, composer,
 * changed flags): the title, then the text about location sharing.
 */
object LocationComposables {
    @JvmField
    val titleItem: Function3<Any?, Composer, Int, Any?> = LocationTextItem(R.string.hub_settings_location_label, heading = true)

    @JvmField
    val subtitleItem: Function3<Any?, Composer, Int, Any?> = LocationTextItem(R.string.help_location_sharing_body, heading = false)
}

/** One text item of the location screen: the string [textRes], as a heading or as body text. */
private class LocationTextItem(private val textRes: Int, private val heading: Boolean) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(itemScope: Any?, composer: Composer, changed: Int): Any? {
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                val modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spaceMedium, vertical = Dimens.spaceXSmall)
                val text = stringResource(textRes)
                if (heading) TextVariant.Primary.Heading.Text(text, modifier) else TextVariant.Primary.Body.Text(text, modifier)
            }
        }
        return Unit
    }
}
