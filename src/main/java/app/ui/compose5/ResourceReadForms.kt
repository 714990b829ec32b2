package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import components.ResourceStrings
import app.ui2.PainterResources
import app.ui2.StringResources

// The resource reads of app.ui2's StringResources / PainterResources in the form the hand-lowered sections call them
// (SonosScreensKt: the composer and the resource id).

/** The string [id], read through the caller's [composer]. */
fun StringResources.stringResource(composer: Composer, @StringRes id: Int): String = ResourceStrings.get(composer, id)

/** The painter of drawable [id], read through the caller's [composer] ([PainterResources.load]). */
fun PainterResources.painterResource(composer: Composer, @DrawableRes id: Int): Painter = load(composer, id)
