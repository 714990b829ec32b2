package visibility

import metadata.lookup.b0_2
import metadata.lookup.c0_2
import metadata.lookup.d0_2
import metadata.lookup.g0_2
import metadata.lookup.h0_2

class PackageVisibility(name: String, shouldInternalize: Boolean) : h0_2(name, shouldInternalize) {
    override fun d() = "public/*package*/"

    /**
     * Returns 0 for this same instance, 1 for b0_2.Z or c0_2.Z, and -1 for any other visibility.
     */
    override fun a(visibility: h0_2): Int? {
        if (this === visibility) return 0
        g0_2.a
        return when {
            visibility === b0_2.Z || visibility === c0_2.Z -> 1

            else -> -1
        }
    }

    override fun m(): h0_2 = d0_2.Z

    companion object {
        @JvmField
        val PACKAGE = PackageVisibility("package", false)
    }
}
