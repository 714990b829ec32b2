/*
 * Builds a titled, clickable list card with a divider above it, and checks whether a trigger's
 * next run falls within a day of a given time.
 */
@file:JvmName("TriggerComponents")

package app.ui2

import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ButtonSize
import app.ui.components.ChevronTrailing
import app.ui.components.IconSpec
import java.time.Duration
import java.time.LocalDateTime

/**
 * [ClickableTitleCard] with every argument given, under the JVM name the compiled restart lambda
 * (app.devices.onboarding.ComposeActionLambda) calls it by.
 */
@Composable
@JvmName("ClickableTitleCard")
fun ClickableTitleCardAllArgs(modifier: Modifier, iconResId: Int, title: String, subtitle: String?, onClick: () -> Unit) =
    ClickableTitleCard(modifier, iconResId, title, subtitle, onClick)

@Composable
fun ClickableTitleCard(
    modifier: Modifier = Modifier,
    iconResId: Int,
    title: String,
    subtitle: String?,
    onClick: () -> Unit
) {
    Column(modifier) {
        DividerHelper()
        ListItem(title, null, subtitle, IconSpec(iconResId), ChevronTrailing, null, null, ButtonSize.Large, 0, null, false, null, onClick)
    }
}

fun isNextTriggerWithinDay(dto: TriggerDTO, time: LocalDateTime): Boolean {
    // The gap is taken as an absolute value, so a next run up to 24 hours before or after time
    // counts, and exactly 24 hours is included; for example, next at 10:00 against 09:00 the next
    // day is 23 hours, giving true. A null nextTriggeredAt gives false.
    return dto.nextTriggeredAt != null && Duration.between(dto.nextTriggeredAt, time).abs() <= Duration.ofHours(24)
}
