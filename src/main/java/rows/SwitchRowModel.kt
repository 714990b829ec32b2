package rows

/** A row with a switch: its [title], whether the switch is [checked], and what a tap on the row does. */
data class SwitchRowModel(val title: String, val checked: Boolean, val onClick: () -> Unit)
