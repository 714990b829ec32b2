/*
 * Wraps a plain string as a GroupTitle. All four resolve methods pass this object to ComposeUtils,
 * and as a data class, two instances with equal value compare equal.
 */
package ui.text

import app.ui.compose5.ComposeUtils
import androidx.compose.runtime.Composable
import android.content.res.Resources

data class DynamicString(val value: String) : GroupTitle {

    override fun resolve(): String {
        return ComposeUtils.peekString(this)
    }

    override fun resolveWithResources(resources: Resources): String {
        return ComposeUtils.resolveWithResources(this, resources)
    }

    @Composable
    override fun resolveComposable(): String {
        return ComposeUtils.resolveStringValue(this)
    }

    @Composable
    override fun resolveComposableIndexed(): String {
        return ComposeUtils.resolveString(this)
    }
}
