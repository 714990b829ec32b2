/*
 * Returns one of the hosting activity's view model pieces, chosen by kind. Each call reaches the
 * activity again, and requireActivity throws if the fragment is detached.
 */
package app.scenes.shortcutbutton

import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.select.SelectShortcutButtonFragment

// Producers of the activity-scoped view model: store, creation extras and factory.
final class SelectShortcutButtonLambda : () -> Any {

    private val fragment: SelectShortcutButtonFragment
    private val kind: Int

    constructor(fragment: SelectShortcutButtonFragment, kind: Int) {
        this.fragment = fragment
        this.kind = kind
    }

    /**
     * Kind 0 gives the store, 1 the creation extras, and any other value, such as 2, the factory.
     */
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
