/*
 * Renders a room's soundbar page in Compose and decodes values from binary time-zone data.
 * SoundbarPanel stacks a status-bar spacer, the top bar, DeviceInfoSection and a rounded settings
 * panel over the room colour. ProgressOverlay feeds SoundbarPanel from two view models and shows
 * nothing while the room state is loading. DeviceInfoSection builds IconLabelRow tiles only for
 * the readings that exist. readPackedLong reads one, four, five or nine bytes, depending on its
 * first byte.
 */
@file:JvmName("SoundbarComposables")

package app.ui.compose5

import app.R
import android.text.SpannableString
import android.widget.TextView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.dashboard2.SoundbarViewModel
import app.navigation.args.DeviceIconMapper
import app.rooms.state.RoomUiState
import app.rooms.ui.DashboardActions
import app.rooms.ui.DevicesViewModel2
import app.sensor.config2.SensorStateViewModel
import activitylog.ActivityLogUiState2
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui2.AppTheme
import app.ui2.UiUtils
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState
import com.selravik.system2.legacy_core.model.Device
import org.joda.time.DateTimeZone
import org.joda.time.tz.DateTimeZoneBuilder
import energy.estimate.SettingsComposeLambda
import status.ServiceStatusActions
import java.io.DataInput
import java.io.IOException

/**
 * Shows up to four tiles in one row. Each tile that is present gets weight 1, so three tiles each
 * take a third of the width left after spacing.
 */
@Composable
fun DeviceInfoSection(
  room: RoomUiState,
  onAction: (Device) -> Unit
) {
  // The section appears only when particle, CO2, temperature or humidity text exists.
  if (room.particles25Text == null && room.co2Text == null && room.temperatureText == null && room.humidityText == null) {
    return
  }

  Row(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(horizontal = Dimens.horizontalPadding)
      .padding(top = Dimens.topSpacing, bottom = Dimens.itemSpacing)
      .clickable {
        // When the room has no air-quality device, tapping the row does nothing.
        room.airQualityDevice?.let(onAction)
      },
    horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Particle and CO2 readings pass their SpannableString, so IconLabelRow draws them in a
    // TextView that keeps the spans. The plain string copy is ignored in that branch.
    if (room.particles25Text != null) {
      IconLabelRow(
        modifier = Modifier.weight(1f),
        text = room.particles25Text.toString(),
        spannable = room.particles25Text
      )
    }

    if (room.co2Text != null) {
      IconLabelRow(
        modifier = Modifier.weight(1f),
        text = room.co2Text.toString(),
        spannable = room.co2Text
      )
    }

    if (room.temperatureText != null) {
      // If the temperature icon resource is 0, IconLabelRow draws nothing, and the other tiles
      // share the freed width.
      IconLabelRow(
        modifier = Modifier.weight(1f),
        text = room.temperatureText,
        iconRes = room.temperatureIconResource
      )
    }

    if (room.humidityText != null) {
      IconLabelRow(
        modifier = Modifier.weight(1f),
        text = room.humidityText,
        iconRes = room.humidityIconResource
      )
    }
  }
}

/**
 * A null iconRes means a text-only tile. The tile is a box with a minimum height, a rounded
 * background and 40% alpha surface colour, with its content centred.
 */
@Composable
fun IconLabelRow(
  modifier: Modifier,
  iconRes: Int? = null,
  text: String,
  spannable: SpannableString? = null
) {
  // a zero resource id means there is nothing to show
  if (iconRes != null && iconRes == 0) return

  Box(
    modifier = modifier
      .fillMaxWidth()
      .defaultMinSize(minHeight = dimensionResource(id = 2131166128))
      .background(
        AppTheme.colors.surface.copy(alpha = 0.4f),
        RoundedCornerShape(dimensionResource(id = 2131166124))
      ),
    contentAlignment = Alignment.Center
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon, when present, sits to the left of the label.
      if (iconRes != null) {
        Image(
          painter = painterResource(id = iconRes),
          contentDescription = null
        )
      }

      if (spannable == null) {
        Text(
          text = text,
          style = SkapaTypesetFactory.typesetsLocal.current.heading.label
        )
      } else {
        // The factory creates the TextView once. The update block reapplies the spannable whenever
        // this recomposes with new text. This view does not receive the typeset style used by the
        // Text branch.
        AndroidView(
          factory = { ctx ->
            TextView(ctx)
          },
          update = { tv ->
            tv.text = spannable
          }
        )
      }
    }
  }
}

/**
 * A fixed column with no inputs: a full-width image clipped with the same corner dimension as the
 * tiles, followed by a title and a secondary-coloured body line.
 */
@Composable
fun EmptyStateContent() {
  Column(
    modifier = Modifier.Companion
      .fillMaxWidth()
      .padding(horizontal = Dimens.horizontalPadding),
    verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    horizontalAlignment = Alignment.Companion.Start
  ) {
    Image(
      painter = painterResource(id = R.drawable.ic_sealed_sound),
      contentDescription = null,
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clip(RoundedCornerShape(dimensionResource(id = 2131166124))),
      contentScale = ContentScale.FillWidth
    )
    Text(
      text = stringResource(R.string.app_soundbar),
      style = SkapaTypesetFactory.typesetsLocal.current.heading.title
    )
    Text(
      text = stringResource(R.string.tablet_miss_soundbar),
      color = AppTheme.colors.onSurfaceVariant,
      style = SkapaTypesetFactory.typesetsLocal.current.body.regular
    )
  }
}

/**
 * The room's soundbar page ([SoundbarPanel]) under the name the compiled Java body calls it by through this facade
 * (app/dashboard/ui/DeviceSelectionScreens.java kind 4: the room state, the soundbar state and the dashboard actions;
 * internal as DashboardActions is: a top-level internal function keeps its name on the JVM).
 */
@Composable
internal fun SoundbarSection(room: RoomUiState, state: SoundbarUiState, actions: DashboardActions) = SoundbarPanel(room, state, actions)

/**
 * Paints the whole screen in the room colour. The settings panel below sits on that colour, so
 * only the panel's rounded top corners let the room colour show through.
 */
@Composable
internal fun SoundbarPanel(
  room: RoomUiState,
  state: SoundbarUiState,
  actions: DashboardActions
) {
  val context = LocalContext.current
  val density = LocalDensity.current
  val statusBars = WindowInsets.statusBars
  // DeviceIconMapper supplies the colour as a value that Compose's Color wraps. The same colour
  // also backs the panel modifier below.
  val roomColor = Color(DeviceIconMapper.roomColor(context, room.room))
  Column(
    modifier = Modifier
      .fillMaxSize()
      .background(roomColor)
  ) {
    // keeps the content below the status bar
    Spacer(
      modifier = Modifier.height(with(density) { statusBars.getTop(density).toDp() })
    )

    ScreenContentLambda(
      title = { RoomTitle(room) },
      navigationIcon = { NavigationButton(actions) },
      actions = { TopBarActions(actions) }
    )

    // A tap on the sensor row is routed to onAirQualityAction with the room's air-quality device.
    DeviceInfoSection(
      room = room,
      onAction = actions::onAirQualityAction
    )

    val cornerRadius = dimensionResource(id = 2131166124)
    val panelShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
    // The room colour is drawn before the clip, so the corners cut away by panelShape still show
    // that colour. The surface colour is then drawn inside the shape.
    SettingsComposeLambda(
      modifier = Modifier
        .fillMaxSize()
        .background(roomColor)
        .clip(panelShape)
        .background(AppTheme.colors.surface, panelShape),
      header = { SoundbarPanelHeader(room, actions) },
      content = { soundbarItems(state, room, actions) }
    )
  }
}

@Composable
internal fun ProgressOverlay(
  devicesViewModel: DevicesViewModel2,
  viewModel: SoundbarViewModel,
  actions: DashboardActions
) {
  // Until the flow emits, the default RoomUiState is used.
  val uiState by devicesViewModel.uiState.collectAsState(initial = RoomUiState())
  val soundbarState by viewModel.uiState.collectAsState()
  // Both states are collected before this check, so their subscriptions stay active while the
  // early return hides the panel.
  if (uiState.isLoading) return

  Surface {
    SoundbarPanel(
      room = uiState,
      state = soundbarState,
      actions = actions
    )
  }
}

@Composable
fun ServiceStatus(
  state: SensorStateViewModel,
  actions: ServiceStatusActions
) {
  // Delegates entirely to UiUtils.showServiceStatus, passing a fixed resource id and null as the
  // last argument.
  UiUtils.showServiceStatus(state, actions, 2132019701, null)
}

/** The compiled restart's form (ScreenContentLambda kind 20): the activity log's state, then the sensor view model. */
@Composable
fun ServiceStatus(
  state: ActivityLogUiState2,
  viewModel: SensorStateViewModel
) = ServiceStatus(viewModel, state)

/**
 * The name becomes the id of the returned zone. The stream advances past the entry, so the next
 * read starts at the following record.
 */
fun readEntry(
  di: DataInput,
  name: String
): DateTimeZone =
  // The first byte selects the entry kind ('P' precalculated, 'F' fixed, 'C' cached); any other
  // byte stops the read with an IOException (Joda-Time's zone reader).
  DateTimeZoneBuilder.readFrom(di, name)

fun readPackedLong(di: DataInput): Long {
  val b0 = di.readUnsignedByte()
  // the two top bits select the encoding and its unit
  when (b0 ushr 6) {
    // Top bits 01: the low six bits of b0 are sign-extended, and three more bytes are added,
    // forming a 30-bit count of minutes. For example, 0x40 00 00 05 gives 5, which is 300,000 ms.
    1 -> return ((b0 shl 26 shr 2) or (di.readUnsignedByte() shl 16) or (di.readUnsignedByte() shl 8) or di.readUnsignedByte()).toLong() * 60 * 1000
    // Top bits 10: a 38-bit signed count of seconds, built from b0's low six bits and four more
    // bytes. For example, 0x80 00 00 00 0A gives 10 s, which is 10,000 ms.
    2 -> return ((b0.toLong() shl 58 shr 26) or (di.readUnsignedByte().toLong() shl 24) or (di.readUnsignedByte() shl 16).toLong() or (di.readUnsignedByte() shl 8).toLong() or di.readUnsignedByte().toLong()) * 1000
    // Top bits 11: the next eight bytes are returned as they are, and b0's low bits are dropped.
    3 -> return di.readLong()
    else -> return (b0 shl 26 shr 26).toLong() * 30 * 60 * 1000
  }
}
