package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.tokens.CurrentSkapaColors
import app.tokens.LocalSkapaColors

/** The current palette's pressed secondary colour, as the room row (RoomDeviceRow) tints its icon and texts with it. */
val CurrentSkapaColors.interactiveSecondaryBgPressed: Color
    @Composable get() = Color(LocalSkapaColors.localColors.current.interactiveSecondaryBgPressed.toULong())
