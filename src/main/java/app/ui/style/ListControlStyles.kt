package app.ui.style

import app.ui.components.IconStyle
import app.ui.components.ItemSize

/** A list item's switch style: the app switch's variant (Subtle for rows, Emphasised on its own). */
typealias SwitchStyle = IconStyle

/** A list item's pill size: the item sizes of the theme (Small in rows). */
typealias PillSize = ItemSize
