/*
 * Renders one of four Compose UI blocks, chosen by `kind`, through an object that is called like a
 * compiled composable lambda. Each of the six untyped fields is cast to whatever that branch
 * needs. Kind 0 draws a title row and a bar of coloured level segments. Kind 1 switches between a
 * prices screen and a usage screen for the active tab. Kind 2 lists power-on settings with
 * selection and an edit chip, and any other kind passes strings and a click handler to
 * `DeviceInfoSection`. A field whose runtime type does not match the kind's cast fails with a
 * `ClassCastException` during composition.
 */
package airquality.ui.state

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.energy.chart.EnergyPricesState
import app.energy.chart.EnergyPricesViewModel
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.EnergyUsageState
import app.settings.ui.PowerOnTextVariants
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.typography.Typeset
import app.ui.components.SizeVariant
import app.ui.compose5.TortaTixUsageContent
import app.ui.compose5.LevelIndicator
import app.ui.compose5.PriceScreenContent as PriceScreen
import app.ui2.DeviceInfoSection
import app.ui2.LabeledChip
import app.ui2.appColors
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.screen.energy.details.TortaTixModels.Tab
import energy.analytics2.EnergyAnalytics
import tortatix.TortaTixState

/**
 * The meaning of each field depends on `kind`. For example, `state` is a `RowScope` composable for
 * 0, a `TortaTixState` for 1, a `PowerOnSelectionUiState` for 2 and a `String` for 3. Any `kind`
 * other than 0, 1 or 2 takes the last branch.
 */
class SettingsContentRenderer(
    val state: Any?,
    val settings: Any?,
    val selected: Any?,
    val options: Any?,
    val owner: Any?,
    val callback: Any?,
    val kind: Int,
) : Function3<Any, Any, Any, Unit> {

    /**
     * Stores the five strings out of order (`third` goes into `state`, `first` into `settings`)
     * and sets kind 3. `ErrorItemContent` reads them back as `settings`, `selected`, `state`,
     * `options`, `owner`, which restores the order `first` to `fifth` for `DeviceInfoSection`.
     */
    constructor(first: String, second: String, third: String, fourth: String, fifth: String, onClick: () -> Unit) :
        this(
            state = third,
            settings = first,
            selected = second,
            options = fourth,
            owner = fifth,
            callback = onClick,
            kind = 3,
        )

    /**
     * `p1` is never read. `p2` must be the current `Composer` and `p3` an `Int` of change flags,
     * or the casts below throw.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // The branch is picked only when this lambda runs inside composition, so `kind` is read
        // each time the content is composed.
        val content: @Composable () -> Unit = {
            when (kind) {
                0 -> OutlinedCardContent()
                1 -> StudioScreenContent()
                2 -> PowerOnItemContent()
                else -> ErrorItemContent()
            }
        }
        // A composable lambda is compiled to a function taking the composer and the change flags,
        // so it can be run with the ones handed in here.
        (content as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
    }

    // 0
    @Composable
    private fun OutlinedCardContent() {
        // Stacks three rows: a caller-supplied slot, a title row with an optional subtitle, and
        // the level bar.
        Column(Modifier.fillMaxWidth()) {
            Row {
                // Here state must be a composable lambda with a RowScope receiver: a ComposableLambdaImpl, which
                // Kotlin's function cast takes for two arguments, so it is called as the three-argument body it is.
                (state as ComposableLambda).invoke(this, currentComposer, 0)
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.xSmall),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                val typography = LocalAppTypography.current
                // `settings` holds the title. Because the row uses `SpaceBetween`, the subtitle
                // from `selected`, when it is non-null, sits at the far end.
                Text(text = settings as String, color = appColors().textPrimary, style = typography.headline.small)
                val subtitle = selected as String?
                if (subtitle != null) {
                    val bodyTypography = LocalAppTypography.current.body
                    Text(text = subtitle, color = appColors().textSecondary, style = bodyTypography.small)
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = Dimens.xxSmall),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // `options` must be an insertion-ordered map, so segments appear left to right in
                // the map's order, each with equal weight. An empty map leaves the bar empty.
                for ((level, colorValue) in (options as LinkedHashMap<AirQualityMetricLevel, Color>).entries) {
                    Box(Modifier.weight(1f)) {
                        // Every segment shows its colour at 40% alpha as a 4 dp rounded track.
                        Box(
                            Modifier.height(4.dp).fillMaxWidth().clip(RoundedCornerShape(2.dp))
                                .background(colorValue.copy(alpha = 0.4f))
                        )
                        // Only the segment whose level equals `owner` gets the indicator. A null
                        // `owner` or an unmatched level draws none.
                        if (owner as AirQualityMetricLevel? == level) {
                            // `callback` holds the horizontal bias within that segment, from -1
                            // (left edge) through 0 (centre) to 1 (right edge). For example, 0.5
                            // places the indicator three quarters of the way across, at the
                            // bottom. A null value skips the indicator.
                            val position = callback as Float?
                            if (position != null) {
                                LevelIndicator(
                                    color = colorValue,
                                    modifier = Modifier.padding(top = 1.dp).align(BiasAlignment(position, 1f)),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // 1
    @Composable
    private fun StudioScreenContent() {
        val screenState = state as TortaTixState
        val activeTab = screenState.activeTab
        val analytics = settings as EnergyAnalytics
        // Keyed on the active tab, so a tab change restarts the effect and tracks once, while
        // recompositions on the same tab do not track again.
        LaunchedEffect(activeTab) {
            analytics.trackTab(screenState.activeTab)
        }
        // The Prices tab reads its view model from `options` and its state from `selected`. The
        // Usage tab uses `callback` and `owner` instead. Any other tab value throws.
        when (screenState.activeTab) {
            Tab.Prices -> {
                val pricesViewModel = options as EnergyPricesViewModel
                PriceScreen(selected as EnergyPricesState, pricesViewModel)
            }
            Tab.Usage -> {
                val usageViewModel = callback as TortaTixUsageViewModel
                TortaTixUsageContent(owner as EnergyUsageState, usageViewModel)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // 2
    @Composable
    private fun PowerOnItemContent() {
        // Content is a heading, an intro paragraph, then one bordered row for each power-on
        // setting.
        Column(Modifier.fillMaxWidth().padding(horizontal = Dimens.xLarge)) {
            val selectionState = state as PowerOnSelectionUiState
            val deviceModel = selectionState.device
            // Picks the name shown in the heading: the device name, otherwise the room name,
            // otherwise an empty string. With no device and a room present, the room's name is
            // used.
            var targetName: String? = if (deviceModel == null) null else deviceModel.deviceName
            if (targetName == null) {
                val roomModel = selectionState.room
                targetName = if (roomModel == null) null else roomModel.roomName
                if (targetName == null) {
                    targetName = ""
                }
            }
            Typeset.Heading.Text(
                text = stringResource(2132019903, targetName),
                modifier = Modifier.padding(bottom = Dimens.xSmall),
            )
            Typeset.Body.Text(
                text = stringResource(2132019897),
                modifier = Modifier.padding(bottom = Dimens.xxLarge),
                variant = PowerOnTextVariants.intro,
            )

            Column {
                Column(verticalArrangement = Arrangement.spacedBy(Dimens.large)) {
                    // This local shadows the `settings` property and is the list of offered
                    // settings. List order gives row order, and an empty list draws no rows.
                    val settings = settings as List<PowerOnSetting>
                    for (setting in settings) {
                        val selectedSetting = selected as PowerOnSetting?
                        val isSelected = setting == selectedSetting
                        val onSettingSelected = options as (PowerOnSetting) -> Unit

                        // Selection changes both border width and colour. The `composed` block
                        // remembers its own interaction source per row, and the clickable shows no
                        // indication. `animateContentSize` animates the height change when the
                        // edit chip appears or disappears.
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .selectable(selected = isSelected, onClick = { onSettingSelected(setting) })
                                .border(
                                    width = if (isSelected) BorderWidths.thick else BorderWidths.thin,
                                    shape = RoundedCornerShape(
                                        dimensionResource(2131166124),
                                        dimensionResource(2131166124),
                                        dimensionResource(2131166124),
                                        dimensionResource(2131166124),
                                    ),
                                    color = if (isSelected) appColors().borderSelected else appColors().borderDefault,
                                )
                                .padding(horizontal = Dimens.medium, vertical = Dimens.xLarge)
                                .composed {
                                    // Calls the same handler as `selectable`, passing this row's
                                    // setting.
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                    ) { onSettingSelected(setting) }
                                }
                                .animateContentSize(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // `ALWAYS_ON`, `MIXED` and `CUSTOM` share one icon. A value not listed
                            // throws.
                            val iconPath = when (setting) {
                                PowerOnSetting.RESTORE -> 2131231568
                                PowerOnSetting.ALWAYS_ON, PowerOnSetting.MIXED, PowerOnSetting.CUSTOM -> 2131231580
                                PowerOnSetting.TOGGLE -> 2131232299
                                else -> throw NoWhenBranchMatchedException()
                            }

                            Icon(painter = painterResource(iconPath), contentDescription = null)

                            Column(Modifier.weight(1f).padding(start = Dimens.medium)) {
                                // Each setting maps to a title and a description string resource.
                                // `MIXED` and `CUSTOM` pass one id for both.
                                val (titleId, descriptionId) = when (setting) {
                                    PowerOnSetting.RESTORE -> Pair(2132019895, 2132019896)
                                    PowerOnSetting.ALWAYS_ON -> Pair(2132019876, 2132019877)
                                    PowerOnSetting.MIXED -> Pair(2132019891, 2132019891)
                                    PowerOnSetting.TOGGLE -> Pair(2132019901, 2132019902)
                                    PowerOnSetting.CUSTOM -> Pair(2132019878, 2132019878)
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                Typeset.Heading.Title(text = stringResource(titleId))
                                Typeset.Body.Description(
                                    text = stringResource(descriptionId),
                                    variant = PowerOnTextVariants.optionDescription,
                                )

                                // The chip appears only on the selected row, so `selectedSetting`
                                // passed to `onEdit` is this row's setting.
                                if (isSelected) {
                                    val label = stringResource(2132019010)
                                    val onEdit = callback as (PowerOnSetting?) -> Unit
                                    LabeledChip(
                                        text = label,
                                        modifier = Modifier.padding(top = Dimens.small),
                                        size = SizeVariant.Small,
                                        onClick = { onEdit(selectedSetting) },
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // 3
    @Composable
    private fun ErrorItemContent() {
        // Arguments arrive as the secondary constructor's `first` to `fifth` strings and its click
        // handler, in that order.
        DeviceInfoSection(
            settings as String,
            selected as String,
            state as String,
            options as String,
            owner as String,
            callback as () -> Unit,
        )
    }
}
