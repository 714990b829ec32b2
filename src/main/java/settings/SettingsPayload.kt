package settings

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.selravik.system2.R

/**
 * The message an integration screen shows over itself (GoogleIntegrationFragment.showMessage): an icon, the message
 * and the labels of its positive, negative and neutral buttons (0: no such button), as the navigation to the
 * integration message with those arguments.
 */
class SettingsPayload(
    @DrawableRes val icon: Int,
    @StringRes val message: Int,
    @StringRes val positiveLabel: Int,
    @StringRes val negativeLabel: Int,
    @StringRes val neutralLabel: Int,
) : NavDirections {
    override val actionId: Int get() = R.id.to_integration_message

    override val arguments: Bundle
        get() = bundleOf(
            "icon" to icon,
            "message" to message,
            "positiveLabel" to positiveLabel,
            "negativeLabel" to negativeLabel,
            "neutralLabel" to neutralLabel,
        )
}
