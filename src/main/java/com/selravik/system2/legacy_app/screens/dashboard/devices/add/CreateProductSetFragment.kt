/*
 * Lets the user choose whether newly added devices are grouped into one set or kept separate, then
 * routes onward based on that choice. onViewCreated copies the devices from the activity-scoped
 * AddDevicesViewModel into this screen's view-model state, together with a formatted title and
 * subtitle. Content collects that state and drives the Compose UI. Toggling plays a staged switch
 * in the preview, and the view model's animating flag refuses further toggles until the switch
 * ends. When the state requests navigation, the fragment records an analytics event and then
 * either follows a fixed action, or builds a new device set with a random id, hands it to
 * DeviceEditViewModel and opens name-and-icon editing.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.domain.analytics.AddDevices.AddProductsFlowEvent.State
import com.selravik.system2.domain.model.autogen.LightingIcon
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboarding
import app.ui2.AppBottomSheet
import app.dashboard2.DashboardToolbarViewModel
import app.devices.edit.DeviceEditParams
import app.devices.edit.DeviceEditViewModel
import app.analytics.events.AddProductsCreateSetEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.CreateProductSetViewModel
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.onboarding.ToEditNameAndIconAction
import app.tokens.Dimens
import app.ui.scenes.registerHandler as track
import app.ui2.DeviceUiHelpers
import app.ui2.IconUtils
import app.ui.layout.ScaffoldLayout
import java.util.UUID

class CreateProductSetFragment : Hilt_CreateProductSetFragment() {
    val navController by lazy { findNavController() }

    /**
     * Activity-scoped models are shared with the other screens of the flow. viewModel and
     * deviceEditViewModel live only as long as this fragment.
     */
    val navigationViewModel: DashboardToolbarViewModel by activityViewModels()
    val addDevicesViewModel: AddDevicesViewModel by activityViewModels()
    val viewModel: CreateProductSetViewModel by viewModels()
    val deviceEditViewModel: DeviceEditViewModel by viewModels()
    val analyticsViewModel: DeviceOnboardingAnalytics by activityViewModels()

    override fun onResume() {
        super.onResume()
        // Done on every resume, so the subtitle stays hidden after returning from another screen.
        navigationViewModel.setSubtitleVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        analyticsViewModel.apply {
            sendScreenView(DeviceOnboarding.CREATE_GROUP())
            trackAddProductsFlow(State.CreateGroup)
        }
        // When the device list is null or empty, nothing is copied and the screen state keeps its
        // defaults.
        val devices = addDevicesViewModel.devicesState.value
        if (devices != null) {
            // The first device's type stands for the whole list when the title and subtitle are
            // formatted.
            val type = devices.firstOrNull()

            if (type != null) {
                val viewModel = viewModel
                val devices = addDevicesViewModel.devicesState.value
                getString(2132019671)
                // Two string resources are formatted with the same type and subtype, giving the
                // title and subtitle later passed to the name-and-icon screen.
                val title = DeviceUiHelpers.getFormattedDeviceTypeName(
                    resources,
                    2132017497,
                    type.type,
                    addDevicesViewModel.addDeviceContext.subType
                )
                val subtitle = DeviceUiHelpers.getFormattedDeviceTypeName(
                    resources,
                    2132017498,
                    type.type,
                    addDevicesViewModel.addDeviceContext.subType
                )
                if (devices != null) {
                    // The list goes into state so that the navigation branch can build the device
                    // set from it.
                    viewModel.uiState.update { it.copy(deviceSetDevices = devices) }
                }
                viewModel.uiState.update { it.copy(nameAndIconTitle = title, nameAndIconSubText = subtitle) }
            }
        }
    }

    @Composable
    override fun Content() {
        // Every update to uiState recomposes the screen with the new snapshot.
        val state by viewModel.uiState.collectAsState()
        CreateProductSetScreen(viewModel, state)
    }

    /** A length in pixels (the measured image spacing) in dp at this screen's density. */
    fun pxToDp(px: Int): Dp = (px / resources.displayMetrics.density).dp

    @Composable
    fun CreateProductSetScreen(viewModel: CreateProductSetViewModel, state: CreateProductSetUiState) {
        // Back presses go to the view model instead of popping the fragment directly.
        BackHandler { viewModel.onBackPressed() }
        CreateProductSetContent(state, viewModel)
    }

    @Composable
    fun CreateProductSetContent(state: CreateProductSetUiState, viewModel: CreateProductSetViewModel) {
        // These values are seeded from keepSeparate only on first composition. Separate starts at
        // height 88, first alpha 1 and separator 400; grouped starts at height 144, second alpha 1
        // and separator 0.
        val isGrouped = remember { mutableStateOf(!state.keepSeparate) }
        val firstCardSize = remember { mutableStateOf(IntSize.Zero) }
        val secondCardSize = remember { mutableStateOf(IntSize.Zero) }
        // The dimension's value is truncated to a whole number.
        val cardOffset = remember { mutableIntStateOf(Dimens.cardOffset.value.toInt()) }
        val cardHeight = remember { Animatable(if (state.keepSeparate) 88f else 144f) }
        val firstAlpha = remember { Animatable(if (state.keepSeparate) 1f else 0f) }
        val secondAlpha = remember { Animatable(if (!state.keepSeparate) 1f else 0f) }
        var firstScale by remember { mutableFloatStateOf(if (state.keepSeparate) 1f else 0f) }
        var secondScale by remember { mutableFloatStateOf(if (!state.keepSeparate) 1f else 0f) }
        val separatorHeight = remember { Animatable(if (state.keepSeparate) 400f else 0f) }
        val scope = rememberCoroutineScope()

        // Switches between the grouped and the separate preview, ignored while an animation is running
        fun toggleGrouping() {
            // A toggle arriving while a switch is still running is ignored.
            if (!state.isAnimating) {
                viewModel.setAnimating(true)
                // Each animateTo suspends until it finishes, so the fades, height and separator
                // change one after another. The scales and isGrouped change only at the end. Going
                // to grouped sets height 144 and separator 0; going to separate sets 88 and 400.
                val switchJob = if (!isGrouped.value) {
                    scope.launch {
                        firstAlpha.animateTo(0f)
                        secondAlpha.animateTo(1f)
                        cardHeight.animateTo(144f)
                        separatorHeight.animateTo(0f)
                        firstScale = 0f
                        secondScale = 1f
                        isGrouped.value = true
                    }
                } else {
                    scope.launch {
                        secondAlpha.animateTo(0f)
                        firstAlpha.animateTo(1f)
                        cardHeight.animateTo(88f)
                        separatorHeight.animateTo(400f)
                        firstScale = 1f
                        secondScale = 0f
                        isGrouped.value = false
                    }
                }
                // keepSeparate flips in the view model at once. The animating flag is cleared only
                // after switchJob completes, so a second tap cannot start an overlapping sequence.
                scope.launch {
                    viewModel.toggleKeepSeparate()
                    switchJob.join()
                    viewModel.setAnimating(false)
                }
            }
        }

        // This block runs during composition. Resetting shouldNavigate at the end makes each
        // request navigate once instead of on every recomposition.
        if (state.shouldNavigate) {
            val analytics = analyticsViewModel
            // The grouped value for analytics comes from the shared add-device context, not from
            // this screen's state.
            val grouped = !addDevicesViewModel.addDeviceContext.keepSeparate
            track(analytics.tracker, AddProductsCreateSetEvent(analytics.sessionId, grouped))
            if (state.keepSeparate) {
                navController.navigate(2131428458)
            } else {
                // A set is prepared only when at least one device exists. Navigation to
                // name-and-icon still happens when the list is empty.
                val type = state.deviceSetDevices.firstOrNull()
                if (type != null) {
                    // A new random id is generated for each navigation request and stored in state
                    // so the created set can be referred to later.
                    val deviceSetId = UUID.randomUUID().toString()
                    viewModel.uiState.update { it.copy(createdDeviceSetId = deviceSetId) }
                    // The new set gets a default name from a string resource and the chandelier
                    // icon name.
                    val deviceSet = DeviceSetDTO(deviceSetId, getString(2132019671), IconUtils.getIconName(LightingIcon.Chandelier))
                    deviceEditViewModel.setCreateEditModel(
                        DeviceEditParams(type, deviceSet, state.deviceSetDevices)
                    )
                }

                navController.navigate(
                    ToEditNameAndIconAction(state.nameAndIconTitle, state.nameAndIconSubText, true)
                )
            }
            viewModel.uiState.update { it.copy(shouldNavigate = false) }
        }

        ScaffoldLayout(
            modifier = Modifier.fillMaxSize(),
            topBar = { CreateProductSetTopBar(viewModel) },
            bottomBar = { CreateProductSetBottomBar(state, viewModel) },
        ) {
            item {
                ProductSetPreview(
                    state = state,
                    isGrouped = isGrouped.value,
                    firstCardSize = firstCardSize,
                    secondCardSize = secondCardSize,
                    cardOffset = cardOffset.intValue,
                    cardHeight = cardHeight.value,
                    firstAlpha = firstAlpha.value,
                    secondAlpha = secondAlpha.value,
                    firstScale = firstScale,
                    secondScale = secondScale,
                    separatorHeight = separatorHeight.value,
                    onToggle = { toggleGrouping() },
                )
            }
        }

        // The sheet is always composed, and its visibility follows showExitDialog. Exiting pops
        // the back stack, while dismissing lets the view model hide the sheet.
        ExitDialog(
            state.showExitDialog,
            onExit = { navController.popBackStack() },
            onDismiss = { viewModel.onExitDialogDismissed() },
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ExitDialog(show: Boolean, onExit: () -> Unit, onDismiss: () -> Unit) {
        // skipPartiallyExpanded makes the sheet open straight to its full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        AppBottomSheet(
            visible = show,
            onDismissRequest = onDismiss,
            dragHandle = {},
            sheetState = sheetState,
            contentPadding = PaddingValues(0.dp),
            shape = RoundedCornerShape(Dimens.sheetCornerRadius),
        ) {
            ExitFlowContent(onExit = onExit, onCancel = onDismiss)
        }
    }

    companion object {
        /** The products' size while grouped: they shrink to sit together on the set's circle. */
        private const val GROUPED_PRODUCT_SIZE = 0.8f

        /**
         * The preview's switch between kept-separate and grouped products (CreateProductSetTransition; [uiState] is
         * the state before the switch): marks the screen animating, then in [scope] plays the switch on the handed-in
         * animations and marks it done. Grouping shrinks the products ([productSizeAnim]) and closes them together
         * ([ease] to 1); separating loosens them ([loosenAnim]), brings them back to full size, opens them ([ease] to
         * 0) and settles ([stopLoosenAnimation]). The states and holders handed in beside them are the drawing's own.
         */
        @Suppress("UNUSED_PARAMETER")
        fun launchAnimations(
            uiState: CreateProductSetUiState,
            viewModel: CreateProductSetViewModel,
            scope: kotlinx.coroutines.CoroutineScope,
            arc: androidx.compose.runtime.MutableState<*>,
            rightArcColor: androidx.compose.runtime.MutableIntState,
            secondaryArcColor: androidx.compose.runtime.MutableState<*>,
            stickToCircle: androidx.compose.runtime.MutableState<*>,
            productSizeAnim: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
            arcsToDraw: kotlin.jvm.internal.Ref.ObjectRef<*>,
            colorsToDraw: kotlin.jvm.internal.Ref.ObjectRef<*>,
            loosenAnim: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
            stopLoosenAnimation: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
            ease: Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
        ) {
            // The flag is set before the coroutine starts, so any check made right after this call
            // already sees the screen as animating.
            viewModel.setAnimating(true)
            scope.launch {
                // The state before the switch: products kept separate are being grouped.
                if (uiState.keepSeparate) {
                    // Going from separate to grouped, loosenAnim resets instantly. Size then
                    // shrinks to 0.8 before ease runs to 1, because each step waits for the
                    // previous one.
                    loosenAnim.snapTo(0f)
                    productSizeAnim.animateTo(GROUPED_PRODUCT_SIZE)
                    ease.animateTo(1f)
                } else {
                    // stopLoosenAnimation is reset to 0 first so its final 0-to-1 run always plays
                    // in full. The loosen, size and ease steps run before it, one at a time.
                    stopLoosenAnimation.snapTo(0f)
                    loosenAnim.animateTo(1f)
                    productSizeAnim.animateTo(1f)
                    ease.animateTo(0f)
                    stopLoosenAnimation.animateTo(1f)
                }
                // Cleared only after the last animation in either branch finishes.
                viewModel.setAnimating(false)
            }
        }
    }
}
