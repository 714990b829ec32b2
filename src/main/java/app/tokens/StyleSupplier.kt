package app.tokens

/**
 * The initializer of a colour set's lazy holders ([SkapaColors.typographyLazy] for kind 0,
 * [SkapaColors.shapesLazy] for kind 1): the type scale and the shapes that go with the colours.
 */
class StyleSupplier(private val colors: SkapaColors, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> AppTypography()
        else -> AppShapes
    }
}
