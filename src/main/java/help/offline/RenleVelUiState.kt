package help.offline

import ui.list.ListItem

/**
 * The offline help screen: the help rows for the device type it was opened for (DeviceTypeViewModel
 * builds them; the screen draws them in order).
 */
data class RenleVelUiState(val items: List<ListItem>)
