package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The divider line ([AppDivider]) under the name the expandable room list draws its row separators by. */
@Composable
fun Separator(modifier: Modifier = Modifier, orientation: DividerOrientation = DividerOrientation.Horizontal) =
    AppDivider(modifier, orientation)
