package components

/** How a settings row draws (LambdaDispatcher's location sharing row). */
sealed interface RowStyle

/** The plain settings row: the body text on the row's own background. */
object DefaultStyle : RowStyle

/** How a settings switch draws: the accent track, or the subtle neutral one (the hub location switch). */
enum class SwitchStyle { Default, Subtle }
