/*
 * Returns, by mode, the hosting activity's view-model store, creation extras or provider factory
 * (modes 0–8 repeat these three in turn), the fragment's arguments (mode 9), or the fragment
 * itself for any other mode.
 */
package app.devices.edit

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.NameAndIconFragment

/**
 * Zero-argument callbacks for the [NameAndIconFragment], selected by [mode].
 */
internal class NameAndIconFragmentSource(
    private val fragment: NameAndIconFragment,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0, 3, 6 -> fragment.requireActivity().viewModelStore

        1, 4, 7 -> fragment.requireActivity().defaultViewModelCreationExtras

        2, 5, 8 -> fragment.requireActivity().defaultViewModelProviderFactory

        // The fragment's navigation arguments
        9 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")

        else -> fragment
    }
}
