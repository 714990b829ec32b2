package H4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp

/**
 * Fragments of the app's own code that the shrinker moved out of the composables and string
 * builders that repeat them. Each function runs the fragment its call sites leave out.
 */
object C_2 {
    /**
     * Opens and closes the replaceable group key of a when branch that matched nothing (a node when
     * isNode is true) and returns the exception the caller throws.
     */
    @JvmStatic
    fun e(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceableGroup(key)
        end(composer, isNode)
        return NoWhenBranchMatchedException()
    }

    /** Remembers value as a Dp in the current slot and returns it. */
    @JvmStatic
    fun f(value: Float, composer: Composer): Any {
        val dp: Any = Dp(value)
        composer.updateRememberedValue(dp)
        return dp
    }

    /**
     * Reads string resource id inside the replaceable group key, as stringResource does (from the
     * composition's configuration and context), then ends that group.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun i(composer: Composer, key: Int, id: Int, resourceComposer: Composer, isNode: Boolean): String {
        composer.startReplaceableGroup(key)
        resourceComposer.consume(LocalConfiguration)
        val text = resourceComposer.consume(LocalContext).resources.getString(id)
        end(resourceComposer, isNode)
        return text
    }

    @JvmStatic
    fun l(first: String?, second: String, third: String?): String = first + second + third

    /** Starts a builder with the five parts; the caller appends the rest. */
    @JvmStatic
    fun p(first: String, second: Int, third: String, fourth: Int, fifth: String): StringBuilder {
        val sb = StringBuilder()
        sb.append(first)
        sb.append(second)
        sb.append(third)
        sb.append(fourth)
        sb.append(fifth)
        return sb
    }

    @JvmStatic
    fun y(first: String, second: String?, third: String): String = first + second + third

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) {
            composer.endNode()
        } else {
            composer.endReplaceableGroup()
        }
    }
}
