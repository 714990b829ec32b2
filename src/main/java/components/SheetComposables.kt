@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.components.ItemStyleDefault
import app.ui.components.SecondaryStyle
import app.ui2.ButtonType
import app.ui2.StudioButton
import app.ui2.TextVariant
import com.selravik.system2.R

/** The bottom sheets' buttons in the compiled form their hand-lowered content calls. */
object Buttons {
    /**
     * A full-width text button ([StudioButton]) in [style] (null: the primary style); [isLoading] shows progress in
     * it. The slots the callers leave to their defaults (an icon, a size, a content side, an interaction source) come
     * between, then [onClick], the composer, the changed flags and the defaults mask.
     */
    @JvmStatic
    fun StudioButton(
        text: String, modifier: Modifier?, enabled: Boolean, style: ButtonType?, icon: Any?, isLoading: Boolean,
        size: Any?, side: Any?, interactionSource: Any?, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        app.ui2.StudioButton(text, modifier ?: Modifier, enabled, style ?: ItemStyleDefault, isLoading, onClick)
    }
}

/** Setup pieces shared by the onboarding screens, in their compiled form. */
object CommonUi {
    /** The string resource [id], read in the caller's composition (the lowered form of stringResource). */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String =
        invokeComposableForResult(composer) { androidx.compose.ui.res.stringResource(id) }

    /**
     * A setup card: [title] and [text], then its two buttons: Cancel ([onCancel]) and Confirm ([onConfirm]), the
     * confirm enabled while [confirmEnabled] and showing progress while [loading]. The other slots (images, links,
     * extra texts and flags) are those the callers leave to their defaults.
     */
    @JvmStatic
    fun SetupCard(
        title: String, text: String, image: Any?, icon: Any?, confirmEnabled: Boolean, dismissible: Boolean,
        link: Any?, linkLabel: Any?, note: Any?, noteIcon: Any?, showDivider: Boolean, loading: Boolean,
        slot13: Any?, slot14: Any?, slot15: Any?, slot16: Any?, slot17: Any?, slot18: Any?, slot19: Any?,
        flag20: Boolean, flag21: Boolean, onCancel: () -> Unit, onConfirm: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Column(
            Modifier.fillMaxWidth().padding(Dimens.spaceMedium),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
        ) {
            TextVariant.Primary.Heading.Text(title)
            TextVariant.Secondary.Body.Text(text)
            StudioButton(androidx.compose.ui.res.stringResource(R.string.button_continue), Modifier.fillMaxWidth(), confirmEnabled, ItemStyleDefault, loading, onConfirm)
            StudioButton(androidx.compose.ui.res.stringResource(R.string.cancel), Modifier.fillMaxWidth(), !loading, SecondaryStyle, false, onCancel)
        }
    }
}

/** String resources read in the caller's composition, in the compiled form (ScreenContentLambda's card texts). */
object Strings {
    /** The string resource [id]. */
    @JvmStatic
    fun string(composer: Composer, id: Int): String =
        invokeComposableForResult(composer) { androidx.compose.ui.res.stringResource(id) }
}
