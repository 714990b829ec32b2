package app.work

import com.selravik.system2.data.model.socket.SocketEventTypeDTO
import java.util.Collections
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment

/**
 * Name lookups for numeric state constants and small shared helpers for hashing,
 * string building, map copies and composer groups.
 */
object WorkUtils {

    /**
     * Name of a work state (ENQUEUED..CANCELLED for 1..6). Unknown values map to
     * the literal `"null"` string.
     */
    @JvmStatic
    fun workStateName(state: Int): String = when (state) {
        1 -> "ENQUEUED"
        2 -> "RUNNING"
        3 -> "SUCCEEDED"
        4 -> "FAILED"
        5 -> "BLOCKED"
        6 -> "CANCELLED"
        else -> "null"
    }

    /** Name of a change type (NONE=1, ADDING=2, REMOVING=3); other values give `"null"`. */
    @JvmStatic
    fun changeTypeName(type: Int): String = when (type) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }

    /** States that count as finished (SUCCEEDED, FAILED, CANCELLED). */
    @JvmStatic
    fun isFinished(state: Int): Boolean = state == 3 || state == 4 || state == 6

    /** True for 4 and 5, false for 1 to 3; any other value throws. */
    @JvmStatic
    fun isErrorState(state: Int): Boolean = when (state) {
        // 5 counts as an error here but not as finished in isFinished. 0, 6 and any other value
        // throw NullPointerException instead of returning false.
        1, 2, 3 -> false
        4, 5 -> true
        else -> throw NullPointerException()
    }

    /**
     * Adds before multiplying, with Int overflow wrapping: hash 7, addend 1 and multiplier 31 give
     * (7 + 1) * 31 = 248.
     */
    @JvmStatic
    fun socketEventTypeHash(dto: SocketEventTypeDTO, addend: Int, multiplier: Int): Int =
        (dto.hashCode() + addend) * multiplier

    /**
     * Same formula as socketEventTypeHash, (hash + addend) * multiplier.
     */
    /** Starts and ends a composer group, then returns a new value. */
    @JvmStatic
    fun closeGroupWithNew(key: Int, composer: Composer, flag: Boolean): NoWhenBranchMatchedException {
        // R and r must stay paired in this order. The returned value is created after r, outside
        // the group.
        composer.startReplaceableGroup(key)
        endGroup(composer, flag)
        return NoWhenBranchMatchedException()
    }

    /** Boxes [value] and stores it in the composer. */
    @JvmStatic
    fun rememberFloatBox(value: Float, composer: Composer): Dp {
        val box = Dp(value)
        composer.updateRememberedValue(box)
        return box
    }

    /** Reads a string inside a composer group. */
    @JvmStatic
    fun groupedString(key: Int, composer: Composer, id: Int, stringComposer: Composer, flag: Boolean): String {
        composer.startReplaceableGroup(key)
        // The string is read between R and r, so the read belongs to the group opened with key.
        val s = readString(stringComposer, id)
        endGroup(composer, flag)
        return s
    }

    @JvmStatic
    fun appendLong(prefix: String, value: Long): String =
        StringBuilder(prefix).append(value).toString()

    @JvmStatic
    fun wrapValue(prefix: String, value: Fragment, suffix: String): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun concatThree(first: String, second: String, third: String): String = first + second + third

    @JvmStatic
    fun appendIntAndStringsToString(
        builder: StringBuilder,
        value: Int,
        first: String,
        second: String,
        third: String,
    ): String {
        // Appends to the caller's builder and returns all of its content, including any text it
        // held before.
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String, c: Char): String {
        // Returns the whole builder content, not only the two appended parts.
        builder.append(text)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun builderWithTwoInts(prefix: String, first: Int, middle: String, second: Int, suffix: String): StringBuilder =
        StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

    /**
     * Read-only map with exactly one entry.
     */
    @JvmStatic
    fun singletonMap(key: String, value: String): Map<String, String> = mapOf(Pair(key, value))

    @JvmStatic
    fun appendIntAndStrings(builder: StringBuilder, value: Int, first: String, second: String, third: String) {
        // Modifies the caller's builder in place and returns nothing.
        builder.append(value)
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun freezeMap(map: HashMap<Any?, Any?>) {
        Collections.unmodifiableMap(HashMap(map))
    }

    @JvmStatic
    fun concatThreeWithBuilder(first: String, second: String, third: String): String =
        StringBuilder(first).append(second).append(third).toString()

    @JvmStatic
    fun builderOf(first: String, second: String): StringBuilder =
        StringBuilder().append(first).append(second)

    @JvmStatic
    fun concatThreeAsObject(first: String, second: String, third: String): String =
        StringBuilder(first).append(second as Any?).append(third).toString().toString()

    /** Name of a network type (NOT_REQUIRED..TEMPORARILY_UNMETERED for 1..6); other values give `"null"`. */
    @JvmStatic
    fun networkTypeName(type: Int): String = when (type) {
        1 -> "NOT_REQUIRED"
        2 -> "CONNECTED"
        3 -> "UNMETERED"
        4 -> "NOT_ROAMING"
        5 -> "METERED"
        6 -> "TEMPORARILY_UNMETERED"
        else -> "null"
    }

    // The names below are the same helpers as the Java callers call them.

    /** [closeGroupWithNew] as the button defaults call it before throwing for an unmatched type. */
    @JvmStatic
    fun markFragmentState(key: Int, composer: Composer, flag: Boolean): NoWhenBranchMatchedException =
        closeGroupWithNew(key, composer, flag)

    /** [closeGroupWithNew] as the icon content calls it before throwing for an unmatched colour spec. */
    @JvmStatic
    fun createSlot(key: Int, composer: Composer, flag: Boolean): NoWhenBranchMatchedException =
        closeGroupWithNew(key, composer, flag)

    /** [groupedString] with the composer first and the group key second, as the selection footer passes them. */
    @JvmStatic
    fun formatText(composer: Composer, key: Int, id: Int, stringComposer: Composer, flag: Boolean): String =
        groupedString(key, composer, id, stringComposer, flag)

    /** [concatThree], under the name the trigger's toString calls. */
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = concatThree(first, second, third)

    /** [builderOf]: a new builder holding [first] then [second], as the key's toString chains it. */
    @JvmStatic
    fun startBuilder(first: String, second: String): StringBuilder = builderOf(first, second)

    /** [appendStringAndChar], under the name the Crashlytics bridge's toString calls. */
    @JvmStatic
    fun appendWithChar(builder: StringBuilder, text: String, c: Char): String = appendStringAndChar(builder, text, c)

    /** [singletonMap], under the name the analytics events call for their one parameter. */
    @JvmStatic
    fun mapOfPair(key: String, value: String): Map<String, String> = singletonMap(key, value)

    /**
     * Ends the group the caller opened, as the composer's own end does: the node when [isNode] is
     * true, else the replaceable group (endNode and endReplaceableGroup are that end for each case).
     */
    private fun endGroup(composer: Composer, isNode: Boolean) {
        if (isNode) {
            composer.endNode()
        } else {
            composer.endReplaceableGroup()
        }
    }

    /**
     * String resource [id] read through [composer] as stringResource reads it: the configuration
     * local first (so a configuration change recomposes the reader), then the context's resources.
     */
    @OptIn(InternalComposeApi::class)
    private fun readString(composer: Composer, id: Int): String {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources.getString(id)
    }
}
