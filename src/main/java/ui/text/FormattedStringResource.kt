package ui.text

import app.ui.compose5.ComposeUtils
import androidx.compose.runtime.Composable
import android.content.res.Resources

/**
 * Plain class, so equality is by identity; an Array field would not compare by content anyway.
 */
class FormattedStringResource(
    val formatArgs: Array<out Any?>,
    val resId: Int
) : GroupTitle {
    var _cachedText: String? = null

    /** A string resource without format arguments. */
    constructor(resId: Int) : this(emptyArray(), resId)

    /** A string resource with its format arguments after the id (ConfigMapperFunction's form). */
    constructor(resId: Int, vararg args: Any?) : this(args, resId)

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

/** This string resource id as a text value (no format arguments). */
fun Int.toText(): GroupTitle = FormattedStringResource(this)
