package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.Constraints
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ControlAnywhereUiState
import app.device.ui.DevicePickerViewModel
import app.device.ui.DeviceScreenContent
import app.layout.ListResolver
import app.layout.ResolveScope
import app.settings.ui.UiEvent
import app.util.toIntPx
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.min

abstract class ControlAnywhereHelpers : ListResolver {

    abstract override fun resolveItems(
        items: List<*>,
        scope: ResolveScope,
    ): Int

    companion object {

        @JvmStatic
        fun updateFlag(
            value: MutableStateFlow<ControlAnywhereUiState>,
            newValue: Boolean,
        ) {
            // update retries on concurrent writes, so the lambda may run more than once.
            value.update { it.copy(isLoading = newValue) }
        }

        @JvmStatic
        fun updateDevice(
            value: MutableStateFlow<ControlAnywhereUiState>,
            newValue: UiEvent,
        ) {
            value.update { it.copy(dialogState = newValue) }
        }

        @JvmStatic
        @Composable
        fun ConditionalScreen(
            uiState: DevicePickerViewModel,
            viewModel: DevicePickerViewModel,
        ) {
            val collectedState = uiState.uiState.collectAsState()

            // Nothing is shown while loading. State comes from uiState, but the content is given
            // viewModel.
            if (!collectedState.value.loading) {
                AppTheme {
                    DeviceScreenContent(
                        viewModel = viewModel,
                        collectedState = collectedState,
                    )
                }
            }
        }

        // The incoming max width only limits the result when a fixed aspect or type 2 applies
        @JvmStatic
        fun resolveConstraints(
            viewState: Constraints,
            useFixedAspect: Boolean,
            mediaItemType: Int,
            aspectRatio: Float,
        ): Constraints {
            val maxFixed = when {
                useFixedAspect || mediaItemType == 2 ->
                    if (!viewState.hasBoundedWidth) Int.MAX_VALUE else viewState.maxWidth
                else -> Int.MAX_VALUE
            }

            val cappedWidth = when {
                // When minWidth already equals the cap, the width is fixed and aspectRatio is
                // ignored. With minWidth 100, a cap of 400 and a converted value of 500, the width
                // becomes 400. Constraints keep minWidth at or below maxWidth, so coerceIn cannot
                // get an inverted range.
                viewState.minWidth == maxFixed -> maxFixed
                else -> toIntPx(aspectRatio)
                    .coerceIn(viewState.minWidth, maxFixed)
            }

            // The result drops the incoming minimums and keeps only maxHeight.
            return Constraints(
                maxWidth = cappedWidth,
                maxHeight = viewState.maxHeight,
            )
        }

        // The larger the width, the tighter the cap on the height
        @JvmStatic
        fun boundedConstraints(
            width: Int,
            height: Int,
        ): Constraints {
            // For width 10000 and height 100000, safeMax is 10000 and the height is capped at
            // 65534.
            val safeMax = min(width, 262142)
            return Constraints.fixed(
                safeMax,
                min(
                    height,
                    when {
                        safeMax < 8191 -> 262142
                        safeMax < 32767 -> 65534
                        safeMax < 65535 -> 32766
                        else -> 8190
                    }
                ),
            )
        }
    }

}
