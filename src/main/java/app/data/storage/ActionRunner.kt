/*
 * Runs one deferred action picked by an integer kind. invoke casts target to the type that kind
 * expects, then does one of two things: it returns a value (a StateFlow seeded from a snapshot, a
 * client id, key pair or token, a DialogUtils.navController result, or a freshly inflated view
 * binding), or it performs a side effect and returns Unit. The runner holds only its target and
 * kind, so one instance takes the same branch on every call. Callers must pair each kind with the
 * matching target type, because every branch casts with as and a mismatch throws
 * ClassCastException. Several branches start coroutines and return without waiting for them.
 */
package app.data.storage

import app.activitylog.ActivityLogLoader
import app.activitylog.ActivityLogViewModel
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import app.holder.MultiKindHolder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import com.selravik.system2.data.source.api.home.HomeSmartCloudService
import com.selravik.system2.legacy_app.screens.dashboard.settings.DisableSuccessFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.OpenSourceLicensesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.dataandprivacy.DataPrivacyOptionsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.DebugActivity
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ConfirmDisableLocationDialog
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixActivity
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ObmeTixFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.SuccessFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationSuccessFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.google.GoogleActivity
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.matter.MatterBridgeWrapperFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus
import com.selravik.system2.legacy_app.screens.terms.DashboardConditionsFragment
import com.selravik.system2.legacy_app.screens.terms.DashboardPolicyFragment
import com.selravik.system2.legacy_app.screens.terms.LegalReApprovalFragment
import com.selravik.system2.legacy_core.cryptography.CoreCryptography
import com.selravik.system2.legacy_core.integration.IntegrationRemoteDataSource
import com.selravik.system2.legacy_core.integration.UserRepository
import androidx.compose.material.ModalBottomSheetState
import app.consent.ConsentViewModel
import directions.DialogBuilder
import dispatch.ActionDispatcher
import dispatch.DefaultAction
import energyactions.EnergyUsageAction
import app.energy.usage.TortaTixUsageViewModel
import app.analytics.events.VerifyEmailStartEvent
import app.feedback.ScreenCallbacks
import app.settings.ui.ObmeTixHolder
import app.settings.ui.ObmeTixViewModel
import app.settings.ui.ScopedRefreshAction
import app.settings.ui.SendDefaultCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.region3.NavigationCallbacks
import app.region3.RegionLoadingJob
import app.region3.RegionViewModel
import app.minovel.GoToSelectMusic
import app.minovel.SpeakerViewModel
import app.ui.scenes.SceneScreensKt
import app.ui2.DialogUtils
import util.TimeInputViewModel
import util.ViewLookup
import app.camera.compat.ConstraintLabelBinding
import app.camera.compat.CoordinatorBinding
import app.camera.compat.LinearRootBinding
import app.camera.compat.StyledResourceHolder

// Runs one of several small actions on the target, selected by kind.
class ActionRunner(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * Kinds 0 to 28 each map to one branch; any other value, negative ones included, falls to the
     * else branch and expects a MatterBridgeWrapperFragment target.
     */
    override fun invoke(): Any? = when (kind) {
        // The flow starts with a snapshot taken at call time and does not follow later changes to
        // the holder on its own.
        0 -> MutableStateFlow(
            (target as MultiKindHolder).createSnapshot()
        )

        // Kinds 1 to 4 hand the target to a static helper on its own type and return that helper's
        // result unchanged.
        1 -> HomeSmartCloudService.clientIdOf(
            target as HomeSmartCloudService
        )

        2 -> CoreCryptography.createKeyPairFor(
            target as CoreCryptography
        )

        3 -> IntegrationRemoteDataSource.getGlobalToken(
            target as IntegrationRemoteDataSource
        )

        4 -> UserRepository.getAuthToken(
            target as UserRepository
        )

        // Kinds 5, 9, 14, 18, 21, 23 and the else branch return the DialogUtils.navController
        // result for the fragment without calling anything on it.
        5 -> DialogUtils.navController(
            target as DisableSuccessFragment
        )

        // This kind calls navigateUp on the controller, while kinds 11 and 12 call popBackStack
        // instead.
        6 -> {
            DialogUtils.navController(
                target as OpenSourceLicensesFragment
            ).navigateUp()
            // Side-effect branches end with Unit so invoke yields Unit for them, not the result of
            // their last call.
            Unit
        }

        7 -> {
            (target as ScreenCallbacks)
                .setSceneFilter(null)
            Unit
        }

        8 -> {
            (target as TortaTixUsageViewModel)
                .onAction(EnergyUsageAction.OPEN)
            Unit
        }

        9 -> DialogUtils.navController(
            target as DataPrivacyOptionsFragment
        )

        // Inflating with a null parent and attachToRoot false leaves the view unattached; a null
        // result throws with the message rootView before the cast to CoordinatorLayout.
        10 -> {
            val view: View? = LayoutInflater.from(
                target as DebugActivity
            ).inflate(2131623991, null, false)
            if (view == null) {
                throw NullPointerException("rootView")
            }
            CoordinatorBinding(view as CoordinatorLayout)
        }

        // The boolean returned by popBackStack is discarded, so this branch returns Unit whether
        // or not anything was popped.
        11 -> {
            DialogUtils.navController(
                target as DashboardConditionsFragment
            ).popBackStack()
            Unit
        }

        12 -> {
            DialogUtils.navController(
                target as DashboardPolicyFragment
            ).popBackStack()
            Unit
        }

        13 -> {
            (target as ConsentViewModel)
                .initRegion()
            Unit
        }

        14 -> DialogUtils.navController(
            target as LegalReApprovalFragment
        )

        15 -> {
            val fragment = target as ConfirmDisableLocationDialog
            val viewModel = fragment.viewModel
            // launch returns at once, so dismiss() below runs without waiting for the coordinates to be
            // sent on the IO dispatcher.
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = SendDefaultCoordinates(viewModel, null)
            )
            fragment.dismiss()
            Unit
        }

        16 -> {
            val binding = target as StyledResourceHolder
            // Both the attributes and the context are cast, so the holder must carry a ModalBottomSheetState
            // and a CoroutineScope.
            val action = ScopedRefreshAction(
                binding.attributes as ModalBottomSheetState
            )
            (binding.context as CoroutineScope).launch {
                action.run()
            }
            Unit
        }

        17 -> {
            val view = LayoutInflater.from(
                target as ObmeTixActivity
            ).inflate(2131624057, null, false)
            // Only the presence of the FrameLayout child is checked; the binding wraps the root
            // LinearLayout, and an absent child throws with the id's resource name.
            if (ViewLookup.findChildView<FrameLayout>(2131428575, view) == null) {
                val resourceName = view.resources.getResourceName(2131428575)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            LinearRootBinding(view as LinearLayout)
        }

        18 -> DialogUtils.navController(
            target as ObmeTixFragment
        )

        19 -> {
            val viewModel = target as ObmeTixViewModel
            // loggedIn is true exactly when the current UI state holds a non-null email, and it
            // becomes the first argument of the event.
            val loggedIn = viewModel
                .uiStateMutable
                .value
                .email != null
            val event = VerifyEmailStartEvent(
                loggedIn,
                true
            )
            SceneScreensKt.registerHandler(
                viewModel.analytics,
                event
            )
            Unit
        }

        20 -> {
            val holder = target as ObmeTixHolder
            // onClick runs before navigate, so whatever it does to the holder happens before the
            // view model receives the DialogBuilder node.
            holder.onClick()
            val node = DialogBuilder(
                2131428510
            )
            holder.viewModel.navigate(node)
            Unit
        }

        21 -> DialogUtils.navController(
            target as SuccessFragment
        )

        22 -> {
            val viewModel = target as ActivityLogViewModel
            // The state becomes LOADING before the loader coroutine is launched, so observers see
            // the loading status before anything the loader writes; update reapplies the copy if
            // the state changes concurrently.
            viewModel.uiState.update { current ->
                current.copy(
                    ActivityLogRequestStatus.LOADING
                )
            }
            viewModel.viewModelScope.launch(
                block = ActivityLogLoader(viewModel)
            )
            Unit
        }

        23 -> DialogUtils.navController(
            target as IntegrationSuccessFragment
        )

        24 -> {
            (target as NavigationCallbacks)
                .onBack()
            Unit
        }

        25 -> {
            val viewModel = target as RegionViewModel
            // The view model is both the receiver of TimeInputViewModel.launch and the owner of
            // the RegionLoadingJob passed to it.
            TimeInputViewModel.launch(
                viewModel,
                null,
                RegionLoadingJob(viewModel, null),
                3
            )
            Unit
        }

        26 -> {
            val view = LayoutInflater.from(
                target as GoogleActivity
            ).inflate(2131624067, null, false)
            // missingId always holds the id of the next view to check, so it names the first
            // absent one; for example, if the animation view is found but the second view is not,
            // missingId stays at the second id and label stays null.
            var missingId = 2131427455
            var label: MaterialTextView? = null
            if (ViewLookup.findChildView<LottieAnimationView>(2131427455, view) != null) {
                missingId = 2131427493
                if (ViewLookup.findChildView<MaterialTextView>(2131427493, view) != null) {
                    missingId = 2131428395
                    label = ViewLookup.findChildView<MaterialTextView>(2131428395, view)
                }
            }
            // label is non-null only when all three lookups succeed, so reaching the throw means
            // one view was absent and missingId identifies which.
            if (label == null) {
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
            ConstraintLabelBinding(view as ConstraintLayout, label)
        }

        27 -> {
            val viewModel = target as SpeakerViewModel
            // Nothing is sent unless the speaker is reachable, not connected remotely and has an
            // audio group id; in every other case this branch just returns Unit.
            if (viewModel.state.value.reachable &&
                !viewModel.state.value.isConnectedRemote
            ) {
                val groupId =
                    viewModel.speaker.audioGroupId
                if (groupId != null) {
                    viewModel.sendEvent(
                        GoToSelectMusic(groupId)
                    )
                }
            }
            Unit
        }

        28 -> {
            val dispatchState =
                target as ActionDispatcher
            // The fixed DefaultAction is dispatched, so this branch needs nothing from the runner
            // beyond the dispatcher.
            dispatchState.dispatch(DefaultAction)
            Unit
        }

        else -> DialogUtils.navController(
            target as MatterBridgeWrapperFragment
        )
    }
}
