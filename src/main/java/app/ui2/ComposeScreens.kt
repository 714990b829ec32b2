/*
 * Draws small rounded rows and chips that are all built the same way. The caller's modifier is
 * wrapped to its content, given a minimum height and a themed rounded background, and sometimes
 * made clickable. An icon and a text then sit in a vertically centred Row. Colors come from
 * AppTheme.colors and text styles from the current typeset in SkapaTypesetFactory.typesetsLocal,
 * both read at composition time. Two screen functions only wrap ShortcutSceneContent in AppTheme.
 * The last three plain functions form an integer table whose storage width is picked by size;
 * reads dispatch on the array's runtime type and return bytes and shorts as unsigned values.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.R
import app.devices.onboarding.ShortcutSceneContent
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.LightSkapaColors
import app.tokens.SkapaTypesetFactory
import androidx.compose.foundation.Image as IconComposable
import app.ui.compose5.isDarkTheme
import app.ui.compose5.borderWithColor
import androidx.compose.material3.Text as BasicText
import app.ui2.AppTheme
import deviceicon.BatteryLevel
import deviceicon.BatteryLevelDefaults

object ComposeScreens {
    @Composable
    fun ShowIconLabel(modifier: Modifier = Modifier, batteryLevel: BatteryLevel) {
        // When the level equals BatteryLevelDefaults.none, nothing is emitted, so the caller's
        // modifier is never applied and takes up no space.
        if (batteryLevel == BatteryLevelDefaults.none) {
            return
        }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val painter = painterResource(id = batteryLevel.iconRes)
            // The same labelRes string serves as the icon's content description and, below, as the
            // visible text.
            val contentDescription = stringResource(id = batteryLevel.labelRes)
            // The icon has edgePadding at its start and the text has edgePadding at its end, so
            // both outer edges of the row get the same inset.
            IconComposable(
                painter = painter,
                contentDescription = contentDescription,
                modifier = Modifier.padding(
                    start = Dimens.edgePadding,
                    top = Dimens.smallPadding,
                    end = Dimens.smallPadding,
                    bottom = Dimens.smallPadding
                )
            )
            // This reads a composition local, so the style follows whichever typeset is provided
            // at the point where this row is composed.
            val style = SkapaTypesetFactory.typesetsLocal.current.typeset.bodyStyle
            BasicText(
                text = stringResource(id = batteryLevel.labelRes),
                modifier = Modifier.padding(end = Dimens.edgePadding),
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                style = style
            )
        }
    }

    /**
     * [ShowIconTitle] with every argument given, under the JVM name the compiled restart lambda
     * (app.ui.compose3.ComposeDispatchThunk) calls it by.
     */
    @JvmStatic
    @Composable
    @JvmName("ShowIconTitle")
    fun ShowIconTitleAllArgs(modifier: Modifier, titleResId: Int?, onClick: () -> Unit) =
        ShowIconTitle(modifier, titleResId, onClick)

    @Composable
    fun ShowIconTitle(
        modifier: Modifier = Modifier,
        titleResId: Int?,
        onClick: () -> Unit
    ) {
        // wrapContentSize comes before defaultMinSize, so the row hugs its content but never drops
        // below Dimens.minHeight. Because background follows both, the fill covers that minimum
        // area too.
        val fillModifier = modifier.wrapContentSize().defaultMinSize(minHeight = Dimens.minHeight).background(
            color = AppTheme.colors.outline,
            shape = RoundedCornerShape(Dimens.cornerRadius)
        )
        // The border is built on fillModifier, and the Row receives the result. The border shape
        // uses cornerRadiusLarge, while the fill uses cornerRadius.
        val colorToShape = borderWithColor(
            fillModifier,
            LayoutConstants.thin,
            AppTheme.colors.border,
            RoundedCornerShape(Dimens.cornerRadiusLarge)
        )
        // clickable sits last in the chain, so the whole filled and bordered chip is the touch
        // target.
        Row(
            modifier = colorToShape.composed { Modifier.clickable(onClick = onClick) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and its description are fixed whatever titleResId is, and the icon is
            // tinted with the accent color.
            val painter = painterResource(id = R.drawable.sym_def_app_icon)
            val contentDescription = stringResource(id = R.string.pref_title_icon)
            val iconModifier = Modifier.padding(
                start = Dimens.edgePadding,
                end = Dimens.smallPadding
            )
            val accent = AppTheme.colors.accent
            IconComposable(
                painter = painter,
                contentDescription = contentDescription,
                modifier = iconModifier,
                colorFilter = ColorFilter.tint(accent)
            )
            val style = SkapaTypesetFactory.typesetsLocal.current.typeset.labelStyle
            // A null titleResId falls back to pref_title_icon, which is the same string the icon
            // uses as its description.
            BasicText(
                text = stringResource(id = titleResId ?: R.string.pref_title_icon),
                modifier = Modifier.padding(
                    top = Dimens.tinyPadding,
                    end = Dimens.edgePadding,
                    bottom = Dimens.tinyPadding
                ),
                color = AppTheme.colors.accent,
                fontWeight = FontWeight.Normal,
                style = style
            )
        }
    }

    @Composable
    @JvmStatic
    fun ShowActionRow(modifier: Modifier, onClick: () -> Unit) {
        // Same size rules as ShowIconTitle, with a surface-colored fill and no border.
        val fillModifier = modifier.wrapContentSize().defaultMinSize(minHeight = Dimens.minHeight).background(
            color = AppTheme.colors.surface,
            shape = RoundedCornerShape(Dimens.cornerRadius)
        )
        Row(
            modifier = fillModifier.composed { Modifier.clickable(onClick = onClick) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding is applied before background, so the divider-colored circle is drawn only
            // inside the padding, behind the icon itself.
            val iconModifier = Modifier.padding(
                start = Dimens.edgePadding,
                end = Dimens.smallPadding
            ).background(
                AppTheme.colors.divider,
                CircleShape
            )
            val painter = painterResource(id = R.drawable.ic_settings)
            val contentDescription = stringResource(id = R.string.settings)
            // Tinting with surface draws the settings glyph in the row's own fill color on top of
            // the divider circle.
            val surface = AppTheme.colors.surface
            IconComposable(
                painter = painter,
                contentDescription = contentDescription,
                modifier = iconModifier,
                colorFilter = ColorFilter.tint(surface)
            )
            val style = SkapaTypesetFactory.typesetsLocal.current.typeset.bodyStyle
            BasicText(
                text = stringResource(id = R.string.settings),
                modifier = Modifier.padding(end = Dimens.edgePadding),
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                style = style
            )
        }
    }

    /**
     * [ShowEmptyState] with every argument given, under the JVM name the compiled restart lambda
     * (app.injection.ComposeRouteLambda) calls it by.
     */
    @JvmStatic
    @Composable
    @JvmName("ShowEmptyState")
    fun ShowEmptyStateAllArgs(modifier: Modifier, onClick: (() -> Unit)?) =
        ShowEmptyState(modifier, onClick)

    /**
     * With the default null onClick, the row is still clickable, but a tap invokes nothing.
     */
    @Composable
    fun ShowEmptyState(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null) {
        val fillModifier = modifier.wrapContentSize().defaultMinSize(minHeight = Dimens.minHeight).background(
            color = AppTheme.colors.surface,
            shape = RoundedCornerShape(Dimens.cornerRadius)
        )
        Row(
            modifier = fillModifier.composed { Modifier.clickable { onClick?.invoke() } },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val iconModifier = Modifier.padding(
                start = Dimens.edgePadding,
                end = Dimens.smallPadding
            )
            // No colorFilter is given, so the save icon draws in its own colors.
            IconComposable(
                painter = painterResource(id = R.drawable.save),
                contentDescription = stringResource(id = R.string.save),
                modifier = iconModifier
            )
            val style = SkapaTypesetFactory.typesetsLocal.current.typeset.bodyStyle
            BasicText(
                text = stringResource(id = R.string.save),
                modifier = Modifier.padding(end = Dimens.edgePadding),
                color = AppTheme.colors.primaryText,
                fontWeight = FontWeight.Bold,
                style = style
            )
        }
    }

    /**
     * AppTheme wraps the content so ShortcutSceneContent gets the theme even when called from
     * outside one. Here tryAgain is passed on as onTryAgain.
     */
    @Composable
    @JvmStatic
    fun ErrorScreen(onBack: () -> Unit, tryAgain: () -> Unit) {
        AppTheme {
            ShortcutSceneContent(
                onBack = onBack,
                onTryAgain = tryAgain
            )
        }
    }

    /**
     * Same wrapper as ErrorScreen, but only onBack is passed, with no try-again handler.
     */
    @Composable
    @JvmStatic
    fun BackScreen(onBack: () -> Unit) {
        AppTheme {
            ShortcutSceneContent(onBack = onBack)
        }
    }

    /**
     * From Java this is called as countIndicator. Without JvmOverloads, Java callers must pass all
     * three arguments.
     */
    @Composable
    @JvmStatic
    @JvmName("countIndicator")
    fun ShowCount(modifier: Modifier = Modifier, count: Int, selected: Boolean = true) {
        val isDarkTheme = isDarkTheme()
        val sizeRange = modifier.wrapContentSize().defaultMinSize(
            minWidth = Dimens.minWidth,
            minHeight = Dimens.minHeight
        )
        // Despite its name, this variable holds the modifier chain, which is then extended below.
        var contentColor = sizeRange.background(
            AppTheme.colors.surface,
            RoundedCornerShape(Dimens.cornerRadius)
        )
        // In dark theme the chip gets an outline in the light palette's outline color
        contentColor = when (isDarkTheme) {
            // The border starts from an empty Modifier and is appended with then, so it comes
            // after the background in the chain. It uses the same cornerRadius as the fill.
            true -> contentColor.then(borderWithColor(
                Modifier,
                LayoutConstants.thin,
                LightSkapaColors.lightColors.outline,
                RoundedCornerShape(Dimens.cornerRadius)
            ))
            false -> contentColor
        }
        Row(
            modifier = contentColor,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val style = SkapaTypesetFactory.typesetsLocal.current.typeset.labelStyle
            // The count is drawn as plain text. For example, count 3 shows "3", in primaryText
            // when selected and in secondaryText otherwise.
            BasicText(
                text = count.toString(),
                modifier = Modifier.padding(start = Dimens.edgePadding),
                color = if (selected) AppTheme.colors.primaryText else AppTheme.colors.secondaryText,
                style = style
            )
            val iconModifier = Modifier.padding(
                start = Dimens.tinyPadding,
                end = Dimens.edgePadding
            )
            val painter = painterResource(id = R.drawable.ic_accessibility)
            // The icon's description is the bare number, so it carries the same text as the label
            // beside it.
            val contentDescription = count.toString()
            val tint = if (selected) AppTheme.colors.primaryText else AppTheme.colors.secondaryText
            IconComposable(
                painter = painter,
                contentDescription = contentDescription,
                modifier = iconModifier,
                colorFilter = ColorFilter.tint(tint)
            )
        }
    }

    /**
     * Reads slot index from a table made by createTable. Byte and short slots are masked to their
     * unsigned range. For example, a stored byte of -56 reads back as 200, and a short of -1 reads
     * back as 65535. An index outside the array throws. A value that is not one of the three array
     * types fails the IntArray cast.
     */
    fun getTableEntry(index: Int, hashTable: Any?): Int {
        if (hashTable is ByteArray) return hashTable[index].toInt() and 255
        if (hashTable is ShortArray) return hashTable[index].toInt() and '\uffff'.code
        return (hashTable as IntArray)[index]
    }

    /**
     * Picks the narrowest array for the bucket count. For example, 256 gives a ByteArray, 512 and
     * 65536 give a ShortArray, and 131072 gives an IntArray. 1, 300 (not a power of two) and
     * anything above 2^30 throw IllegalArgumentException.
     */
    fun createTable(buckets: Int): Any {
        if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
            throw IllegalArgumentException("must be power of 2 between 2^1 and 2^30: $buckets")
        }
        if (buckets <= 256) return ByteArray(buckets)
        if (buckets <= 65536) return ShortArray(buckets)
        return IntArray(buckets)
    }

    /**
     * Writes by narrowing to the array's element width, so only the low 8 or 16 bits survive. For
     * example, 300 written to a ByteArray reads back as 44, and 70000 written to a ShortArray
     * reads back as 4464. Values inside 0..255 or 0..65535 round-trip unchanged through
     * getTableEntry.
     */
    fun setTableEntry(index: Int, value: Int, hashTable: Any?) {
        if (hashTable is ByteArray) {
            hashTable[index] = value.toByte()
        } else if (hashTable is ShortArray) {
            hashTable[index] = value.toShort()
        } else {
            (hashTable as IntArray)[index] = value
        }
    }
}
