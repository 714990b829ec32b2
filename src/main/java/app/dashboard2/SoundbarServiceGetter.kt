/*
 * Returns a piece of the hosting activity's view-model machinery chosen by flag: 0 the store, 1
 * the creation extras, any other value the factory. requireActivity throws if the fragment is not
 * attached.
 */
package app.dashboard2

import com.selravik.system2.legacy_app.screens.dashboard.SoundbarFragment

class SoundbarServiceGetter(
    private val component: SoundbarFragment,
    private val flag: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (flag) {
            0 -> component.requireActivity().viewModelStore
            1 -> component.requireActivity().defaultViewModelCreationExtras
            else -> component.requireActivity().defaultViewModelProviderFactory
        }
    }
}
