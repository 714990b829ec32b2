package app.consumption

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R

/** The consumption info sheet's content under the name the update components' sheet hands it by. */
object BottomSheetContent {
    /** The sheet's content: what the consumption categories mean ([BOTTOM_SHEET]). */
    val TOP_BAR: @Composable ColumnScope.() -> Unit get() = BOTTOM_SHEET
}

/** The text variants of the consumption screens' slots. */
object ConsumptionSlots {
    /** The label beside a heading (the updates sheet's "updates available"): the primary tone. */
    @JvmField
    val HeadingTrailing: ComposeVariants = ComposeVariants.Primary
}

/** The sensor configuration screen's top bar: back ([SensorConfigEvents.onBackPressed]) and help ([SensorConfigEvents.onHelpPressed]). */
@Composable
fun ConsumptionTopBar(events: SensorConfigEvents) {
    AppTopBar(
        leftContent = { BackButton(events::onBackPressed) },
        rightContent = {
            IconButton(onClick = events::onHelpPressed) { Icon(painterResource(R.drawable.ic_info), contentDescription = null) }
        },
    )
}
