/*
 * Builds several Compose screens by handing state and view-model callbacks to shared layout
 * containers, and adds small drawing and lookup helpers. NextButtonScreen and showPagerScreen sit
 * inside top-bar layouts, and ErrorScreen pairs a container with a dialog driven by the same
 * state. renderLabelChips resolves its titles and paints everything behind one spacer through a
 * remembered renderer. Labels for a ControllerMode come from a string resource picked per case,
 * and the index lookups clamp to list bounds. The file annotations merge these functions into one
 * JVM facade class named ComposeScreens, shared with any other file that declares that name.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreens")

package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.R
import app.studio.Buttons
import app.studio.ScreenContent
import app.studio.TopBarLayout
import app.tokens.Dimens
import compose2.PanelButton
import app.ui2.ScanResultComposables
import app.ui2.StepperKt
import energy.settings.remove.RemoveProfileState
import energy.settings.remove.RemoveProfileViewModel
import scene2.NextClickListener
import scene2.ShortcutButtonSceneState
import app.purifier.ui.LabelChipDimens
import androidx.compose.ui.text.rememberTextMeasurer
import app.ui2.AppTheme
import app.ui2.DeviceComposables
import app.ui2.WizardComposables
import androidx.compose.ui.res.colorResource
import ui.text.GroupTitle
import app.links.ControllerMode
import app.links.LinkDoc
import app.links.LinkHelp
import app.links.LinkKind
import app.links.LinkNone
import app.links.LinkStore
import app.tokens.DarkSkapaColors
import app.tokens.LocalSkapaTheme
import app.tokens.SkapaSpacing
import app.energy.chart.ChartState
import app.energy.chart.EnergyPricesViewModel
import app.energy.usage.EnergyUsageState
import app.energy.usage.TortaTixUsageViewModel
import app.studio.TopBar
import app.compose.lambdas.EnergyPagerContent
import app.display.ScreenMetrics
import app.display.current
import tortatix.TortaTixState
import tortatix.TortaTixViewModel
import airquality.ui.state.SettingsContentRenderer
import energy.estimate.SettingsComposeLambda
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.TextStyle

@Composable
fun NextButtonScreen(
    state: ShortcutButtonSceneState,
    onNext: NextClickListener,
) {
    // The Next button is enabled by state.isNextButtonVisible. Clicks and visibility-end events go
    // to the same listener, and the visibility callback gets the current state along with the
    // value the layout passes.
    TopBarLayout.TopBar(
        content               = ScreenContent({ ShortcutButtonSceneContent(onNext, state) }, 3),
        contentPadding        = PaddingValues(horizontal = Dimens.horizontalPadding),
        rightContent          = Buttons(
            PanelButton(
                label    = stringResource(R.string.scenes_btn_next),
                enabled = state.isNextButtonVisible,
                onClick = onNext::onNextClicked,
            )
        ),
        verticalArrangement   = Arrangement.spacedBy(Dimens.itemSpacing),
        onVisibilityChangeEnd = { onNext.onVisibilityChangeEnd(state, it) },
    )
}

@Composable
fun ErrorScreen(
    state: RemoveProfileState,
    viewModel: RemoveProfileViewModel,
) {
    // The back callback is an empty lambda, so a back press from this container runs no code here.
    ScanResultComposables.ScreenContainer(onBack = {}) {
        RemoveProfileContent(state, viewModel)
    }
    // The dialog shows while state.isSomethingWentWrong is true, and dismissing it calls the view
    // model's hideSomethingWentWrong.
    StepperKt.SomethingWentWrongDialog(
        visible   = state.isSomethingWentWrong,
        onDismiss = viewModel::hideSomethingWentWrong,
    )
}

/**
 * The defaults are computed during composition. list3 is one resource color at full, 40% and 20%
 * alpha. list4 and list6 turn two dark-palette text colors into Color through their ULong value.
 * list5 and list7 each hold only the theme's label style.
 */
@Composable
fun renderLabelChips(
    labelTexts: List<GroupTitle>,
    list1: List<*>,
    list2: ArrayList<GroupTitle>,
    modifier: Modifier,
    list3: List<Color> = listOf(colorResource(2131099865), colorResource(2131099865).copy(alpha = 0.4f), colorResource(2131099865).copy(alpha = 0.2f)),
    list4: List<Color> = listOf(DarkSkapaColors.darkColors.textAndIcon1, DarkSkapaColors.darkColors.textAndIcon3).map { Color(it.toULong()) },
    list5: List<TextStyle> = listOf(LocalSkapaTheme.current.typography.label),
    list6: List<Color> = listOf(DarkSkapaColors.darkColors.textAndIcon1, DarkSkapaColors.darkColors.textAndIcon3).map { Color(it.toULong()) },
    list7: List<TextStyle> = listOf(LocalSkapaTheme.current.typography.label)

) {
    val list8 = list3

    val list9 = list4

    val list10 = list5

    val list11 = list6

    val list12 = list7
    // Both title lists are resolved on every composition, even when list1 turns out to be empty.
    val list15 = labelTexts.map {
        it.resolve()
    }
    val list16 = list2.map {
        it.resolve()
    }
    // With an empty list1 no spacer is emitted, so the chips take no space at all.
    if (!list1.isEmpty()) {
        val chipHoverStateHolder = rememberTextMeasurer()
        // The spacer fills the width, takes its minimum size from LabelChipDimens and does all
        // painting in drawBehind. The remember keyed on all nine inputs rebuilds the renderer only
        // when one of them changes.
        Spacer(modifier.fillMaxWidth().sizeIn(minWidth = LabelChipDimens.SectionHeader, minHeight = LabelChipDimens.HeaderSection).drawBehind(remember(list1, list12, list16, chipHoverStateHolder, list8, list15, list10, list11, list9) {
            SettingsContentRenderer(list1, list12, list16, chipHoverStateHolder, list8, list15, list10, list11, list9)
        }))
    }
}

// Rectangle starting at (0, x1) of size y3 x y1, with only the top-right corner rounded by x3.
fun createRoundedRectPath(x1: Float, y1: Float, x3: Float, y3: Float): Path {
    val t1 = Path()
    // For example, x1=10, y1=20, x3=4 and y3=50 give a rectangle from (0,10) to (50,30). The width
    // comes from y3 and the height from y1.
    val oval = Rect(Offset(0.0f, x1), Size(y3, y1))
    // RoundRect takes its corners in the order top-left, top-right, bottom-right, bottom-left, so
    // only the second radius is non-zero.
    t1.addRoundRect(RoundRect(oval.left, oval.top, oval.right, oval.bottom, CornerRadius(0.0f, 0.0f), CornerRadius(x3, x3), CornerRadius.Zero, CornerRadius.Zero))
    return t1
}

@Composable
fun showConnectedDevices(mode: ControllerMode, connectionStatus: Boolean, connectedDevices: List<*>, onEdit: () -> Unit) {
    // There are three outcomes: no connection gives a message naming the mode's label, a
    // connection with an empty list gives the empty-state view, and anything else gives the device
    // list.
    if (!connectionStatus) {
        WizardComposables.MessageWithIcon(
            message = "[No ${mode.getDeviceTypeLabel()}] available to connect",
            imageRes = 2131232013,
            modifier = Modifier.padding(top = SkapaSpacing.medium),
            color = AppTheme.colors().displayBannerList,
            textStyle = LocalSkapaTheme.current.typography.body,
        )
    } else if (connectionStatus && connectedDevices.isEmpty()) {
        DeviceComposables.NoConnectedDevices(null, onEdit)
    } else {
        DeviceComposables.ConnectedDevicesList(devices = connectedDevices, onEdit = onEdit)
    }
}

@Composable
fun showPagerScreen(screenState: TortaTixState, pricesPageState: ChartState, usagePageState: EnergyUsageState, screenViewModel: TortaTixViewModel, pricesViewModel: EnergyPricesViewModel, usageViewModel: TortaTixUsageViewModel) {
    // Screen metrics are read once here and passed down into the pager content.
    val screenMetrics = ScreenMetrics.current()
    TopBarLayout.Screen(topAppBar = TopBar(SettingsComposeLambda(6, screenViewModel, screenState), 3), content = EnergyPagerContent(screenState, screenMetrics, pricesPageState, pricesViewModel, usagePageState, usageViewModel, 1))
}

@Composable
fun ControllerMode.getDeviceTypeLabel(): String {
    // LinkKind and LinkDoc share one string. The when is used as an expression with no else
    // branch, so a new ControllerMode case will not compile until it is given a string here.
    return stringResource(when (this) {
        LinkKind, LinkDoc -> 2132019106
        LinkHelp -> 2132019938
        LinkStore -> 2132019516
        LinkNone -> 2132019951
    })
}

// The index is clamped to the bounds of the list.
fun getColorAt(i: Int, list: List<Color>): Color {
    // For example, with three colors, i=-2 returns index 0 and i=7 returns index 2. An empty list
    // throws, because coerceIn rejects the empty range 0..-1.
    return list.get(i.coerceIn(0..list.lastIndex))
}

/**
 * Clamps the same way, so a one-style list returns that style for every index.
 */
fun getBrushAt(i: Int, list: List<TextStyle>): TextStyle {
    return list.get(i.coerceIn(0..list.lastIndex))
}

/** The label of a controller [mode], as the remote's warnings name it. */
@Composable
fun stringResourceFor(mode: ControllerMode): String = mode.getDeviceTypeLabel()

/** [renderLabelChips] under the name the energy comparison card calls it by: one chip per home, its label, value and text. */
@Composable
fun RenderLabelChips(labels: List<GroupTitle>, values: List<Float>, texts: List<GroupTitle>, modifier: Modifier) =
    renderLabelChips(labels, values, ArrayList(texts), modifier)
