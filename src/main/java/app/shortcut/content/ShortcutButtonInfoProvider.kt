package app.shortcut.content

import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.info.LanroVik2ButtonInfoFragment

class ShortcutButtonInfoProvider(
    private val owner: LanroVik2ButtonInfoFragment,
    private val mode: Int,
) : () -> Any? {
    /**
     * Mode 0 gives the host activity's store, 1 its creation extras, and any other value its
     * factory; callers must cast the result.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> owner.requireActivity().viewModelStore

            1 -> owner.requireActivity().defaultViewModelCreationExtras

            else -> owner.requireActivity().defaultViewModelProviderFactory
        }
    }
}
