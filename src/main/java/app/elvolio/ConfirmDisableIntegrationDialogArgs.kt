/*
 * Navigation directions that open the confirm-disable-integration dialog, passing the integration
 * type as a string argument under the key integration_type.
 */
package app.elvolio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.R

data class ToConfirmDisableIntegrationDialog(
    val integrationType: String
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_confirm_disable_integration_dialog
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("integration_type", integrationType)
        }
}
