package settings

import rows.SwitchRowModel

/** A list screen's header: the switch row [item] above the list, taking taps while [enabled]. */
data class HeaderConfig(val item: SwitchRowModel, val enabled: Boolean)
