/*
 * Sets the third help item's debounced click from each non-null string. The click opens the intent
 * built from that string through HelpSupportAction with index 2. Null values change nothing.
 */
package app.help2

import app.ui2.setOnDebouncedClick
import com.selravik.system2.legacy_app.screens.help.HelpSupportFragment
import com.selravik.system2.legacy_app.screens.help.HelpSupportItem

class HelpSupportThirdItemHandler(
    val fragment: HelpSupportFragment
) : suspend (String?) -> Unit {

    /** The compiled form's constructor (the fragment, then the continuation slot, which stays unused). */
    constructor(fragment: HelpSupportFragment, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(fragment)

    override suspend fun invoke(value: String?) {
        if (value != null) {
            val intent = HelpSupportFragment.createViewIntent(fragment, value)
            val binding = fragment.binding
            // Throws IllegalStateException if the fragment has no binding at that moment.
            checkNotNull(binding)
            (binding.thirdItem as HelpSupportItem).setOnDebouncedClick { HelpSupportAction(fragment, intent, 2).invoke() }
        }
    }
}
