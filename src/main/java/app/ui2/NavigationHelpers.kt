package app.ui2

import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode
import app.navigation.args.GlobalSuccessDestination

/**
 * Carries the spec's id together with its generation.
 */
fun WorkSpec.toDisplayModel(): WorkGenerationalId {
    return WorkGenerationalId(this.id, this.generation)
}

/**
 * The destination defaults to -1 when omitted.
 */
fun createNavigationArgs(
    exitMode: NavigationExitMode,
    destination: Int = -1,
    title: String?,
    description: String?
): GlobalSuccessDestination {
    // The third and sixth arguments are always false and true.
    return GlobalSuccessDestination(
        exitMode,
        destination,
        false,
        title,
        description,
        true
    )
}
