package app.devices.ui

import android.content.Context
import app.scene.shortcut.ShortcutViewModel

/** The shortcut widget's resources (its context), as the scene cards' subtitle reads them (HomeStateLambda kind 4). */
internal val ShortcutViewModel.resourceProvider: Context get() = context
