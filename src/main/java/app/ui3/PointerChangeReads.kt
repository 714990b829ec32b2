@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui3

import androidx.compose.ui.input.pointer.PointerInputChange

/** The pointer's position in the change, packed as Offset packs it (SettingsActions kind 0 reads it so). */
val PointerInputChange.c: Long get() = position.packedValue
