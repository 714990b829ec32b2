/*
 * Returns, by kind, the activity's view model store, creation extras or factory, the fragment's
 * arguments, or otherwise the fragment itself, as a Function0.
 */
package app.dashboard.messagecenter

import com.selravik.system2.legacy_app.screens.dashboard.messagecenter.SelectRoomForDeviceFragment

class FragmentArgsProvider(
    private val fragment: SelectRoomForDeviceFragment,
    private val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0 to 2 need an attached activity, since requireActivity throws otherwise.
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            3 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            else -> fragment
        }
}
