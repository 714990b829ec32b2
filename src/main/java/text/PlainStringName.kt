package text

import ui.text.DynamicString

// The plain-text forms the merged screen lambdas (airpurifier.ui.AirPurifierScreenLambdas) import under this package.

/** A text given as it is (a device's own name). */
typealias PlainString = DynamicString

/** No text: the plain text with nothing in it. */
val EmptyString: DynamicString = DynamicString("")
