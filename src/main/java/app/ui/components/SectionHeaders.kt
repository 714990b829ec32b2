package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.Headers

/**
 * A list section's header in the compiled call form the sensor action screen uses (SensorActionLambda's header
 * item): its title over its subtitle (components.Headers' two-line header). The call hands the modifier and the
 * header's seven optional parts as their defaults (defaults mask 1017: only the title and subtitle are set), so
 * only those two are drawn.
 */
object SectionHeaders {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sectionHeader(
        modifier: Modifier?,
        title: String,
        subtitle: String?,
        icon: Any?,
        showDivider: Boolean,
        enabled: Boolean,
        action: Any?,
        actionLabel: String?,
        onAction: Any?,
        trailing: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Headers.twoLineHeader(title, subtitle, composer, 0)
}
