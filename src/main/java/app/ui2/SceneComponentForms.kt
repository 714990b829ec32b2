package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/**
 * The expandable help item's chevron turned by [rotation] degrees (SceneComponents.ExpandableItem:
 * 0 collapsed, 180 expanded, animated between).
 */
fun Modifier.withOptionalShadow(rotation: Float): Modifier = rotate(rotation)
