package ui.text

import android.content.res.Resources
import androidx.compose.runtime.Composable

/**
 * A value that a state holds without a Context and that the screen draws later: a text
 * ([StringValue], i.e. [GroupTitle]), an icon ([IconValue]), an image ([ImageValue]) or a colour
 * ([ColorValue]). toStudioValue (StudioValue.kt) turns a resource id or a literal into the kind the caller asks for.
 */
interface StudioValue

/**
 * A text that a state holds without a Context and that the screen resolves when it draws: a
 * literal ([DynamicString]), a string or plural resource with its format arguments
 * ([FormattedStringResource]), several texts joined ([JoinedStringResources]) or no text ([Empty]).
 */
interface GroupTitle : StudioValue {

    /** The text without Resources: literals, and resources already resolved once. */
    fun resolve(): String

    /** The text, resolved with [resources]. */
    fun resolveWithResources(resources: Resources): String

    /** The text, resolved with the resources of the composition. */
    @Composable
    fun resolveComposable(): String

    /** The text, resolved in composition through the resources of the current context. */
    @Composable
    fun resolveComposableIndexed(): String

    /** The text, resolved with [resources]. */
    fun get(resources: Resources): String = resolveWithResources(resources)

    /** The text as the screen shows it. */
    @Composable
    fun asString(): String = resolveComposableIndexed()

    /** The text as the screen shows it, under the name the help list reads it by. */
    @Composable
    fun text(): String = resolveComposableIndexed()

    companion object {
        /** No text. */
        @JvmField
        val EMPTY: GroupTitle = Empty
    }
}

/** No text: resolves to the empty string. */
object Empty : GroupTitle {

    override fun resolve(): String = ""

    override fun resolveWithResources(resources: Resources): String = ""

    @Composable
    override fun resolveComposable(): String = ""

    @Composable
    override fun resolveComposableIndexed(): String = ""
}
