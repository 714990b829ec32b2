package ui.text

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The text kind of a plural string resource, whose wording follows a count ([PluralResource]). */
interface PluralValue : GroupTitle

/**
 * The plural string resource [resId] for [quantity], with the quantity as its format argument
 * ("3 devices"). Like [FormattedStringResource], it resolves without Resources only after it was
 * resolved once with them.
 */
class PluralResource(
    @PluralsRes val resId: Int,
    val quantity: Int,
) : PluralValue {
    private var cachedText: String? = null

    override fun resolve(): String =
        checkNotNull(cachedText) { "StringValue.get(Resources) was used with null resources while no userSting has been presented" }

    override fun resolveWithResources(resources: Resources): String =
        resources.getQuantityString(resId, quantity, quantity).also { cachedText = it }

    @Composable
    override fun resolveComposable(): String = resolveWithResources(LocalContext.current.resources)

    @Composable
    override fun resolveComposableIndexed(): String = resolveWithResources(LocalContext.current.resources)
}
