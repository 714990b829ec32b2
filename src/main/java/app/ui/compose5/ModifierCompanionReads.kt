package app.ui.compose5

import androidx.compose.ui.Modifier

/** The empty modifier (Modifier's companion) under the JVM instance name the lowered dialogs read (BatteryDialogs). */
val Modifier.Companion.INSTANCE: Modifier.Companion get() = this
