/*
 * Supplies one of the activity's view-model objects, chosen by index: 0 gives the default factory,
 * 1 the store, and any other index the creation extras.
 */
package app.start

import com.selravik.system2.start.StartActivity

class StartActivityProvider(private val viewModel: StartActivity, private val callbackIndex: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (callbackIndex) {
            0 -> {
                viewModel.defaultViewModelProviderFactory
            }

            1 -> {
                viewModel.viewModelStore
            }

            else -> {
                viewModel.defaultViewModelCreationExtras
            }
        }
    }
}
