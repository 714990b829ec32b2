/*
 * Supplies one value for a fragment's view model or arguments, chosen by type: 0 to 2 give the
 * host activity's store, creation extras and factory, and 3 gives the arguments.
 */
package app.scene.shortcut

import com.selravik.system2.legacy_app.widgets.shortcutbutton.ShortcutButtonWidgetFragment

class ShortcutArgumentsProvider(val fragment: ShortcutButtonWidgetFragment, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> return fragment.requireActivity().viewModelStore
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            3 -> return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
        }
        // Any other type yields the fragment itself.
        return fragment
    }
}
