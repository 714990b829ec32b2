/*
 * Returns one of the host activity's view model store, default creation extras or default factory:
 * kinds 0, 3 and 6 give the store, 1, 4 and 7 give the extras, and every other kind gives the
 * factory.
 */
package app.devices.ui

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.SelectSceneFragment

internal class SelectSceneLambda(
    private val fragment: SelectSceneFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when(kind){
            0,3,6 -> {
                // requireActivity throws IllegalStateException when the fragment is not attached.
                return fragment.requireActivity().viewModelStore
            }

            1,4,7 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
