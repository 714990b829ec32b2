package app.ui.style

import iconstyle.IconTint

/** A top bar action's icon tint when the screen sets none (AppConfigurator's top bars): the default tint. */
val DefaultActionStyle: IconTint = IconTint.DEFAULT
