package app.config

/**
 * Limits of the residents count badge (app.ui2.CountBadgeKt): the count runs from [min] to [max]
 * (the same 1..10 range the energy residents callback clamps to), and the label's text scale from
 * [minTextScale] at the minimum up to 1.0 at the maximum.
 */
object UserCountLimits {
    const val min: Int = 1
    const val max: Int = 10
    const val minTextScale: Float = 0.43f
}
