/*
 * Builds the help entries shown for a device and renders single-line text with faded edges. Three
 * factory methods create the shared tip, help and contact entries. renderHelpItems picks a list by
 * comparing a type-name string against device model classes, then passes it with both callbacks to
 * the contact screen. The two fading-text composables differ only in whether they take an
 * AnnotatedString or a plain String. Each call builds fresh HelpItem objects, and nothing is
 * shared between calls.
 */
package app.ui2

import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.graphics.ColorValue
import app.navigation.args.DeviceIconMapper
import app.ui.compose7.HelpItem

object DeviceHelpContent {
    
    /**
     * Passes both arguments unchanged to SceneScreen and adds no state of its own.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    public fun renderState(groupEditState: app.devices.edit2.GroupEditState, blindViewModel: app.blind.BlindViewModel) {
        app.ui.compose5.SceneScreen(groupEditState, blindViewModel)
    }

    /**
     * Contact entry that ends every list in renderHelpItems except the controller list.
     */
    internal fun createContactItem(): app.ui.compose7.HelpItem =
        HelpItem(
            iconRes = 2131231322,
            title = ui.text.FormattedStringResource(emptyArray(), 2132019998),
            description = ui.text.FormattedStringResource(emptyArray(), 2132019997)
        )




    /**
     * Second entry in every list in renderHelpItems except the controller list.
     */
    internal fun createHelpItem(): app.ui.compose7.HelpItem =
        HelpItem(
            iconRes = 2131231803,
            title = ui.text.FormattedStringResource(emptyArray(), 2132020000),
            description = ui.text.FormattedStringResource(emptyArray(), 2132021031)
        )

    /**
     * First entry in most lists. Outlet builds its own first entry with the same icon and title
     * but a different description, so it cannot reuse this method.
     */
    internal fun createTipItem(): app.ui.compose7.HelpItem =
        HelpItem(
            iconRes = 2131231723,
            title = ui.text.FormattedStringResource(emptyArray(), 2132020002),
            description = ui.text.FormattedStringResource(emptyArray(), 2132021032)
        )

    /**
     * The match uses Class.simpleName, so deviceTypeName must be the bare class name without its
     * package. A string that matches no branch falls to the else list. Branches are checked in
     * order, and the first match wins.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    public fun renderHelpItems(deviceTypeName: String, onBack: () -> Unit, onContact: () -> Unit) {
        // Help entries depend on the device type, matched by its class's simple name
        val items = when {
            // Blind gets five entries: tip, help, two blind-specific entries whose icon comes from
            // DeviceIconMapper for the BLINDS family, then contact.
            deviceTypeName == app.device.model.Blind::class.java.simpleName -> listOf(
                createTipItem(),
                createHelpItem(),
                HelpItem(
                    iconRes = DeviceIconMapper.iconForDefaults(com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.BLINDS),
                    title = ui.text.FormattedStringResource(emptyArray(), 2132017740),
                    description = ui.text.FormattedStringResource(emptyArray(), 2132017739)
                ),
                HelpItem(
                    iconRes = DeviceIconMapper.iconForDefaults(com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.BLINDS),
                    title = ui.text.FormattedStringResource(emptyArray(), 2132017742),
                    description = ui.text.FormattedStringResource(emptyArray(), 2132017741)
                ),
                createContactItem()
            )
            // LightDevice and LightDeviceSet both get the same three entries as the else branch.
            deviceTypeName == app.device.model.LightDevice::class.java.simpleName || deviceTypeName == app.device.model.LightDeviceSet::class.java.simpleName -> {
                listOf(
                    createTipItem(),
                    createHelpItem(),
                    createContactItem()
                )
            }
            // Outlet keeps the tip entry's icon and title but uses its own description, followed
            // by the shared help and contact entries.
            deviceTypeName == app.device.model.Outlet::class.java.simpleName -> {
                listOf(
                    HelpItem(
                        iconRes = 2131231723,
                        title = ui.text.FormattedStringResource(emptyArray(), 2132020002),
                        description = ui.text.FormattedStringResource(emptyArray(), 2132019799)
                    ),
                    createHelpItem(),
                    createContactItem()
                )
            }
            // AirPurifier gets four entries, with one air-purifier entry placed between help and
            // contact.
            deviceTypeName == app.device.model.AirPurifier::class.java.simpleName -> {
                listOf(
                    createTipItem(),
                    createHelpItem(),
                    HelpItem(
                        iconRes = DeviceIconMapper.iconForDefaults(com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.AIR_PURIFIER),
                        title = ui.text.FormattedStringResource(emptyArray(), 2132017620),
                        description = ui.text.FormattedStringResource(emptyArray(), 2132017619)
                    ),
                    createContactItem()
                )
            }
            // Speaker gets six entries: three speaker-specific ones, all using the SPEAKER family
            // icon, placed between help and contact.
            deviceTypeName == app.device.model.Speaker::class.java.simpleName -> {
                listOf(
                    createTipItem(),
                    createHelpItem(),
                    HelpItem(
                        iconRes = DeviceIconMapper.iconForDefaults(com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.SPEAKER),
                        title = ui.text.FormattedStringResource(emptyArray(), 2132020674),
                        description = ui.text.FormattedStringResource(emptyArray(), 2132020673)
                    ),
                    HelpItem(
                        iconRes = DeviceIconMapper.iconForDefaults(com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.SPEAKER),
                        title = ui.text.FormattedStringResource(emptyArray(), 2132020676),
                        description = ui.text.FormattedStringResource(emptyArray(), 2132020675)
                    ),
                    HelpItem(
                        iconRes = DeviceIconMapper.iconForDefaults(com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.SPEAKER),
                        title = ui.text.FormattedStringResource(emptyArray(), 2132020678),
                        description = ui.text.FormattedStringResource(emptyArray(), 2132020677)
                    ),
                    createContactItem()
                )
            }
            // All three controller types share one list of exactly two entries with fixed icons.
            // It has none of the tip, help or contact entries.
            deviceTypeName == app.device.model.LightController::class.java.simpleName ||
            deviceTypeName == app.device.model.SoundController::class.java.simpleName ||
            deviceTypeName == app.device.model.BlindController::class.java.simpleName -> {
                listOf(
                    HelpItem(
                        iconRes = 2131232018,
                        title = ui.text.FormattedStringResource(emptyArray(), 2132020104),
                        description = ui.text.FormattedStringResource(emptyArray(), 2132020103)
                    ),
                    HelpItem(
                        iconRes = 2131231955,
                        title = ui.text.FormattedStringResource(emptyArray(), 2132020106),
                        description = ui.text.FormattedStringResource(emptyArray(), 2132020105)
                    )
                )
            }
            else -> {
                // Any other name gets the three shared entries: tip, help, contact.
                listOf(
                    createTipItem(),
                    createHelpItem(),
                    createContactItem()
                )
            }
        }
        // The contact screen receives the entries in the order they were built above.
        app.ui.compose5.SmartScreens.showContactScreen(items, onBack, onContact)
    }

    /**
     * Draws one line of rich text with no wrapping. Overflow is clipped, and faded edges hide the
     * cut. The fade is appended after the caller's modifier, so the caller's modifiers come first
     * in the chain. By default the fade color is the RoomListBox background, so the edges blend
     * into that surface.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    public fun renderFadingScrollRow(
        text: AnnotatedString,
        modifier: Modifier,
        color: Long = app.graphics.ColorValue.Unspecified,
        style: TextStyle = app.ui.layout.LocalTextStyle.current,
        fontSize: Long = app.view.text.TextUnit.Unspecified,
        bgColor: Long = RoomListBox.colors().background.value.toLong(),
        edgeWidth: Float = app.tokens.Dimens.fadingEdgeWidth.value
    ) {
        // The scroll state starts at 0 and is remembered across recompositions. It goes only to
        // the fade modifier.
        val scrollState = rememberScrollState(0)
        // The background color arrives as a raw Long and is wrapped in ColorValue for
        // EdgeFadeModifier.
        val edgeColor = ColorValue(bgColor)
        app.ui.layout.BasicText(
            text = text,
            modifier = modifier.then(ui.modifier.EdgeFadeModifier(edgeColor, edgeWidth, scrollState)),
            color = color,
            fontSize = fontSize,
            overflow = TextOverflow.Clip,
            softWrap = false,
            maxLines = 1,
            style = style
        )
    }

    /**
     * Same as renderFadingScrollRow, but for a plain String. Any change to the fade, clipping or
     * line limit should be made in both methods so they stay alike.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    public fun renderFadingScrollText(
        text: String,
        modifier: Modifier,
        color: Long = app.graphics.ColorValue.Unspecified,
        style: TextStyle = app.ui.layout.LocalTextStyle.current,
        fontSize: Long = app.view.text.TextUnit.Unspecified,
        bgColor: Long = RoomListBox.colors().background.value.toLong(),
        edgeWidth: Float = app.tokens.Dimens.fadingEdgeWidth.value
    ) {
        // Remembered from 0 and given only to the fade modifier, as in renderFadingScrollRow.
        val scrollState = rememberScrollState(0)
        val edgeColor = ColorValue(bgColor)
        // softWrap false with maxLines 1 keeps the text on one line, and TextOverflow.Clip cuts it
        // at the bounds with no ellipsis.
        app.ui.layout.BasicText(
            text = text,
            modifier = modifier.then(ui.modifier.EdgeFadeModifier(edgeColor, edgeWidth, scrollState)),
            color = color,
            fontSize = fontSize,
            overflow = TextOverflow.Clip,
            softWrap = false,
            maxLines = 1,
            style = style
        )
    }
}
