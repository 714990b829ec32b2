package app.shortcut.content

import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.info.LanroVik2ButtonInfoFragment

class ShortcutButtonInfoProvider(
    private val owner: LanroVik2ButtonInfoFragment,
    private val mode: Int,
) : () -> Any? {
    /**
     * Mode 0 gives the store, 1 the creation extras, and any other value the factory; callers must
     * cast the result.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> owner.viewModel.viewModelStore()

            1 -> owner.viewModel.creationExtras()

            else -> owner.viewModel.viewModelFactory()
        }
    }
}
