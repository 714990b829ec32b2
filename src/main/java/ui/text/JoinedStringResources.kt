/*
 * Holds a list of GroupTitle parts and a separator, by default a middle dot between spaces. Each
 * resolve method passes the whole object to ComposeUtils, so how the parts combine is decided
 * there.
 */
package ui.text

import app.ui.compose5.ComposeUtils
import androidx.compose.runtime.Composable
import android.content.res.Resources

data class JoinedStringResources(
    val resIds: List<GroupTitle>,
    val separator: CharSequence = " \u00b7 "
) : GroupTitle {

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
