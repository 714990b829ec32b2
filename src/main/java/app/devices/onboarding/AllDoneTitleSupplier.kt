package app.devices.onboarding

import com.selravik.system2.R
import app.ui2.DialogUtils
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.AllDoneFragment

/**
 * Value provider for the AllDone screen, selected by [kind]; the default kind returns the title.
 */
internal class AllDoneTitleSupplier(
    private val kind: Int,
    private val fragment: AllDoneFragment,
) : () -> Any {
    /**
     * Kind 0 builds the title through DialogUtils. Any other kind uses the title from the
     * arguments, or the success string when that is null.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> DialogUtils.findNavController(fragment)
            else -> fragment.args.title ?: fragment.getString(R.string.success)
        }
    }
}
