package controls

// Modifier helper objects under the names ComposeLambdaWrapper imports them by, as type aliases of the objects that
// hold them.

/** Clipping to a shape (components.Clips; clipTo). */
typealias ShapeModifiers = components.Clips

/** Borders (widgets.BorderModifiers; outline). */
typealias BorderModifiers = widgets.BorderModifiers

/** Scrolling (widgets.Scrolling; horizontalScroll, rememberScroll). */
typealias ScrollModifiers = widgets.Scrolling
