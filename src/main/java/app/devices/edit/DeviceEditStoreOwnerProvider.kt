/*
 * Resolves a view-model factory from a lazily looked-up owner. It uses the owner's own default
 * factory when the owner offers one and falls back to the fragment's default factory otherwise;
 * both kinds run the same lookup.
 */
package app.devices.edit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.DeviceEditFragment

internal class DeviceEditStoreOwnerProvider(
  private val fragment: DeviceEditFragment,
  private val ownerLookup: Lazy<*>,
  private val kind: Int,
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    // Reading ownerLookup.value forces the lazy lookup on the first call, and the cast throws if
    // the lookup yields no ViewModelStoreOwner.
    0 -> (ownerLookup.value as ViewModelStoreOwner).let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }

    else -> (ownerLookup.value as ViewModelStoreOwner).let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
    }
  }
}
