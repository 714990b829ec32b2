package app.purifier.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The least area a labelled chart reserves for its drawing (ComposeScreens' chart spacer): width and height. */
object LabelChipDimens {
    val SectionHeader: Dp = 200.dp
    val HeaderSection: Dp = 160.dp
}
