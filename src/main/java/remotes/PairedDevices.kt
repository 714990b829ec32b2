package remotes

/**
 * A remote paired in the onboarding, as its row shows it (OnboardingComposableLambda kind 15): its [name] and its
 * [color] (packed ARGB) as the row's swatch.
 */
data class PairedRemote(val name: String, val color: Int)

/** A controller paired in the onboarding, as its row shows it (kind 16): [name] and [color] (packed ARGB). */
data class PairedController(val name: String, val color: Int)
