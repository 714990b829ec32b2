/*
 * Compose building blocks for a room editor, a contact list and a fade-time row, plus one network
 * helper that picks an address for a discovered service. The action tile draws a circle behind an
 * icon button and can send taps through a remembered ClickGuard. The room editor and contact
 * screen hand their arguments to shared scaffolds. The labeled icon shows a bundled image in
 * previews and a remote image otherwise. resolveHostAddress tries an advertised IPv4 attribute
 * first, then the resolved host, and rejects loopback and link-local results.
 */
@file:JvmMultifileClass
@file:JvmName("SmartScreens")

package app.ui.compose5

import android.net.nsd.NsdServiceInfo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.R
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.Typesets
import app.tokens.typesetsLocal
import app.ui.click.ClickGuard
import app.ui.components.ActionIcons
import app.ui.components.AlternateActionIcons
import app.ui.components.ItemStyleDefault
import app.studio.TopBarLayout
import app.ui2.ActionButton
import app.ui2.AppTheme
import app.ui2.TitledSection
import app.ui2.formatTime
import app.ui2.smallShape
import app.studio.Buttons
import app.studio.TopBar
import compose2.PanelButton
import ui.sizing.SizeTokens
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.time.LocalTime

@Composable
fun showActionTile(iconRes: Int, enabled: Boolean, badgeRes: Int?, sizeRes: Int, flag: Boolean, onAction: () -> Unit) {
    val size = dimensionResource(sizeRes)
    // remember keeps one ClickGuard across recompositions, so what it has recorded about earlier
    // taps is kept; without it each recomposition would start a fresh guard.
    val clickGuard = remember { ClickGuard() }
    // The colour is read once here, so the drawBehind lambda only captures a plain value.
    val tileBackground = AppTheme.colors().actionTileBackground
    val action: () -> Unit = { onAction() }

    Box(
            modifier = Modifier.wrapContentSize().drawBehind { drawCircle(tileBackground) },
            contentAlignment = Alignment.Center
    ){
        // When flag is set, taps are passed through the click guard
        ActionButton(
                modifier = Modifier.size(size),iconId = iconRes,contentDescription = null,colorFilter = if (enabled) AlternateActionIcons else ActionIcons,onClick = { if (flag) clickGuard.processEvent(action) else action() })
    }
}

@Composable
fun showRoomEditor(groupTitle: String, roomName: String, flag: Boolean, flag2: Boolean, onBack: () -> Unit, onEdit: () -> Unit, onExtra: (() -> Unit)? = null, content: @Composable () -> Unit) {
    Surface {
        // Arguments go in by position and in a different order from this function's own
        // parameters, so any change to RoomEditorScaffold's parameter order must be matched here.
        RoomEditorScaffold(roomName,groupTitle,onBack,flag,onExtra,flag2,content,onEdit)
    }
}

@Composable
fun showLabeledIcon(label: String, modifier: Modifier, alignment: Alignment = Alignment.Center, contentScale: ContentScale = ContentScale.Fit, alpha : Float = 1.0f, colorFilter: ColorFilter? = null, onChange: (Long) -> Unit) {
    // LocalInspectionMode is true in the preview tools. There a bundled drawable with a 1dp border
    // takes the image's place, label is ignored and onChange is never called.
    if (LocalInspectionMode.current) {
        Image(
                painter = painterResource(R.drawable.accessibility_24),
                contentDescription = null,
                modifier = modifier.then(Modifier.border(1.dp, AppTheme.colors().placeholderBorder, RectangleShape)),
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter
        )
    } else {
        // Outside previews, label and onChange are passed on unchanged and the remote image drives
        // any callbacks.
        SizeTokens.RemoteImage(label = label, contentDescription = null, modifier = modifier, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter, onChange = onChange)
    }
}

@Composable
fun showContactScreen(list: List<ContactEntry>, onBack: () -> Unit, onContact: () -> Unit) {
    // Each entry becomes one ContactEntryRow in list order. An empty list still shows the top bar
    // and the floating button.
    TopBarLayout.ListScreen(
            topBar = TopBar(navigationIcon = { BackNavigationIcon(onClick = onBack) }),
            floatingActionButton = Buttons(PanelButton(text = stringResource(2132018930), style = ItemStyleDefault, onClick = onContact)),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
            contentPadding = PaddingValues(horizontal = Dimens.spacingLarge),
            content = {
                items(list) { entry ->
                    ContactEntryRow(entry)
                }
            },
    )
}

@Composable
fun showFadeTimePicker(selectedTime: LocalTime, durationMillis: Long, modifier: Modifier, flag: Boolean, fadeTimes: List<Int>, onDurationChanged: (Int) -> Unit) {
    // The menu's expanded flag lives here and is passed into FadeDurationMenu, which reads and
    // updates it across recompositions.
    val expanded = remember{ mutableStateOf(false) }
    val context = LocalContext.current
    // The shown time is selectedTime minus the fade length. If secondsToMinutes(durationMillis)
    // yields 15, then 07:00 becomes 06:45. LocalTime wraps at midnight, so 00:10 becomes 23:55.
    val time = selectedTime.minusMinutes(secondsToMinutes(durationMillis))
    val timeText = stringResource(R.string.happens_around, formatTime(context, time))
    val overline = stringResource(R.string.fade_length_minutes, secondsToMinutes(durationMillis).toString())
    TitledSection(
        modifier = modifier,
        enabled = flag,
        title = overline, onDescription = timeText,
        titleStyle = (typesetsLocal.current as Typesets).heading.regular as TextStyle,
        iconRes = R.drawable.outline_info_24,
        trailingContent = { FadeDurationMenu(fadeTimes, onDurationChanged, expanded, durationMillis) }
    )
}

fun resolveHostAddress(info: NsdServiceInfo?): InetAddress? {
    info ?: return null
    // A service with no resolved host returns null even when it advertises an address attribute.
    val host = info.host ?: return null
    // Prefer the advertised IPv4 address, then fall back to the resolved host
    val ipv4 = info.attributes["ipv4address"]?.let { String(it, Charset.forName("UTF-8")) }
    if (ipv4 != null) {
        // InetAddress.getByName parses the attribute text as a literal address or looks it up by
        // name. Text that cannot be resolved is skipped in favour of the host. A loopback or
        // link-local result is skipped, and the resolved host is tried
        // next.
        (try { InetAddress.getByName(ipv4) } catch (e: UnknownHostException) { null })?.let { addr ->
            if (!addr.isLoopbackAddress && !addr.isLinkLocalAddress) return addr
        }
    }
    val hostAddress = host.hostAddress
    // Parsing the host's own literal text gives its raw bytes. The length chooses the branch: 4
    // for IPv4, 16 for IPv6, and anything else returns null.
    val raw = InetAddress.getByName(hostAddress).address
    return when (raw.size) {
        4 -> {
            val plain = InetAddress.getByAddress(hostAddress, raw)
            // A loopback or link-local host yields null, so the caller gets no address when both
            // the attribute and the host are rejected.
            if (plain.isLoopbackAddress || plain.isLinkLocalAddress) null else plain
        }
        16 -> {
            // The IPv6 address is rebuilt with the network interface that owns the host address,
            // so the returned address carries that interface's scope.
            val scoped = Inet6Address.getByAddress(hostAddress, raw, NetworkInterface.getByInetAddress(host))
            if (scoped.isLoopbackAddress || scoped.isLinkLocalAddress) null else scoped
        }
        else -> null
    }
}
