@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package consent

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.tokens.Dimens
import app.ui.compose5.ReassignDialogUi
import app.ui2.MessageCenterComposables
import ui.text.ImageResource

// The consent list's item bodies (LazyItemContent) in the compiled call forms they are written in.

/** The list's spacer item (LazyItemContent.spacerItem, kind 1): the space between the list's sections. */
internal fun MessageCenterComposables.MessageCenterPreview(composer: Composer, changed: Int) {
    invokeComposable(composer) { Spacer(Modifier.height(Dimens.itemSpacing)) }
}

/** The list's picture ([icon] scaled by [contentScale] in [modifier]), as app.ui.compose5.LabeledIcon draws it. */
internal fun ReassignDialogUi.LabeledIcon(
    icon: ImageResource,
    modifier: Modifier,
    contentScale: ContentScale,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = app.ui.compose5.LabeledIcon(icon, modifier, contentScale, composer, changed, defaults)
