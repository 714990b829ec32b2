@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scenesupport

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.selravik.system2.legacy_app.screens.scenes.SceneCreatedFragment
import com.selravik.system2.legacy_app.screens.scenes.SelectNewSceneOptionFragment
import com.selravik.system2.legacy_app.screens.scenes.add.AddDeviceFragment

/**
 * The view-model producers of the scene-creation activity, three per view model: kind % 3 gives
 * 0 the activity's default factory, 1 its view-model store and 2 its default creation extras
 * (kinds 0-2 the toolbar view model, 3-5 the scene list, 6-8 the scene editor).
 */
class ActivityViewModelProducer<T>(
    @JvmField val activity: ComponentActivity,
    @JvmField val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind % 3) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}

/**
 * The select-new-scene screen's producers: kinds 0-2 the hosting activity's store, creation
 * extras and default factory (an activity-scoped view model); kind 3 the fragment itself, the
 * owner of its own view models.
 */
class SelectNewSceneViewModelProducer<T>(
    @JvmField val fragment: SelectNewSceneOptionFragment,
    @JvmField val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    } as T
}

/**
 * Store (even kinds) or creation extras (odd kinds) of a view-model owner that is resolved once
 * through [owner]; an owner without defaults gives empty extras.
 */
class OwnerViewModelProducer<T>(
    @JvmField val owner: Lazy<Any?>,
    @JvmField val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val storeOwner = owner.value as ViewModelStoreOwner
        return (if (kind % 2 == 0) {
            storeOwner.viewModelStore
        } else {
            (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }) as T
    }
}

/**
 * The factory for a view model of the owner in [owner]: the owner's default factory, or the
 * fragment's when the owner has none (kind 0 the select-new-scene screen, 3 the add-device screen).
 */
class OwnerFactoryProducer(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment,
    @JvmField val owner: Lazy<Any?>,
) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}

/**
 * Restarts a scene fragment's hand-lowered content with the same changed flags: kind 0 the
 * scene-created screen, 1 the select-new-scene screen, 3 the add-device screen.
 */
class ContentRestarter(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        val flags = updateChangedFlags(changed or 1)
        when (kind) {
            0 -> (fragment as SceneCreatedFragment).ScreenContent(composer, flags)
            1 -> (fragment as SelectNewSceneOptionFragment).ScreenContent(composer, flags)
            else -> (fragment as AddDeviceFragment).ScreenContent(composer, flags)
        }
    }
}

/**
 * The scene-created screen's navigation: kind 0, its only kind, finds the fragment's NavController
 * (read once, through the fragment's lazy navigationLazy).
 */
class SceneCreatedNavigationProvider(
    @JvmField val fragment: SceneCreatedFragment,
    @JvmField val kind: Int,
) : () -> NavController {
    override fun invoke(): NavController = NavHostFragment.findNavController(fragment)
}
