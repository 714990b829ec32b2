@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui2.PromoDialogs
import energy.ConsentState
import energy.ConsentViewActions
import ui.text.IconValue
import ui.text.ImageValue

/** Whether the consent state is still loading ([ConsentState.loading]). */
val ConsentState.isLoading: Boolean get() = loading

/** The promo's "get started" button: on into the consent flow ([ConsentViewActions.onProceed]). */
fun ConsentViewActions.getStarted() = onProceed()

/** The promo's "read more" row: the consent details page ([ConsentViewActions.openConsentDetails]). */
fun ConsentViewActions.readMoreAboutEnergy() = openConsentDetails()

/**
 * [PromoDialogs.showPromoCard] in the compiled form the insights section calls it by: the icon
 * second and the image sixth, then the loading flag, the body slot, the button and "more"
 * handlers and the card colour, followed by the composer, two changed-flag words and the defaults
 * mask (a set bit takes the default: bit 0 the modifier, bit 1 the icon, bit 7 the body slot).
 */
fun PromoDialogs.PromoCard(
    modifier: Modifier?,
    icon: IconValue?,
    heading: String,
    description: String,
    buttonLabel: String,
    image: ImageValue,
    isLoading: Boolean,
    content: (@Composable ColumnScope.() -> Unit)?,
    onButtonClick: () -> Unit,
    showMore: Boolean,
    onMoreClick: () -> Unit,
    backgroundColor: Color,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer) {
    showPromoCard(
        modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
        image = image,
        tittleText = heading,
        bodyText = description,
        buttonLabel = buttonLabel,
        icon = if (defaults and 2 != 0) null else icon,
        isLoading = isLoading,
        content = if (defaults and 128 != 0 || content == null) ({}) else content,
        onButtonClick = onButtonClick,
        showMore = showMore,
        onMoreClick = onMoreClick,
        backgroundColor = backgroundColor,
    )
}
