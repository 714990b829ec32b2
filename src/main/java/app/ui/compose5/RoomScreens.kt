/*
 * Contains room-related composables and a mapper. RoomScreen shows a scene edit scaffold for
 * purifier state and, while a locally remembered flag is true, a particle-density explainer sheet.
 * ClickableRow draws a chip-shaped tappable line of text. CompletionScreen simply forwards to
 * CompletionContent. toRoomUiModel converts a RoomDTO plus a device list into a RoomUiModel and
 * counts the disabled devices.
 */
package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.text.AnnotatedString
import app.airpurifier.edit.PurifierActions
import app.airpurifier.edit.PurifierState
import app.rooms.colors.RoomColors
import app.rooms.state.DeviceUiModel
import app.rooms.state.MoveInDeviceNavigator
import app.rooms.state.RoomDevicesSummaryUiState
import app.rooms.state.RoomUiModel
import app.shapes.roundedShape
import app.text.TextStyles
import app.tokens.Dimens
import app.ui2.appColors
import app.ui2.dpToPx
import app.ui2.iconRes
import app.ui2.productIconForToken
import app.ui2.roomProductIcon
import app.ui2.safeClickable
import app.util.offsetOf
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.legacy_core.model.Device

/**
 * By default, sceneId is built by offsetOf from -50 dp converted to pixels and 0.
 */
@Composable
fun RoomScreen(
    state: PurifierState,
    actions: PurifierActions,
    sceneId: Long = offsetOf(dpToPx(-50).toInt(), 0)
) {
    // The flag survives recompositions but not recreation, because it uses remember and not
    // rememberSaveable. It starts false, and RoomScreenContent receives the same holder.
    val explainerSheetVisible = remember { mutableStateOf(value = false) }
    SceneEditScaffold(
        state.title.resolve(),
        state.headerInfo,
        state.isEditEnabled,
        state.isSaveEnabled,
        actions::goBack,
        actions::goToEdit,
        actions::saveScene
    ) {
        RoomScreenContent(state, sceneId, actions, explainerSheetVisible)
    }
    if (explainerSheetVisible.value) {
        // If there is no explainer state, the composable returns here, so no sheet appears even
        // while the flag is true.
        val explained = state.particleDensityExplainedState ?: return
        // This connection lets the sheet's scrolling cooperate with a View-based nested scroll
        // parent.
        val nestedScrollConnection = rememberNestedScrollInteropConnection()
        // The subtitle stays null when there is no subtitle text id.
        val subtitle = explained.subtitleTextId?.resolve()
        // Remembering the lambda keeps one instance across recompositions. Calling it clears the
        // flag, which removes the sheet on the next recomposition.
        val dismiss: () -> Unit = remember {
            val f: () -> Unit = { explainerSheetVisible.value = false }
            f
        }
        MetricsSheet(
            explained.headerIconRes,
            nestedScrollConnection,
            explained.levelIcons,
            explained.levelIndex,
            explained.title,
            explained.description,
            explained.levelLabels,
            explained.ranges,
            subtitle,
            explained.rangeColors,
            explained.currentValue,
            dismiss
        )
    }
}

@Composable
fun ClickableRow(text: AnnotatedString?, onClick: () -> Unit) {
    val spacing = Dimens.small
    Row(
        modifier = Modifier
            .background(appColors().chipBackground, roundedShape(999))
            .padding(horizontal = Dimens.large, vertical = spacing)
            .safeClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text gets extra start padding of Dimens.small, so its left gap is Dimens.large plus
        // Dimens.small. The text may be null.
        TextStyles.body.Text(text, Modifier.padding(start = spacing), null, null, null)
    }
}

@Composable
fun CompletionScreen(onCompleted: () -> Unit) {
    CompletionContent(onCompleted)
}

fun toRoomUiModel(room: RoomDTO, allDevices: List<Device>): RoomUiModel {
    // Each device becomes a DeviceUiModel whose third value is the negation of isReachable, so
    // unreachable devices are marked disabled.
    val map = allDevices.map { device ->
        // Devices without a known icon fall back to the bulb icon
        val icon = productIconForToken(device.iconToken) ?: ProductIcon.LedBulb
        DeviceUiModel(device.displayName, iconRes(icon), !device.isReachable)
    }
    // The disabled count is taken from the mapped list. For example, three devices with one
    // unreachable give 1, and an empty device list gives 0 and an empty list.
    return RoomUiModel(
        room.id,
        iconRes(roomProductIcon(room.icon)),
        RoomColors.colorOf(room.color),
        room.name,
        map.count { deviceModel -> deviceModel.disabled },
        map
    )
}

/**
 * The room's devices screen (RoomContent in RoomScreensKt2.kt) under the facade and name the compiled room lambda
 * calls (app.rooms.ui.DeviceSelectionLambda).
 */
@JvmName("RoomContent")
@Composable
fun RoomDevicesContent(
    state: RoomDevicesSummaryUiState,
    transferInNavigator: MoveInDeviceNavigator,
    isTransferInDevicesLoading: Boolean,
) = RoomContent(state, transferInNavigator, isTransferInDevicesLoading)
