/*
 * Navigation action from the integration detail screen to the confirm-disable dialog. Each read of
 * arguments builds a new Bundle that carries integrationType under the key integration_type.
 */
package alexa.integration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.selravik.system2.legacy_app.R

data class ToConfirmDisableIntegrationDialog(val integrationType: String) : NavDirections {

    override val actionId: Int
        get() = R.id.action_integrationDetailFragment_to_confirmDisableIntegrationDialog

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("integration_type", integrationType)
            return bundle
        }
}
