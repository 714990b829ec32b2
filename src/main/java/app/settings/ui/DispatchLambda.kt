/*
 * DispatchLambda is one zero-argument function type that serves many screens, with the integer
 * kind picking which branch invoke runs. Each listed branch builds the same value: it forces the
 * Lazy owner held in context, uses that owner's default ViewModelProvider.Factory when the owner
 * implements HasDefaultViewModelProviderFactory, and otherwise uses the default factory of target,
 * cast to the fragment or dialog for that kind. The three constructor values must agree with each
 * other, since a wrong pairing only fails at the casts. Any kind without a branch throws
 * IllegalArgumentException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.activitylog.ActivityLogFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationSuccessFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.alexa.AlexaIntegrationFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleIntegrationFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleProgressFragment
import com.selravik.system2.legacy_app.screens.error.HubConnectionLostDialog
import com.selravik.system2.legacy_app.screens.intro.IntroGetStartedFragment
import com.selravik.system2.legacy_app.screens.intro.IntroImprovedFragment
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

/**
 * The values are fixed at construction and read on every invoke. Kind chooses the branch, context
 * must hold a Lazy of the owner, and target must be an instance of the class named in that branch.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val context: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The cast to Lazy can only be checked as a raw Lazy at runtime. A context that is not a Lazy
     * at all throws ClassCastException at the start of the branch.
     */
    @Suppress("unchecked_cast")
    override fun invoke(): Any? = when (kind) {
        // For kind 0, reading value runs the lazy initializer on first use. If the owner is itself
        // a HasDefaultViewModelProviderFactory, its factory wins; if not, target must be an
        // ObmeTixFragment or the cast throws.
        0 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ObmeTixFragment).defaultViewModelProviderFactory
        }
        1 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as PowerOnRoomsSettingsFragment).defaultViewModelProviderFactory
        }
        // Kinds 0 to 5 share the identical pattern and differ only in the fragment class used for
        // the fallback.
        2 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as UserProfilesFragment).defaultViewModelProviderFactory
        }
        3 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as ActivityLogFragment).defaultViewModelProviderFactory
        }
        4 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as IntegrationSuccessFragment).defaultViewModelProviderFactory
        }
        5 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as IntegrationsFragment).defaultViewModelProviderFactory
        }
        // The branch numbers are not contiguous: after 5 come 10, 12, 13, 23, 26 and 27. The
        // numbers in between reach the else branch here.
        10 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as AlexaIntegrationFragment).defaultViewModelProviderFactory
        }
        12 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as GoogleIntegrationFragment).defaultViewModelProviderFactory
        }
        13 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as GoogleProgressFragment).defaultViewModelProviderFactory
        }
        // The fallback target here is a dialog rather than a fragment, and the lookup order is the
        // same as in the other branches.
        23 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as HubConnectionLostDialog).defaultViewModelProviderFactory
        }
        26 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as IntroGetStartedFragment).defaultViewModelProviderFactory
        }
        27 -> (context as Lazy<ViewModelStoreOwner>).value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (target as IntroImprovedFragment).defaultViewModelProviderFactory
        }
        // Kinds 6-9, 11, 14-22, 24, 25, 28 and the rest copied library internals: see DispatchLambdaLibraryCopies.kt.
        else -> throw IllegalArgumentException("DispatchLambda: unknown kind $kind")
    }
}
