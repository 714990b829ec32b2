/*
 * Resolves a view model factory lazily: reading storeOwnerLazy forces its initializer, and the
 * value must be a ViewModelStoreOwner or the cast throws ClassCastException. Both when branches
 * run the same expression, so caseIndex has no effect on the result.
 */
package app.devices.onboarding

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.CreateProductSetFragment

class CreateProductSetOwnerLambda(
    private val fragment: CreateProductSetFragment,
    private val storeOwnerLazy: Lazy<*>,
    private val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Uses the owner's factory if it has one, otherwise the fragment's own.
        return when (caseIndex) {
            // The owner's factory is used only when the owner also implements
            // HasDefaultViewModelProviderFactory; a plain store owner makes the safe cast give
            // null.
            0 -> ((storeOwnerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
            else -> ((storeOwnerLazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
