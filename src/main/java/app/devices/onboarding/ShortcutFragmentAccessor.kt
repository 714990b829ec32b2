package app.devices.onboarding

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.LanroVikTwoSuggestionsFragment

/** Lazily supplies the host activity's view model providers, the arguments or the fragment itself, selected by [mode]. */
internal class ShortcutFragmentAccessor(
    private val fragment: LanroVikTwoSuggestionsFragment,
    private val mode: Int,
) : Function0<Any?> {
    /**
     * Modes 0 and 3 give requireActivity().viewModelStore, 1 and 4 give requireActivity().defaultViewModelCreationExtras, 2 and 5 give requireActivity().defaultViewModelProviderFactory, 6 gives the
     * arguments; any other mode gives the fragment.
     */
    override fun invoke(): Any? {

        when (mode) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }

            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            2 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }

            3 -> {
                return fragment.requireActivity().viewModelStore
            }

            4 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            5 -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }

            6 -> {
                // Missing arguments throw instead of returning null.
                return fragment.getArguments()
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> {
                return fragment
            }
        }
    }
}
