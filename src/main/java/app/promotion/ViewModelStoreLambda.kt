package app.promotion

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import kotlin.jvm.internal.Lambda

/** Takes the value from the owner when it provides one, otherwise from the fragment. */
class ViewModelStoreLambda(
    val fragment: PromotionFragment,
    val owner: Lazy<*>,
    val index: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            // Both indexes behave the same. owner.value must be a ViewModelStoreOwner or a ClassCastException is
            // thrown. If it is not also a HasDefaultViewModelProviderFactory, or its factory is null, the fragment's is used.
            0 -> return ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
            else -> return ((owner.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }
}
