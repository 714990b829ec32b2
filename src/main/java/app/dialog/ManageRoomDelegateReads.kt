package app.dialog

import androidx.navigation.NavController

/** NavController.navigateUp under its shrunk name (ManageRoomDelegate's last branch: back up the graph). */
internal fun NavController.u(): Boolean = navigateUp()
