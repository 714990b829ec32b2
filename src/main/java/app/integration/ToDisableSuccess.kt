package app.integration

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.selravik.system2.R

data class ToDisableSuccess(
    val systemDisabled: String
) : NavDirections {

    override val actionId: Int get() = R.id.toDisableSuccess

    /**
     * The single argument is packed under the key "system_disabled".
     */
    override val arguments: Bundle get() = bundleOf("system_disabled" to systemDisabled)
}

/** The same navigation to the success screen, as the remove-integration dialog names it. */
typealias ToRemoveSuccess = ToDisableSuccess
