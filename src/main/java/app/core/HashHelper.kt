package app.core

import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

/**
 * Small fragments that many classes share: the tails of generated toString and hashCode bodies,
 * the end of a composable colour slot, and a navigation by destination id. Several names stand
 * for the same fragment, as their callers name them.
 */
object HashHelper {

    // --- toString tails: append the value and the suffix, then build the string ---

    private fun appendAll(vararg parts: Any?): String {
        val builder = StringBuilder()
        for (part in parts) {
            builder.append(part)
        }
        return builder.toString()
    }

    /** Joins every part into one string; a StringBuilder part adds what it holds so far. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = appendAll(*parts)

    /** Builds the same joined text as [concat]. */
    @JvmStatic
    fun build(vararg parts: Any?): String = appendAll(*parts)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, suffix: String): String = appendAll(builder, value, suffix)

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Int, suffix: String): String = appendAll(builder, value, suffix)

    @JvmStatic
    fun appendInt(builder: StringBuilder, value: Int, suffix: String): String = appendAll(builder, value, suffix)

    /** The name app.icon.CustomIcon's toString calls this tail by. */
    @JvmStatic
    fun buildString(builder: StringBuilder, value: Int, suffix: String): String = appendAll(builder, value, suffix)

    @JvmStatic
    fun appendIntAndClose(builder: StringBuilder, value: Int, suffix: String): String = appendAll(builder, value, suffix)

    @JvmStatic
    fun appendIntAndSuffix(builder: StringBuilder, value: Int, suffix: String): String = appendAll(builder, value, suffix)

    @JvmStatic
    fun appendToString(builder: StringBuilder, value: Int, suffix: String): String = appendAll(builder, value, suffix)

    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, suffix: String): String = appendAll(builder, value, suffix)

    @JvmStatic
    fun format(builder: StringBuilder, value: Any?, suffix: String): String = appendAll(builder, value, suffix)

    /** Logs [message] followed by [value] at verbose level under [tag]. */
    @JvmStatic
    fun v(message: String, value: Any?, tag: String) {
        Log.v(tag, appendAll(message, value))
    }

    // --- hashCode steps: add the field's hash to the running hash, then multiply ---

    /** (hash + field.hashCode()) * multiplier */
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, field: String?): Int = (hash + field.hashCode()) * multiplier

    /** (hash + field) * multiplier, for an int field */
    @JvmStatic
    fun combine(field: Int, hash: Int, multiplier: Int): Int = (hash + field.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(field: String?, hash: Int, multiplier: Int): Int = (hash + field.hashCode()) * multiplier

    @JvmStatic
    fun combineHash(field: Int, hash: Int, multiplier: Int): Int = (hash + field.hashCode()) * multiplier

    @JvmStatic
    fun combineHashInt(field: Int, hash: Int, multiplier: Int): Int = (hash + field.hashCode()) * multiplier

    @JvmStatic
    fun combineHashString(hash: Int, multiplier: Int, field: String?): Int = (hash + field.hashCode()) * multiplier

    // --- colour slots: close the group the slot opened and hand back the colour ---

    private fun endGroup(composer: Composer, isNode: Boolean, color: Color): Any {
        if (isNode) {
            composer.endNode()
        } else {
            composer.endReplaceGroup()
        }
        return color
    }

    @JvmStatic
    @JvmName("endGroupWithColor")
    fun endGroupWithColor(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    @JvmStatic
    @JvmName("endGroupReturning")
    fun endGroupReturning(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    @JvmStatic
    @JvmName("endColorGroup")
    fun endColorGroup(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    @JvmStatic
    @JvmName("endWithColor")
    fun endWithColor(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    /** The same for the colour slots of the text variants (StyleAdapter), which hand colours boxed as ColorValue. */
    @JvmStatic
    @JvmName("rememberColor")
    fun rememberColor(composer: Composer, isNode: Boolean, color: Color): Any = app.graphics.ColorValue.boxColor(composer, isNode, color.value.toLong())

    @JvmStatic
    @JvmName("hashOf")
    fun hashOf(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    @JvmStatic
    @JvmName("toColor")
    fun toColor(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    @JvmStatic
    @JvmName("tint")
    fun tint(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    @JvmStatic
    @JvmName("resolve")
    fun resolve(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    @JvmStatic
    @JvmName("compute")
    fun compute(composer: Composer, isNode: Boolean, color: Color): Any = endGroup(composer, isNode, color)

    // --- navigation: go to a destination or action id with no arguments ---

    @JvmStatic
    fun navigate(destinationId: Int, navController: NavController) {
        navController.navigate(destinationId)
    }

    @JvmStatic
    fun navigateTo(destinationId: Int, navController: NavController) {
        navController.navigate(destinationId)
    }

    @JvmStatic
    fun show(destinationId: Int, navController: NavController) {
        navController.navigate(destinationId)
    }

    @JvmStatic
    fun bind(destinationId: Int, navController: NavController) {
        navController.navigate(destinationId)
    }
}
