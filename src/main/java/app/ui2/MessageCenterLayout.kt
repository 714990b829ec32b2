package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The divider line ([DividerHelper.Divider]: [orientation] across [modifier], in the theme's divider
 * colour) under the name the settings menu rows call it by, for callers that pass the composer.
 */
fun MessageCenterLayout(modifier: Modifier, orientation: DividerOrientation, composer: Composer, changed: Int) =
    DividerHelper.Divider(modifier, orientation, composer, changed)
