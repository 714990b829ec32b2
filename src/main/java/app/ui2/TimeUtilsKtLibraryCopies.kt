package app.ui2

// The library-copy function of TimeUtilsKt.kt (kotlin-reflect's TypeUsage.toAttributes: the Java type
// attributes of a usage, with the upper bound's type parameter as the visited set), kept for reference, not compiled:
// kotlin-reflect has its own, and no app file calls it.

import attributes.Attributes
import descriptors.Descriptor
import usage.Usage

private class TimeUtilsKtLibraryCopies {
public fun Option(
    locale: Usage,
    isChecked: Boolean = false,
    hasReference: Boolean = false,
    date: Descriptor? = null
): Attributes {
    // A single descriptor becomes a one-element set. A null date passes null, not an empty set.
    return Attributes(locale, hasReference = hasReference, isChecked = isChecked, dates = date?.let { setOf(it) })
}
}
