package app.ui.dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the scene screens: the height of a scene's header image. */
object SceneDimens {
    val imageHeight: Dp = 200.dp
}
