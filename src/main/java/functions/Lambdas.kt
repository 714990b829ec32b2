package functions

/** A remembered callback without arguments (a screen's back action). */
typealias Lambda0 = () -> Unit

/** A remembered callback taking one untyped value (a nav graph's builder block). */
typealias Lambda1 = (Any?) -> Unit
