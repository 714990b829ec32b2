package uicore

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The empty modifier every lowered layout starts from. */
object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/** The alignments the lowered layouts place their children by. */
object Alignments {
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topStart: Alignment = Alignment.TopStart
    @JvmField val center: Alignment = Alignment.Center
}
