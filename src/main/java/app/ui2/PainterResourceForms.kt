package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/** The drawable resource [id] as a painter, for this package's screens that call it without an import (RoomScreen). */
@Composable
fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)
