package app.welneRia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.ui2.ConnectedDeviceLists
import components.Cards

/**
 * The clickable card in its compiled form (components.Cards.clickableCard: modifier, click, padding, border
 * colour and width, enabled, shape, the content slot, then composer, changed flags and defaults mask), under
 * the name the sound screen's no-source card calls it by (DorviTecContentLambda, through app.ui2.DeviceComposables).
 */
@Suppress("FunctionName")
internal fun ConnectedDeviceLists.ClickableCard(
    modifier: Modifier?,
    onClick: Function0<*>?,
    contentPadding: PaddingValues?,
    borderColor: Long,
    borderWidth: Float,
    enabled: Boolean,
    shape: Shape?,
    content: (BoxScope, Composer, Int) -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Cards.clickableCard(modifier, onClick, contentPadding, borderColor, borderWidth, enabled, shape, content, composer, changed, defaults)
