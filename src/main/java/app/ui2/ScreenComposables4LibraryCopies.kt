package app.ui2

// The library-copy function of ScreenComposables4.kt (an uncalled private copy of Guava's Strings.lenientFormat;
// RoomScreen.kt declares the same function, so the two conflicted), kept for reference, not compiled.

import java.util.logging.Level
import java.util.logging.Logger

private class ScreenComposables4LibraryCopies {
// Replaces each "%s" in the template with the next argument; arguments left over are
// appended in square brackets. Arguments whose toString() throws are shown by identity.
@Suppress("UNCHECKED_CAST")
private fun lenientFormat(template: String, vararg args: Any?): String {
    // Each entry is replaced in place by its string form, so the formatting loop below only
    // appends strings.
    val values = args as Array<Any?>
    for (index in values.indices) {
        val arg = values[index]
        values[index] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // The identity form is the class name, "@", and the hex identity hash, so it never
                // calls the failing toString again. Only Exception is caught, so an Error still
                // propagates.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    // The capacity is a guess of 16 characters per argument. For example, a 20-character template
    // with 3 arguments starts at 68, and the builder grows if that is too small.
    val builder = StringBuilder(template.length + 16 * values.size)
    var templateStart = 0
    var i = 0
    while (i < values.size) {
        // The search runs on the template, starting after the last placeholder used, so text
        // produced by an argument is never scanned for "%s".
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[i])
        templateStart = placeholderStart + 2
        i++
    }
    // Template text left after the last filled placeholder is kept as is. So ("a=%s b=%s", 1)
    // gives "a=1 b=%s".
    builder.append(template, templateStart, template.length)
    // Arguments without a placeholder are listed at the end. So ("x=%s", 1, 2, 3) gives "x=1 [2,
    // 3]".
    if (i < values.size) {
        builder.append(" [")
        builder.append(values[i])
        for (j in i + 1 until values.size) {
            builder.append(", ")
            builder.append(values[j])
        }
        builder.append(']')
    }
    return builder.toString()
}

}
