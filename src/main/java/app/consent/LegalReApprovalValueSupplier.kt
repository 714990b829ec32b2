package app.consent

import com.selravik.system2.legacy_app.screens.terms.LegalReApprovalFragment

class LegalReApprovalValueSupplier(
    private val fragment: LegalReApprovalFragment,
    private val kind: Int,
) : () -> Any? {

    /**
     * kind picks one of three calls, repeating every three: 0 and 3 give f, 1 and 4 give d, and
     * anything else gives c.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.W().f()
            1 -> fragment.W().d()
            2 -> fragment.W().c()
            3 -> fragment.W().f()
            4 -> fragment.W().d()
            else -> fragment.W().c()
        }
    }
}
