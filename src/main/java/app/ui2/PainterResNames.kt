package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The drawable [id] as a painter ([PainterResources.get]) under the name ScheduleDialogs' info card calls. */
@Composable
fun painterRes(@DrawableRes id: Int): Painter = PainterResources.get(id)
