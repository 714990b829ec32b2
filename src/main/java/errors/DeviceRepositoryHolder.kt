package errors

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The generic error sheet's arguments (GenericErrorDialog): the title, message and button labels as string
 * resources (0 keeps the layout's text) and the secondary button's destination ([secondaryActionId]; -1 hides the
 * button). Read from the destination's bundle under the same names.
 */
data class DeviceRepositoryHolder(
    val titleRes: Int = 0,
    val messageRes: Int = 0,
    val primaryButtonRes: Int = 0,
    val secondaryButtonRes: Int = 0,
    val secondaryActionId: Int = -1,
) : NavArgs {

    /** Where the secondary button leads (ErrorDialogAction kind 0 navigates there). */
    val destination: Int
        get() = secondaryActionId

    fun toBundle(): Bundle = Bundle().apply {
        putInt("titleRes", titleRes)
        putInt("messageRes", messageRes)
        putInt("primaryButtonRes", primaryButtonRes)
        putInt("secondaryButtonRes", secondaryButtonRes)
        putInt("secondaryActionId", secondaryActionId)
    }

    companion object {
        /** Read by NavArgsLazy (through reflection) from the destination's arguments. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeviceRepositoryHolder = DeviceRepositoryHolder(
            titleRes = bundle.getInt("titleRes", 0),
            messageRes = bundle.getInt("messageRes", 0),
            primaryButtonRes = bundle.getInt("primaryButtonRes", 0),
            secondaryButtonRes = bundle.getInt("secondaryButtonRes", 0),
            secondaryActionId = bundle.getInt("secondaryActionId", -1),
        )
    }
}
