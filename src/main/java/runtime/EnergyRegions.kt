package runtime

/**
 * The regions (country codes, such as "SE") in which the energy features are offered. The terms
 * screen (TermsViewModel) asks whether the region the user picked is one of them. The codes are
 * compared without regard to case, so "se" and "SE" are the same region.
 */
class EnergyRegions(codes: Collection<String>) {
    private val codes: Set<String> = codes.mapTo(HashSet()) { it.uppercase() }

    operator fun contains(region: String): Boolean = region.uppercase() in codes
}
