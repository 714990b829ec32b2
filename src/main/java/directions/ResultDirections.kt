package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.selravik.system2.R

/**
 * The Alexa integration screen's result (AlexaIntegrationFragment.navigateToResult): the integration message
 * (R.id.to_integration_message), carrying the result's error code and texts as arguments. [flags] is always 0.
 */
data class ResultDirections(
    val errorCode: Int,
    val titleId: Int,
    val messageId: Int,
    val resultActionId: Int,
    val flags: Int,
) : NavDirections {
    override val actionId: Int get() = R.id.to_integration_message

    override val arguments: Bundle
        get() = bundleOf(
            "errorCode" to errorCode,
            "titleId" to titleId,
            "messageId" to messageId,
            "actionId" to resultActionId,
        )
}
