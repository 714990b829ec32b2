package ui.text

import app.ui.compose5.ComposeUtils
import androidx.compose.runtime.Composable
import android.content.res.Resources

/**
 * Data class, so equality compares the parts list and separator.
 */
data class JoinedStringResources(
    val resIds: List<ApplianceConfig>,
    val separator: CharSequence = " \u00b7 "
) : ApplianceConfig {

    override fun resolve(): String {
        return ComposeUtils.peekString(this)
    }

    override fun resolveWithResources(resources: Resources): String {
        return ComposeUtils.resolveStringWithResources(this, resources)
    }

    @Composable
    override fun resolveComposable(): String {
        return ComposeUtils.resolveStringValue(this)
    }

    @Composable
    override fun resolveComposableIndexed(): String {
        return ComposeUtils.resolveStringComposable(this)
    }
}
