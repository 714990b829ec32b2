/*
 * Renders one section per caseId as a Compose lambda. invoke switches on caseId: it handles cases
 * 0 to 8, 10, 11 and the fallback inline, and hands case 9 and cases 12 to 28 to one private
 * builder each. Every path takes the Composer from p2 and the changed bit mask from p3. p1 is used
 * only by case 2, as the scope passed on to its content, and by cases 7 and 17, as the Modifier to
 * extend. The fields primary and secondary carry each case's state, view model, fragment, list or
 * callback, and each branch casts them to the type it expects. Cases 7 and 17 return a clickable
 * Modifier, and every other path returns Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.composeText
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.runtime.invokeComposable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.IntrinsicSize
import android.content.Context
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.ui.platform.LocalContext
import clicks.ClickCallbacks
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetUiState
import com.selravik.system2.legacy_app.screens.dashboard.model.WhatIsNewFeature
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.screen.hub.success.JalraViaSuccessState
import app.ui.components.ButtonSize
import design.ButtonStyles
import design.ListItemSize
import devicepicker.DevicePickerViewModel
import devicepickerui.DevicePickerCallbacks
import deviceselection.DeviceSelectionCallbacks
import app.devices.selection.DeviceSelectionViewModel
import energydata.EnergyDataState
import energydata.EnergyDataTags
import energydata.EnergyDataViewModel
import favorites.FavoriteDevices
import home.HomeViewModel
import home.WhatIsNewContent
import homestate.HomeState
import hubconnection.HubConnectionIcons
import hubconnection.HubConnectionState
import hubconnection.HubConnectionViewModel
import hubdetails.HubDetailsState
import hubdetailsvm.HubDetailsViewModel
import hubselection.HubSelectionState
import hubselection.HubSelectionViewModel
import itemcard.ItemCardState
import itemcardui.ItemCardContent
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import layouts.SizedLayout
import listitem.CustomTrailing
import listitem.LabelText
import listitem.RadioTrailing
import listitem.TitleText
import locationsettings.LocationSettingsState
import locationsettings.LocationSettingsViewModel
import notificationmodel.NotificationSetting
import notifications.NotificationSettingCallbacks
import notifications.NotificationSettingsViewModel
import onboarding.ScreenContent
import onboardingflow.OnboardingFlowState
import onboardingflow.OnboardingFlowViewModel
import preference.PreferenceCallbacks
import preference.PreferenceViewModel
import app.adddevices.ProductTypeState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import roomactions.RoomActions
import rooms.RoomSection
import roomstate.RoomState
import screens.ScreenCallbacks
import screens.TopBarTitle
import selection.SelectableOption
import setupflow.SetupFlowState
import setupflow.SetupFlowViewModel
import strings.UiText
import sunsetsunrise.SunsetSunriseState
import text.TextOptions
import text.TextType
import texttags.HubTextTags
import theme.AppColors
import theme.Borders
import theme.Shapes
import theme.Spacing
import theme.TypographyLocals
import timetags.TimeTextTags
import topbar.TopBarMenuState
import topbar.TopBarSlotContent
import topbar.TopBarTitleState
import triggertype.TriggerTypeState
import triggertype.TriggerTypeViewModel
import app.ui2.AppTheme
import ui.Animations
import ui.Banners
import ui.BottomSpacing
import ui.Buttons
import ui.CopyableText
import ui.Dividers
import app.ui2.DividerOrientation
import ui.DurationItems
import ui.FilterChips
import ui.HubList
import ui.IconTypes
import ui.InfoGrid
import ui.ListItems
import ui.LocationPermission
import ui.OffsetText
import ui.OtaNotifications
import ui.RadioRows
import ui.SetupTopBar
import ui.TimeText
import ui.TriggerOption
import widgets.Badges
import widgets.CreateEditSet
import widgets.ErrorDialogs
import widgets.ProductTypeRows
import widgets.StepsDialogs
import widgets.TopBarSlots
import widgets.WifiInfoCard
import wifiinfo.WifiInfoState
import wifiinfo.WifiInfoViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Updater
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import app.ui2.r

// Composable section content; caseId selects which section this instance renders.
@Suppress("UNCHECKED_CAST")
class ScreenSectionLambda(@JvmField val caseId: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both casts throw a ClassCastException if p2 is not a Composer or p3 is not a Number. Any
     * Number works for p3 because it is read with toInt. Every branch returns from inside the
     * when, so nothing runs after it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Composer.Empty is what a slot holds before anything has been remembered into it. The
        // branches below compare rememberedValue() against it by identity (===) to tell a fresh
        // slot from a stored callback.
        val empty = Composer.Empty
        // Each modifier chain below starts from this empty Modifier, and each padding or size call
        // returns a new chain, so one branch's modifiers never leak into another's.
        val modifierCompanion = Modifier
        // Any caseId outside 0 to 28 falls into the else branch, which renders the hub details
        // screen. For example, caseId 29 and caseId -1 both land there and cast primary to
        // HubDetailsState.
        when (caseId) {
            // Duration step. primary is the duration in seconds as a nullable Long, and secondary
            // is the callback handed to the picker.
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // 0x11 is 17, which is bits 0 and 4. The test holds only when bit 4 is set and bit
                // 0 is clear. For example, changed = 16 passes, while 17 and 0 do not. Only then
                // is impl.skipping consulted, and if it holds the branch calls impl.skipToGroupEnd() and returns
                // Unit without emitting any of its content.
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The title and the description are emitted in this order before the picker. Each
                // receives only the composer and a zero changed mask.
                DurationItems.DurationTitle(composer, 0)
                DurationItems.DurationDescription(composer, 0)
                // The two paddings stack. The first adds Spacing.large on the left and right, and
                // the second adds Spacing.xxxLarge on top only, so the picker gets no bottom
                // padding.
                val pickerModifier = modifierCompanion.padding(horizontal = Spacing.large).padding(top = Spacing.xxxLarge)
                // A null duration falls back to TimeUnit.MINUTES.toSeconds(30L), which is 1800
                // seconds. A stored 0 is not null, so it is passed on as 0 rather than replaced.
                // The cast throws if primary holds a boxed Int instead of a Long.
                val seconds = primary as Long?
                DurationItems.DurationPicker(
                    pickerModifier, seconds ?: TimeUnit.MINUTES.toSeconds(30L), secondary as () -> Unit, composer, 0, 0
                )
                return Unit
            }
            // Wi-Fi info step. It builds a padded column with an animation, a title and a body,
            // then a WifiInfoCard. The card gets showInfo from primary, a WifiInfoState, and two
            // callbacks bound to secondary, a WifiInfoViewModel.
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // padding(Spacing.large, Spacing.xSmall) is the horizontal-then-vertical overload:
                // the sides get Spacing.large and the top and bottom get Spacing.xSmall.
                val contentModifier = modifierCompanion.fillMaxWidth(1.0f).padding(Spacing.large, Spacing.xSmall)
                // spacedBy puts Spacing.medium only between neighbouring children. Three children
                // get two gaps, and nothing is added before the first child or after the last.
                val arrangement = Arrangement.spacedBy(Spacing.medium)
                val impl = composer as Composer
                // The impl.startReplaceableGroup(...) openings in a branch and the closing calls at its end form one
                // set. When moving or removing a block, move its openings and closings together,
                // or every later group in the branch shifts.
                impl.startReplaceableGroup(-483455358)
                // The column's measure policy is built from the arrangement and the start
                // alignment before the node is started, because the node receives it through
                // Updater.set once the node exists.
                val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                // compoundKeyHash and the current composition locals are read before
                // startReusableNode, while the composer still points at this position. Both values
                // are then written into the node.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = materializerOf(contentModifier)
                // On first composition impl.inserting is true, and a new layout node is built from
                // ComposeUiNode.Constructor. On later passes the existing node is reused through
                // useNode.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // Updater.set writes the measure policy, and on the next line the resolved
                // composition locals, into the node the composer is currently on.
                Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                // The hash is written again when a new node was just created (impl.inserting) or the
                // stored value differs from impl.compoundKeyHash, which was read before the node was started.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                ScreenContent.Animation(null, 2131951641, 0.0f, impl, 48, 5)
                ScreenContent.Title(null, P5.B0_2.g(impl, 2132017259), null, impl, 0, 5)
                ScreenContent.Body(0, 1, impl, null, P5.B0_2.g(impl, 2132017258))
                m0.c_2.r(impl, false, true, false, false)
                // showInfo is read from primary again on each invocation. The remember slots below
                // keep only the two callbacks stable, not this flag.
                val showInfo = (primary as WifiInfoState).showInfo
                impl.startReplaceableGroup(889376030)
                val viewModel = secondary as WifiInfoViewModel
                val dismissChanged = impl.changedInstance(viewModel)
                var onDismiss = impl.rememberedValue()
                // The slot value read with rememberedValue() is kept. A new reference is built and stored with
                // updateRememberedValue only when changedInstance(viewModel) is true or the slot holds the `empty` marker. So a
                // different view model instance always gets a callback bound to itself, while the
                // same instance keeps the identical reference across calls.
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = viewModel::dismissWiFiInfo
                    impl.updateRememberedValue(onDismiss)
                }
                impl.r(false)
                // The action callback lives in a second group with its own key, so its slot is
                // separate from the dismiss callback's slot. Its ScreenCallbacks is built from the
                // same view model with the argument 2.
                impl.startReplaceableGroup(889377866)
                val actionChanged = impl.changedInstance(viewModel)
                var onAction = impl.rememberedValue()
                if (actionChanged || onAction === empty) {
                    onAction = ScreenCallbacks(viewModel, 2)
                    impl.updateRememberedValue(onAction)
                }
                impl.r(false)
                // Both remembered values are cast to zero-argument functions.
                // viewModel::dismissWiFiInfo satisfies that cast only while dismissWiFiInfo takes
                // no parameters.
                WifiInfoCard.Card(showInfo, onDismiss as () -> Unit, onAction as () -> Unit, impl, 0)
                return Unit
            }
            // Optional fixed-height wrapper. primary is a nullable Dp, secondary is the content
            // lambda, and p1 is the receiver scope passed straight to that lambda.
            2 -> {
                val scope = p1
                val composer = p2 as Composer
                // changed is a var because the scope flag may be folded into it before the skip
                // test.
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 (mask 6) are both clear, the scope is folded into changed: 4
                // if impl.changed(scope) is true, otherwise 2. For example, an incoming 16 becomes 20 or
                // 18.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // 0x13 covers bits 0, 1 and 4, and the test needs bits 1 and 4 set with bit 0
                // clear. A folded value of 18 (scope unchanged) may skip. A folded value of 20
                // (scope changed) gives 20 and 0x13 = 16, so the branch runs and invokes the
                // content again.
                if ((changed and 0x13) == 18) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer
                // The group with key 1304959555 is opened on both the boxed path and the direct
                // path, before the height is examined.
                impl.startReplaceableGroup(1304959555)
                val content = secondary as ComposableLambda
                // Only a null height avoids the box. Any Dp, including 0.dp, takes the boxed path.
                val height = primary as Dp?
                val rendered: Unit?
                if (height == null) {
                    rendered = null
                } else {
                    val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
                    impl.startReplaceableGroup(2081971905)
                    // heightValue is the raw float of the Dp. It serves both as the remember key
                    // and as the SizedLayout argument; for 48.dp it is 48.0f.
                    val heightValue = height.value
                    // The SizedLayout stored in the slot is reused for the same height. A new one
                    // is built and stored with updateRememberedValue only when impl.changed(heightValue) is true or the
                    // slot still holds the `empty` marker.
                    val heightChanged = impl.changed(heightValue)
                    var measure = impl.rememberedValue()
                    if (heightChanged || measure === empty) {
                        measure = SizedLayout(heightValue)
                        impl.updateRememberedValue(measure)
                    }
                    impl.r(false)
                    // layout installs the remembered SizedLayout as the measure lambda after
                    // fillMaxWidth. The cast throws if SizedLayout does not implement
                    // MeasureScope.(Measurable, Constraints) -> MeasureResult.
                    val layoutModifier = fillWidth.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)
                    impl.startReplaceableGroup(733328855)
                    // Children of the fixed-height box are aligned to its top-start corner.
                    val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val boxContent = materializerOf(layoutModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        z2_2.n(keyHash, impl, keyHash, setHash)
                    }
                    z2_2.o(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
                    // changed and 0xe keeps only bits 1 to 3, where the scope flag was folded in,
                    // and drops the other bits. An incoming 20 becomes 4, which tells the content
                    // that the scope changed.
                    content.invoke(scope, impl, changed and 0xe)
                    impl.r(false)
                    z2_2.r(impl, true, false, false)
                    // Setting rendered to Unit records that the content already ran inside the
                    // box, so the direct call below is skipped.
                    rendered = Unit
                }
                impl.r(false)
                // Without a fixed height the content is shown directly.
                if (rendered == null) {
                    content.invoke(scope, impl, changed and 0xe)
                }
                return Unit
            }
            // Time trigger step. primary is the chosen LocalTime or null, and secondary is the
            // callback for the picker.
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                ListItems.TimeTriggerTitle(composer, 0)
                ListItems.TimeTriggerDescription(composer, 0)
                // While no time is chosen, the null is replaced by LocalTime.now() each time this
                // branch runs, so the picker's starting value follows the clock on every
                // recomposition.
                val time = primary as LocalTime?
                ListItems.TimeTriggerPicker(time ?: LocalTime.now(), secondary as () -> Unit, composer, 0)
                return Unit
            }
            // Room step. It builds a device grid inset by Spacing.large on both sides, fed with
            // the devices list from primary (a RoomState) and the actions from secondary (a
            // RoomActions). 0L is passed through as the second argument.
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                RoomSection.DeviceGrid(
                    modifierCompanion.padding(horizontal = Spacing.large), 0L,
                    (primary as RoomState).devices, secondary as RoomActions, composer, 0
                )
                return Unit
            }
            // Info grid. primary is a list of pairs whose first is a String and whose second is a
            // Number, and secondary supplies the divider colour through AppColors. Elements 0 and
            // 1 form the first row and elements 2 and 3 the second, separated by thin dividers. A
            // pair of any other shape throws at the casts.
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The column fills the width, wraps its height to its content, and is inset by
                // Spacing.large on both sides.
                val gridModifier = (modifierCompanion.fillMaxWidth(1.0f).wrapContentHeight()).padding(horizontal = Spacing.large)
                val impl = composer as Composer
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = materializerOf(gridModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(localMap, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                val titleText = TextType.title
                // Both headings use TextType.title. The first has vertical padding of
                // Spacing.medium, and the second has bottom padding only, with its string read
                // directly from the Context in LocalContext.
                val title = P5.B0_2.g(impl, 2132017469)
                val spacing = Spacing.medium
                invokeComposable(impl) { titleText.Text(
                    title, modifierCompanion.padding(vertical = spacing)
                ) }
                invokeComposable(impl) { titleText.Text(
                    impl.consume(LocalContext).getString(2132017468),
                    modifierCompanion.padding(bottom = spacing)
                ) }
                // height(IntrinsicSize.Min) makes the row as tall as its tallest child's minimum
                // intrinsic height. That gives the fillMaxHeight divider between the cells a
                // bounded height to fill.
                val firstRowModifier = modifierCompanion.fillMaxWidth(1.0f).height(IntrinsicSize.Min)
                impl.startReplaceableGroup(693286680)
                val rowArrangement = Arrangement.Start
                val rowAlignment = Alignment.Top
                val firstRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val firstRowKeyHash = impl.compoundKeyHash
                val firstRowLocalMap = impl.currentCompositionLocalMap
                val firstRowContent = materializerOf(firstRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(firstRowPolicy, setPolicy)
                Updater<ComposeUiNode>(impl).set(firstRowLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != firstRowKeyHash) {
                    z2_2.n(firstRowKeyHash, impl, firstRowKeyHash, setHash)
                }
                z2_2.o(0, firstRowContent, SkippableUpdater(impl), impl, 2058660585)
                // getOrNull tolerates short lists. With an empty list the first row node is still
                // emitted but holds nothing, and no second row appears. With three pairs, row one
                // shows cells 0 and 1, and row two shows cell 2 beside an empty half-width box.
                // Elements past index 3 are ignored.
                val cells = primary as List<*>
                val firstCell = cells.getOrNull(0) as Pair<*, *>?
                impl.startReplaceableGroup(-559905257)
                val rectangle = app.graphics.J_2.a
                val colors = secondary as AppColors
                // Each cell and each filler box takes weight 0.5, so two items split the row
                // equally. The vertical divider between them has a fixed Borders.thin width and
                // fills the row's height, painted in colors.divider.
                if (firstCell != null) {
                    val firstLabel = firstCell.first as String
                    InfoGrid.Cell(
                        (firstCell.second as Number).toInt(), 0, impl, with(RowScopeInstance) { modifierCompanion.weight(0.5f) }, firstLabel
                    )
                    invokeComposable(impl) { Box(
                        (modifierCompanion.fillMaxHeight(1.0f).width(Borders.thin)).background(colors.divider, rectangle)
                    ) }
                    // The second cell is checked only inside the first-cell branch. A list whose
                    // element 0 is null therefore leaves row one empty, even if element 1 is set.
                    val secondCell = cells.getOrNull(1) as Pair<*, *>?
                    impl.startReplaceableGroup(-559884244)
                    val secondShown: Unit?
                    if (secondCell == null) {
                        secondShown = null
                    } else {
                        val secondLabel = secondCell.first as String
                        InfoGrid.Cell(
                            (secondCell.second as Number).toInt(), 0, impl, with(RowScopeInstance) { modifierCompanion.weight(0.5f) }, secondLabel
                        )
                        secondShown = Unit
                    }
                    impl.r(false)
                    impl.startReplaceableGroup(-559885071)
                    // Keeps the row half-filled when the second cell is missing.
                    if (secondShown == null) {
                        invokeComposable(impl) { Box(with(RowScopeInstance) { modifierCompanion.weight(0.5f) }) }
                    }
                    impl.r(false)
                }
                m0.c_2.r(impl, false, false, true, false)
                impl.r(false)
                // The second row depends only on element 2, not on elements 0 or 1. A list with a
                // null first element can still show a second row.
                val thirdCell = cells.getOrNull(2) as Pair<*, *>?
                impl.startReplaceableGroup(-1432121602)
                if (thirdCell != null) {
                    // A full-width horizontal divider of height Borders.thin is drawn above the
                    // second row, and only when that row exists.
                    val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val thickness = Borders.thin
                    invokeComposable(impl) { Box(
                        fillWidth.height(thickness).background(colors.divider, rectangle)
                    ) }
                    val secondRowModifier = modifierCompanion.fillMaxWidth(1.0f).height(IntrinsicSize.Min)
                    impl.startReplaceableGroup(693286680)
                    val secondRowPolicy = rowMeasurePolicy(rowArrangement, rowAlignment, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val secondRowKeyHash = impl.compoundKeyHash
                    val secondRowLocalMap = impl.currentCompositionLocalMap
                    val secondRowContent = materializerOf(secondRowModifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(secondRowPolicy, setPolicy)
                    Updater<ComposeUiNode>(impl).set(secondRowLocalMap, setLocals)
                    if (impl.inserting || impl.rememberedValue() != secondRowKeyHash) {
                        z2_2.n(secondRowKeyHash, impl, secondRowKeyHash, setHash)
                    }
                    z2_2.o(0, secondRowContent, SkippableUpdater(impl), impl, 2058660585)
                    val thirdLabel = thirdCell.first as String
                    InfoGrid.Cell(
                        (thirdCell.second as Number).toInt(), 0, impl, with(RowScopeInstance) { modifierCompanion.weight(0.5f) }, thirdLabel
                    )
                    invokeComposable(impl) { Box(
                        (modifierCompanion.fillMaxHeight(1.0f).width(thickness)).background(colors.divider, rectangle)
                    ) }
                    // Element 3 fills the right half of row two. When it is missing, a weighted
                    // empty Box keeps cell 2 at half width instead of letting it stretch.
                    val fourthCell = cells.getOrNull(3) as Pair<*, *>?
                    impl.startReplaceableGroup(688499787)
                    val fourthShown: Unit?
                    if (fourthCell == null) {
                        fourthShown = null
                    } else {
                        val fourthLabel = fourthCell.first as String
                        InfoGrid.Cell(
                            (fourthCell.second as Number).toInt(), 0, impl, with(RowScopeInstance) { modifierCompanion.weight(0.5f) }, fourthLabel
                        )
                        fourthShown = Unit
                    }
                    impl.r(false)
                    impl.startReplaceableGroup(688498960)
                    if (fourthShown == null) {
                        invokeComposable(impl) { Box(with(RowScopeInstance) { modifierCompanion.weight(0.5f) }) }
                    }
                    m0.c_2.r(impl, false, false, true, false)
                    impl.r(false)
                }
                m0.c_2.r(impl, false, false, true, false)
                impl.r(false)
                return Unit
            }
            // Hub selection step. It shows a title and body, an info banner only while
            // state.isInfoVisible is true, and the hub list. primary is a HubSelectionState and
            // secondary a HubSelectionViewModel.
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val contentModifier = modifierCompanion.fillMaxWidth(1.0f).padding(Spacing.large, Spacing.xSmall)
                val spacing = Spacing.medium
                val arrangement = Arrangement.spacedBy(spacing)
                val impl = composer
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = materializerOf(contentModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                ScreenContent.Title(null, P5.B0_2.g(impl, 2132017267), null, impl, 0, 5)
                ScreenContent.Body(0, 1, impl, null, P5.B0_2.g(impl, 2132017266))
                // The banner sits in its own group, so showing or hiding it does not move the slot
                // of the remembered selectHub callback that follows.
                impl.startReplaceableGroup(-1907427313)
                val state = primary as HubSelectionState
                if (state.isInfoVisible) {
                    Banners.InfoBanner(
                        null, P5.B0_2.g(impl, 2132020150), P5.B0_2.g(impl, 2132020149), null, false, false, null, null,
                        null, null, impl, 0, 1017
                    )
                }
                impl.r(false)
                val listModifier = modifierCompanion.padding(vertical = spacing)
                impl.startReplaceableGroup(-1907411869)
                val viewModel = secondary as HubSelectionViewModel
                val viewModelChanged = impl.changedInstance(viewModel)
                var onSelectHub = impl.rememberedValue()
                if (viewModelChanged || onSelectHub === empty) {
                    onSelectHub = viewModel::selectHub
                    impl.updateRememberedValue(onSelectHub)
                }
                impl.r(false)
                // The remembered viewModel::selectHub is cast to (Any?) -> Unit before it reaches
                // HubList.Hubs, so selectHub must take exactly one parameter. The list is inset
                // vertically by Spacing.medium.
                HubList.Hubs(listModifier, state.hubs, onSelectHub as (Any?) -> Unit, impl, 0)
                m0.c_2.r(impl, false, true, false, false)
                return Unit
            }
            // Modifier extension. p1 is the Modifier being extended, primary is a handler taking
            // one argument, and secondary is the product type. The result is the extended
            // Modifier, not Unit.
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer
                // The remembered value is used as is unless it is the `empty` marker, in which
                // case m0.c_2.p(impl) supplies a new one. The result must be a MutableInteractionSource.
                val remembered = m0.c_2.n(impl, 1617534600, -1821583054)
                val interactionSource = (if (remembered === empty) m0.c_2.p(impl) else remembered) as MutableInteractionSource
                impl.r(false)
                // clickable gets indication = null, so no press indication is drawn, together with
                // the remembered interaction source. A click runs a ClickCallbacks built from 3,
                // the handler and the product type.
                val clickableModifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ClickCallbacks(3, primary as (Any?) -> Unit, secondary as SelectProductTypeModels.ProductType))
                impl.endReplaceableGroup()
                return clickableModifier
            }
            // Product type list. It shows a header, then a divider and a row for each product type
            // in secondary (a ProductTypeState), then a generic-device section. primary is the
            // SelectProductTypeFragment whose methods handle the clicks.
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
                val impl = composer
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = materializerOf(fillWidth)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                impl.startReplaceableGroup(587452961)
                impl.r(false)
                val titleText = TextType.title
                // The header fills the width and leaves Spacing.large below it, before the first
                // divider.
                val headerModifier = modifierCompanion.fillMaxWidth(1.0f).padding(bottom = Spacing.large)
                invokeComposable(impl) { titleText.Text(impl.consume(LocalContext).getString(2132017491), headerModifier) }
                impl.startReplaceableGroup(587476285)
                // With an empty productTypes list no dividers or rows are emitted, and the header
                // is followed directly by the generic section. Each element is cast to
                // SelectProductTypeModels.ProductType and throws if it has another type.
                val productTypes = (secondary as ProductTypeState).productTypes.iterator()
                val fragment = primary as SelectProductTypeFragment
                while (productTypes.hasNext()) {
                    val type = productTypes.next() as SelectProductTypeModels.ProductType
                    Dividers.Divider(impl, 0)
                    // The group key is the same on every loop turn, so rows are told apart by
                    // their order. Every row's slot holds a reference to the same fragment's
                    // onProductTypeClick, so a row that reads a neighbour's slot still gets the
                    // same handler.
                    impl.startReplaceableGroup(1938603868)
                    val fragmentChanged = impl.changedInstance(fragment)
                    var onTypeClick = impl.rememberedValue()
                    if (fragmentChanged || onTypeClick === empty) {
                        onTypeClick = fragment::onProductTypeClick
                        impl.updateRememberedValue(onTypeClick)
                    }
                    impl.r(false)
                    // Each row receives its own type next to the shared handler, so the handler
                    // does not need to be built per type.
                    ProductTypeRows.ProductTypeRow(null, type, onTypeClick as (Any?) -> Unit, impl, 0)
                }
                impl.r(false)
                // Spacing.xLarge is used twice: as the top padding of the generic header and as
                // the height of the closing Spacer.
                val spacing = Spacing.xLarge
                val genericHeaderModifier = modifierCompanion.fillMaxWidth(1.0f).padding(top = spacing)
                invokeComposable(impl) { titleText.Medium(impl.consume(LocalContext).getString(2132019797), genericHeaderModifier) }
                Dividers.divider(
                    modifierCompanion.padding(vertical = Spacing.medium), DividerOrientation.Horizontal, impl, 0
                )
                val genericTitle = impl.consume(LocalContext).getString(2132019796)
                val genericDescription = impl.consume(LocalContext).getString(2132019795)
                impl.startReplaceableGroup(587504217)
                val genericChanged = impl.changedInstance(fragment)
                var onGenericClick = impl.rememberedValue()
                if (genericChanged || onGenericClick === empty) {
                    onGenericClick = fragment::onGenericClick
                    impl.updateRememberedValue(onGenericClick)
                }
                impl.r(false)
                // The generic row's callback is remembered in its own group, outside the loop, and
                // is cast to a zero-argument function.
                ProductTypeRows.GenericRow(genericTitle, genericDescription, onGenericClick as () -> Unit, impl, 0)
                invokeComposable(impl) { Spacer(modifierCompanion.height(spacing)) }
                impl.r(false)
                impl.r(true)
                impl.r(false)
                impl.r(false)
                return Unit
            }
            9 -> return buildTriggerSettings(p1, p2, p3)
            // List item card. The title and icon come from primary, an ItemCardState, and the
            // trailing slot holds a composableLambda with key -569744715 and tracking turned on.
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The item is inset by Spacing.medium on the left and right and rendered at
                // ListItemSize.Large.
                val itemModifier = modifierCompanion.padding(horizontal = Spacing.medium)
                val state = primary as ItemCardState
                // The trailing content is built from secondary, which must be a MutableState holding
                // what ItemCardContent expects. The title and icon come from primary.
                ListItems.ListItem(
                    itemModifier, TitleText(state.title), state.icon, ListItemSize.Large,
                    CustomTrailing(composableLambda(composer, -569744715, true, ItemCardContent(secondary as MutableState<*>, 2))),
                    null, composer, 3072, 32
                )
                return Unit
            }
            // Success screen. It builds a centred column with a square Lottie animation, the title
            // from primary (a String), and a body line only when secondary equals
            // JalraViaSuccessState.HomeReady.
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
                val spacing = Spacing.large
                val contentModifier = fillWidth.padding(spacing)
                val arrangement = Arrangement.Center
                val centerAlignment = Alignment.CenterHorizontally
                val impl = composer
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(arrangement, centerAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = materializerOf(contentModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                // aspectRatio(1.0f) after the width makes the animation square, so its height
                // equals the width read with dimensionResource; a 120.dp width gives a 120.dp
                // height. Spacing.large pads below it.
                Animations.Lottie(
                    modifierCompanion.padding(bottom = spacing).width(invokeComposableForResult(impl) { dimensionResource(2131165289) }).aspectRatio(1.0f),
                    0.0f, 2131951636, true, false, null, 1, null, impl, 1576320, 434
                )
                val centeredText = TextAlign.Center
                // The title is centred with TextAlign.Center. The cast throws if primary is not a
                // String.
                ScreenContent.Title(null, primary as String, centeredText, impl, 0, 1)
                impl.startReplaceableGroup(-454429396)
                val homeReady = JalraViaSuccessState.HomeReady
                // secondary may be null or any JalraViaSuccessState, and only a value equal to
                // HomeReady shows the body. The group opened just before keeps the following slots
                // in place when the body appears or disappears.
                if (secondary as JalraViaSuccessState? == homeReady) {
                    ScreenContent.Body(
                        0, 0, impl,
                        modifierCompanion.padding(top = Spacing.xxSmall),
                        P5.B0_2.g(impl, 2132017928)
                    )
                }
                m0.c_2.r(impl, false, false, true, false)
                impl.r(false)
                return Unit
            }
            12 -> return buildFilterChips(p1, p2, p3)
            13 -> return buildResultContent(p1, p2, p3)
            14 -> return buildNotificationToggles(p1, p2, p3)
            15 -> return buildPrimaryTopBar(p1, p2, p3)
            16 -> return buildSelectedDeviceSection(p1, p2, p3)
            17 -> return applyRippleClickable(p1, p2, p3)
            18 -> return buildSecondaryTopBar(p1, p2, p3)
            19 -> return buildSunsetSunriseCard(p1, p2, p3)
            20 -> return buildTimeRow(p1, p2, p3)
            21 -> return buildTopBarSlots(p1, p2, p3)
            22 -> return buildOtaNotificationBanner(p1, p2, p3)
            23 -> return buildFavoriteDevicesHeader(p1, p2, p3)
            24 -> return buildWhatIsNewDialog(p1, p2, p3)
            25 -> return buildBooleanOptions(p1, p2, p3)
            26 -> return buildFilterOptions(p1, p2, p3)
            27 -> return buildSettingsContent(p1, p2, p3)
            28 -> return buildAddDataContent(p1, p2, p3)
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The outer column fills the width, is inset by Spacing.large at the sides,
                // centres its children horizontally, and puts Spacing.medium between them.
                val contentModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = Spacing.large)
                val spacing = Spacing.medium
                val arrangement = Arrangement.spacedBy(spacing)
                val centerAlignment = Alignment.CenterHorizontally
                val impl = composer
                impl.startReplaceableGroup(-483455358)
                val columnPolicy = columnMeasurePolicy(arrangement, centerAlignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val columnContent = materializerOf(contentModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setPolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(impl).set(columnPolicy, setPolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(impl).set(localMap, setLocals)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    z2_2.n(keyHash, impl, keyHash, setHash)
                }
                z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
                // The header row starts Spacing.small below the previous content and centres its
                // single body text vertically.
                val headerModifier = modifierCompanion.padding(top = Spacing.small).fillMaxWidth(1.0f)
                val centerVertically = Alignment.CenterVertically
                impl.startReplaceableGroup(693286680)
                val headerPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, impl)
                impl.startReplaceableGroup(-1323940314)
                val headerKeyHash = impl.compoundKeyHash
                val headerLocalMap = impl.currentCompositionLocalMap
                val headerContent = materializerOf(headerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(headerPolicy, setPolicy)
                Updater<ComposeUiNode>(impl).set(headerLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != headerKeyHash) {
                    z2_2.n(headerKeyHash, impl, headerKeyHash, setHash)
                }
                z2_2.o(0, headerContent, SkippableUpdater(impl), impl, 2058660585)
                val bodyText = TextType.body
                invokeComposable(impl) { bodyText.Medium(impl.consume(LocalContext).getString(2132019839)) }
                m0.c_2.r(impl, false, true, false, false)
                val nameLabel = impl.consume(LocalContext).getString(2132019850)
                val state = primary as HubDetailsState
                CopyableText.Row(nameLabel, state.hub.name, true, impl, 384)
                Dividers.Divider(impl, 0)
                // In the version row, SpaceBetween pushes the serial number to the end. The
                // weight-1 column on the left takes the width left over after the unweighted
                // serial text is measured.
                val versionRowModifier = modifierCompanion.fillMaxWidth(1.0f)
                val spaceBetween = Arrangement.SpaceBetween
                val top = Alignment.Top
                impl.startReplaceableGroup(693286680)
                val versionRowPolicy = rowMeasurePolicy(spaceBetween, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val versionRowKeyHash = impl.compoundKeyHash
                val versionRowLocalMap = impl.currentCompositionLocalMap
                val versionRowContent = materializerOf(versionRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(versionRowPolicy, setPolicy)
                Updater<ComposeUiNode>(impl).set(versionRowLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != versionRowKeyHash) {
                    z2_2.n(versionRowKeyHash, impl, versionRowKeyHash, setHash)
                }
                z2_2.o(0, versionRowContent, SkippableUpdater(impl), impl, 2058660585)
                val versionColumnModifier = with(RowScopeInstance) { modifierCompanion.weight(1.0f) }
                impl.startReplaceableGroup(-483455358)
                val versionColumnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val versionColumnKeyHash = impl.compoundKeyHash
                val versionColumnLocalMap = impl.currentCompositionLocalMap
                val versionColumnContent = materializerOf(versionColumnModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(versionColumnPolicy, setPolicy)
                Updater<ComposeUiNode>(impl).set(versionColumnLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != versionColumnKeyHash) {
                    z2_2.n(versionColumnKeyHash, impl, versionColumnKeyHash, setHash)
                }
                z2_2.o(0, versionColumnContent, SkippableUpdater(impl), impl, 2058660585)
                val titleText = TextType.title
                invokeComposable(impl) { titleText.Medium(impl.consume(LocalContext).getString(2132019864)) }
                val hub = state.hub
                invokeComposable(impl) { bodyText.Medium(
                    impl.consume(LocalContext).getString(2132019863, hub.version)
                ) }
                m0.c_2.r(impl, false, true, false, false)
                val serialModifier = modifierCompanion.padding(start = spacing)
                // maxLines = 1 keeps the serial number on a single line. Its start padding of
                // Spacing.medium separates it from the version column.
                val serialOptions = TextOptions(maxLines = 1)
                val serialTag = HubTextTags.SerialNumber
                titleText.MediumText(hub.serialNumber, serialModifier, serialTag, null, serialOptions, impl, 0, 8)
                m0.c_2.r(impl, false, true, false, false)
                val addressRowModifier = modifierCompanion.fillMaxWidth(1.0f)
                impl.startReplaceableGroup(693286680)
                val addressRowPolicy = rowMeasurePolicy(spaceBetween, top, impl)
                impl.startReplaceableGroup(-1323940314)
                val addressRowKeyHash = impl.compoundKeyHash
                val addressRowLocalMap = impl.currentCompositionLocalMap
                val addressRowContent = materializerOf(addressRowModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater<ComposeUiNode>(impl).set(addressRowPolicy, setPolicy)
                Updater<ComposeUiNode>(impl).set(addressRowLocalMap, setLocals)
                if (impl.inserting || impl.rememberedValue() != addressRowKeyHash) {
                    z2_2.n(addressRowKeyHash, impl, addressRowKeyHash, setHash)
                }
                z2_2.o(0, addressRowContent, SkippableUpdater(impl), impl, 2058660585)
                // The address label takes weight 1 and then fills that weighted width, so the IP
                // address value after it keeps its own width at the end of the row.
                val addressLabelModifier = with(RowScopeInstance) { modifierCompanion.weight(1.0f) }.fillMaxWidth(1.0f)
                invokeComposable(impl) { bodyText.Medium(impl.consume(LocalContext).getString(2132019837), addressLabelModifier) }
                val addressModifier = modifierCompanion.padding(start = spacing)
                val addressLabelTag = HubTextTags.IpAddressLabel
                val addressValueTag = HubTextTags.IpAddressValue
                // The IP address text carries two tags, IpAddressLabel and IpAddressValue, passed
                // in the third and fourth positions.
                bodyText.MediumText(hub.ipAddress, addressModifier, addressLabelTag, addressValueTag, null, impl, 0, 16)
                m0.c_2.r(impl, false, true, false, false)
                val resetModifier = modifierCompanion.fillMaxWidth(1.0f)
                val resetLabel = P5.B0_2.g(impl, 2132019861)
                val buttonStyle = ButtonStyles.primary
                // The reset button's callback is viewModel::showResetDialog, remembered against
                // the view model instance. The button fills the width and uses the primary style.
                impl.startReplaceableGroup(-208656420)
                val viewModel = secondary as HubDetailsViewModel
                val viewModelChanged = impl.changedInstance(viewModel)
                var onReset = impl.rememberedValue()
                if (viewModelChanged || onReset === empty) {
                    onReset = viewModel::showResetDialog
                    impl.updateRememberedValue(onReset)
                }
                impl.r(false)
                Buttons.Button(
                    resetLabel, resetModifier, false, buttonStyle, null, false, null, null, null, onReset as () -> Unit,
                    impl, 196656, 468
                )
                // A divider and the shared bottom spacer follow the reset button.
                Dividers.Divider(impl, 0)
                BottomSpacing.Spacer(impl, 0)
                impl.r(false)
                z2_2.r(impl, true, false, false)
                return Unit
            }
        }
    }

    /**
     * Trigger type list. It builds a column with a title, a body and up to four TriggerOption
     * items: time, sunset and sunrise, sensor, and shortcut. primary is the TriggerTypeViewModel
     * and secondary the TriggerTypeState.
     */
    private fun buildTriggerSettings(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // With &&, composer.skipping is read only when the changed bits allow a skip; otherwise
        // the else block renders. This is the same test the inline branches write as two nested
        // ifs.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = Spacing.medium
            val arrangement = Arrangement.spacedBy(spacing)
            val impl = composer
            impl.startReplaceableGroup(-483455358)
            val modifierCompanion = Modifier
            val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            // The column gets the bare Modifier, so it has no padding or size of its own. The
            // space between items comes only from spacedBy(Spacing.medium).
            val columnContent = materializerOf(modifierCompanion)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            invokeComposable(impl) { TextType.title.Text(
                impl.consume(LocalContext).getString(2132020187),
                modifierCompanion.padding(top = spacing)
            ) }
            invokeComposable(impl) { TextType.body.Text(impl.consume(LocalContext).getString(2132020186)) }
            val timeTitle = impl.consume(LocalContext).getString(2132020305)
            val timeDescription = impl.consume(LocalContext).getString(2132020303)
            impl.startReplaceableGroup(-706338313)
            // viewModel is cast once and reused by all four callbacks. Each callback has its own
            // group key, and a new view model instance rebuilds all of them on the next pass.
            val viewModel = primary as TriggerTypeViewModel
            val timeChanged = impl.changedInstance(viewModel)
            var onTimeClick = impl.rememberedValue()
            val empty = Composer.Empty
            if (timeChanged || onTimeClick === empty) {
                onTimeClick = viewModel::onTimeTriggerClicked
                impl.updateRememberedValue(onTimeClick)
            }
            impl.r(false)
            TriggerOption.Item(
                null, false, false, timeTitle, timeDescription, null, null, 0, 0, onTimeClick as () -> Unit, 0L, 0L, 0L,
                0L, 0.0f, 2131232284, null, impl, 0, 0, 97767
            )
            val sunTitle = P5.B0_2.g(impl, 2132018835)
            val sunDescription = P5.B0_2.g(impl, 2132018833)
            impl.startReplaceableGroup(-706325959)
            val sunChanged = impl.changedInstance(viewModel)
            var onSunClick = impl.rememberedValue()
            if (sunChanged || onSunClick === empty) {
                onSunClick = viewModel::onSunsetSunriseClicked
                impl.updateRememberedValue(onSunClick)
            }
            impl.r(false)
            val state = secondary as TriggerTypeState
            // The sunset and sunrise icon colour depends on isSunsetSunriseEnabled: disabledIcon
            // when false, primaryIcon when true. Each colour is read in its own group, and the
            // colour's value is passed on as a Long.
            val iconColor: Long
            if (!state.isSunsetSunriseEnabled) {
                impl.startReplaceableGroup(-421130948)
                iconColor = AppTheme.colors(impl).disabledIcon.value.toLong()
                impl.r(false)
            } else {
                impl.startReplaceableGroup(-421049573)
                iconColor = AppTheme.colors(impl).primaryIcon.value.toLong()
                impl.r(false)
            }
            TriggerOption.Item(
                null, false, false, sunTitle, sunDescription, null, null, 0, 0, onSunClick as () -> Unit, 0L, 0L, 0L,
                iconColor, 0.0f, 2131232274, null, impl, 0, 0, 89575
            )
            impl.startReplaceableGroup(-706314794)
            // The sensor item is emitted only while isSensorTriggerVisible is true. It receives
            // isSensorTriggerEnabled as its second argument, where the other items pass false or
            // the shortcut flag.
            if (state.isSensorTriggerVisible) {
                val sensorTitle = P5.B0_2.g(impl, 2132018827)
                val sensorDescription = P5.B0_2.g(impl, 2132018825)
                impl.startReplaceableGroup(-706300358)
                val sensorChanged = impl.changedInstance(viewModel)
                var onSensorClick = impl.rememberedValue()
                if (sensorChanged || onSensorClick === empty) {
                    onSensorClick = viewModel::onSensorTriggersClicked
                    impl.updateRememberedValue(onSensorClick)
                }
                impl.r(false)
                TriggerOption.Item(
                    null, state.isSensorTriggerEnabled, false, sensorTitle, sensorDescription, null, null, 0, 0,
                    onSensorClick as () -> Unit, 0L, 0L, 0L, 0L, 0.0f, 2131231333, null, impl, 0, 0, 97765
                )
            }
            impl.r(false)
            // The shortcut item gets true as its second argument only when both
            // isShortcutAvailable and hasDevices hold. For example, available with no devices
            // gives false.
            val shortcutEnabled = state.isShortcutAvailable && state.hasDevices
            val shortcutTitle = P5.B0_2.g(impl, 2132020996)
            val shortcutDescription = P5.B0_2.g(impl, 2132020994)
            impl.startReplaceableGroup(-706283430)
            val shortcutChanged = impl.changedInstance(viewModel)
            var onShortcutClick = impl.rememberedValue()
            if (shortcutChanged || onShortcutClick === empty) {
                onShortcutClick = viewModel::onShortCutButtonClicked
                impl.updateRememberedValue(onShortcutClick)
            }
            impl.r(false)
            TriggerOption.Item(
                null, shortcutEnabled, false, shortcutTitle, shortcutDescription, null, null, 0, 0,
                onShortcutClick as () -> Unit, 0L, 0L, 0L, 0L, 0.0f, 2131231342, null, impl, 0, 0, 97765
            )
            m0.c_2.r(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Filter chips for device selection. secondary is a MutableState holding a
     * DeviceSelectionUiState, and primary is the DeviceSelectionViewModel. Chips appear only when
     * isSpeakerSelection is false and there is at least one filter option.
     */
    private fun buildFilterChips(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val uiState = secondary as MutableState<*>
            // uiState.value is read and cast again for each field. Reading a MutableState's value
            // during composition registers the read, so a later change to the state recomposes
            // this lambda.
            if (!(uiState.value as DeviceSelectionUiState).isSpeakerSelection &&
                !(uiState.value as DeviceSelectionUiState).filterOptions.isEmpty()
            ) {
                // Bottom padding of Spacing.medium separates the chips from whatever follows them.
                val chipsModifier = Modifier.padding(bottom = Spacing.medium)
                val filterOptions: List<Int> = (uiState.value as DeviceSelectionUiState).filterOptions
                val selectedFilter = (uiState.value as DeviceSelectionUiState).selectedFilter
                val impl = composer
                impl.startReplaceableGroup(-1801596400)
                val viewModel = primary as DeviceSelectionViewModel
                val viewModelChanged = impl.changedInstance(viewModel)
                var onFilterSelected = impl.rememberedValue()
                if (viewModelChanged || onFilterSelected === Composer.Empty) {
                    // DeviceSelectionCallbacks wraps the view model with the argument 0 and is
                    // cast to a one-argument handler for the chips.
                    onFilterSelected = DeviceSelectionCallbacks(viewModel, 0)
                    impl.updateRememberedValue(onFilterSelected)
                }
                impl.r(false)
                FilterChips.Chips(
                    chipsModifier, filterOptions, selectedFilter, null, onFilterSelected as (Any?) -> Unit, impl, 0, 8
                )
            }
        }
        return Unit
    }

    /**
     * Hub connection status. A centred column shows a title, a description, an animation, and
     * optional status and hint lines, followed by an error dialog, a timeout dialog and a
     * troubleshooting steps dialog. primary is a HubConnectionState and secondary a
     * HubConnectionViewModel.
     */
    private fun buildResultContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val fillSize = modifierCompanion.fillMaxSize(1.0f)
            val spacing = Spacing.medium
            // The full-size column is inset by Spacing.large at the sides and by Spacing.medium at
            // the top and bottom.
            val contentModifier = fillSize.padding(Spacing.large, spacing)
            val centerAlignment = Alignment.CenterHorizontally
            val impl = composer
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerAlignment, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = materializerOf(contentModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            val titleModifier = modifierCompanion.fillMaxWidth(1.0f)
            val state = primary as HubConnectionState
            ScreenContent.Title(titleModifier, state.title.resolve(impl), null, impl, 6, 4)
            // Fixed spacers separate the blocks: Spacing.medium after the title, Spacing.xxLarge
            // on both sides of the animation, and Spacing.xxSmall before the hint.
            invokeComposable(impl) { Spacer(modifierCompanion.size(spacing)) }
            ScreenContent.Body(
                6, 0, impl, modifierCompanion.fillMaxWidth(1.0f),
                state.description.resolve(impl)
            )
            val largeSpacing = Spacing.xxLarge
            invokeComposable(impl) { Spacer(modifierCompanion.size(largeSpacing)) }
            ScreenContent.Animation(
                modifierCompanion.fillMaxWidth(1.0f), state.animation, 1.12f, impl, 390, 0
            )
            invokeComposable(impl) { Spacer(modifierCompanion.size(largeSpacing)) }
            impl.startReplaceableGroup(932753340)
            val status = state.status
            // The status line appears only when state.status is not null. It is centred and uses
            // the titleSmall heading style from the local typography.
            if (status != null) {
                composeText(
                    status.resolve(impl), null, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    impl.consume(TypographyLocals.localTypography).heading.titleSmall,
                    impl, 0, 0, 65022
                )
            }
            impl.r(false)
            // This spacer is emitted even when both status and hint are null, so a Spacing.xxSmall
            // gap always follows the animation block.
            invokeComposable(impl) { Spacer(modifierCompanion.size(Spacing.xxSmall)) }
            impl.startReplaceableGroup(932763697)
            val hint = state.hint
            // The hint shows only when state.hint is not null. It is centred and uses the caption
            // style and the theme's secondaryText colour.
            if (hint != null) {
                val hintText = hint.resolve(impl)
                val bodyStyles = impl.consume(TypographyLocals.localTypography).body
                composeText(
                    hintText, null, AppTheme.colors(impl).secondaryText, 0L, null, null, null, 0L, null, TextAlign.Center, 0L,
                    0, false, 0, 0, null, bodyStyles.caption, impl, 0, 0, 65018
                )
            }
            m0.c_2.r(impl, false, false, true, false)
            impl.r(false)
            // Each dialog receives its own goBack and retry references, in six remembered slots
            // across six groups. The three dialogs never share a callback instance, even though
            // they call the same two methods.
            impl.startReplaceableGroup(-1186321426)
            val viewModel = secondary as HubConnectionViewModel
            val firstBackChanged = impl.changedInstance(viewModel)
            var onFirstBack = impl.rememberedValue()
            val empty = Composer.Empty
            if (firstBackChanged || onFirstBack === empty) {
                onFirstBack = viewModel::goBack
                impl.updateRememberedValue(onFirstBack)
            }
            impl.r(false)
            val connectionErrorBack = onFirstBack as () -> Unit
            val connectionErrorIcon = HubConnectionIcons.connectionError
            val connectionErrorTitle = P5.B0_2.g(impl, 2132017292)
            val connectionErrorMessage = P5.B0_2.g(impl, 2132017291)
            val connectionErrorButton = P5.B0_2.g(impl, 2132019065)
            impl.startReplaceableGroup(-1186302611)
            val firstRetryChanged = impl.changedInstance(viewModel)
            var onFirstRetry = impl.rememberedValue()
            if (firstRetryChanged || onFirstRetry === empty) {
                onFirstRetry = viewModel::retry
                impl.updateRememberedValue(onFirstRetry)
            }
            impl.r(false)
            val connectionErrorRetry = onFirstRetry as () -> Unit
            // The connection error dialog is given state.connectionErrorDialog. Its title, message
            // and button texts are read on every pass, whatever that state holds.
            ErrorDialogs.ErrorDialog(
                state.connectionErrorDialog, connectionErrorBack, connectionErrorIcon, connectionErrorTitle,
                connectionErrorMessage, connectionErrorButton, null, null, connectionErrorRetry, impl, 384, 192
            )
            impl.startReplaceableGroup(-1186298642)
            val secondBackChanged = impl.changedInstance(viewModel)
            var onSecondBack = impl.rememberedValue()
            if (secondBackChanged || onSecondBack === empty) {
                onSecondBack = viewModel::goBack
                impl.updateRememberedValue(onSecondBack)
            }
            impl.r(false)
            val timeoutBack = onSecondBack as () -> Unit
            val timeoutIcon = HubConnectionIcons.timeout
            val timeoutTitle = P5.B0_2.g(impl, 2132019299)
            val timeoutMessage = P5.B0_2.g(impl, 2132019293)
            // The timeout button text uses the same resource value as the connection error button.
            // The troubleshooting dialog below reuses the timeout title value.
            val timeoutButton = P5.B0_2.g(impl, 2132019065)
            impl.startReplaceableGroup(-1186280403)
            val secondRetryChanged = impl.changedInstance(viewModel)
            var onSecondRetry = impl.rememberedValue()
            if (secondRetryChanged || onSecondRetry === empty) {
                onSecondRetry = viewModel::retry
                impl.updateRememberedValue(onSecondRetry)
            }
            impl.r(false)
            val timeoutRetry = onSecondRetry as () -> Unit
            ErrorDialogs.ErrorDialog(
                state.timeoutDialog, timeoutBack, timeoutIcon, timeoutTitle, timeoutMessage, timeoutButton, null, null,
                timeoutRetry, impl, 384, 192
            )
            impl.startReplaceableGroup(-1186275890)
            val thirdBackChanged = impl.changedInstance(viewModel)
            var onThirdBack = impl.rememberedValue()
            if (thirdBackChanged || onThirdBack === empty) {
                onThirdBack = viewModel::goBack
                impl.updateRememberedValue(onThirdBack)
            }
            impl.r(false)
            val troubleshootingTitle = P5.B0_2.g(impl, 2132019299)
            val troubleshootingMessage = P5.B0_2.g(impl, 2132019298)
            // The two numbers are passed as a list to StepsDialog, alongside the troubleshooting
            // title, message and button text.
            val troubleshootingSteps = listOf(2132019294, 2132019296)
            val troubleshootingButton = P5.B0_2.g(impl, 2132019763)
            impl.startReplaceableGroup(-1186252563)
            val thirdRetryChanged = impl.changedInstance(viewModel)
            var onThirdRetry = impl.rememberedValue()
            if (thirdRetryChanged || onThirdRetry === empty) {
                onThirdRetry = viewModel::retry
                impl.updateRememberedValue(onThirdRetry)
            }
            impl.r(false)
            val troubleshootingBack = onThirdBack as () -> Unit
            val troubleshootingIcon = HubConnectionIcons.troubleshooting
            val troubleshootingRetry = onThirdRetry as () -> Unit
            StepsDialogs.StepsDialog(
                state.troubleshootingDialog, troubleshootingBack, troubleshootingIcon, troubleshootingTitle,
                troubleshootingMessage, troubleshootingButton, null, troubleshootingSteps, null, troubleshootingRetry,
                impl, 12583296
            )
        }
        return Unit
    }

    /**
     * Notification setting. It shows a header item with the setting's title and an icon chosen
     * from its type, then two radio rows: the first is selected when the setting is enabled, the
     * second when it is not. primary is the NotificationSetting and secondary the
     * NotificationSettingsViewModel.
     */
    private fun buildNotificationToggles(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer
            impl.startReplaceableGroup(-483455358)
            val modifierCompanion = Modifier
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = materializerOf(modifierCompanion)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            val spacing = Spacing.large
            val headerModifier = modifierCompanion.padding(horizontal = spacing)
            val setting = primary as NotificationSetting
            val headerTitle = TitleText(setting.title)
            // IconTypes.iconFor maps the setting's type to the header icon. Neither radio row is
            // given an icon.
            val headerIcon = IconTypes.iconFor(setting.type)
            val itemSize = ListItemSize.Large
            ListItems.ListItem(headerModifier, headerTitle, headerIcon, itemSize, null, null, impl, 3072, 48)
            invokeComposable(impl) { HorizontalDivider() }
            val onModifier = modifierCompanion.padding(horizontal = spacing)
            val onLabel = LabelText(P5.B0_2.g(impl, 2132020706))
            impl.startReplaceableGroup(1121117790)
            val viewModel = secondary as NotificationSettingsViewModel
            // Uses `or`, not `||`, so both changedInstance calls run on every invocation. With `||`, the second
            // call would be skipped whenever the first returned true, and the sequence of calls
            // would differ between invocations. The callback is rebuilt when either the view model
            // or the setting changes.
            val onChanged = impl.changedInstance(viewModel) or impl.changedInstance(setting)
            var onSelectOn = impl.rememberedValue()
            val empty = Composer.Empty
            if (onChanged || onSelectOn === empty) {
                onSelectOn = NotificationSettingCallbacks(viewModel, setting, 0)
                impl.updateRememberedValue(onSelectOn)
            }
            val onClickOn = onSelectOn as () -> Unit
            impl.r(false)
            val isEnabled: Boolean
            // The first radio is selected when setting.isEnabled is true, and the second row uses
            // the negation, so exactly one radio is selected. For example, isEnabled false selects
            // the second row.
            ListItems.ListItem(
                onModifier, onLabel, null, itemSize, RadioTrailing(onClickOn, setting.isEnabled.also { isEnabled = it }),
                null, impl, 3456, 32
            )
            invokeComposable(impl) { HorizontalDivider() }
            val offModifier = modifierCompanion.padding(horizontal = spacing)
            val offLabel = LabelText(P5.B0_2.g(impl, 2132020703))
            val isDisabled = !isEnabled
            impl.startReplaceableGroup(1121140095)
            // Same rule as the "on" callback: both changedInstance calls always run, and the final argument 1
            // separates this callback from the one built with 0.
            val offChanged = impl.changedInstance(viewModel) or impl.changedInstance(setting)
            var onSelectOff = impl.rememberedValue()
            if (offChanged || onSelectOff === empty) {
                onSelectOff = NotificationSettingCallbacks(viewModel, setting, 1)
                impl.updateRememberedValue(onSelectOff)
            }
            val onClickOff = onSelectOff as () -> Unit
            impl.r(false)
            ListItems.ListItem(offModifier, offLabel, null, itemSize, RadioTrailing(onClickOff, isDisabled), null, impl, 3456, 32)
            m0.c_2.r(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Onboarding top bar. The exit and back callbacks are bound to primary, an
     * OnboardingFlowViewModel, and the title lambda is built from secondary, the
     * OnboardingFlowState.
     */
    private fun buildPrimaryTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer
            impl.startReplaceableGroup(-1591392713)
            val viewModel = primary as OnboardingFlowViewModel
            val exitChanged = impl.changedInstance(viewModel)
            var onExit = impl.rememberedValue()
            val empty = Composer.Empty
            if (exitChanged || onExit === empty) {
                onExit = viewModel::onExitClicked
                impl.updateRememberedValue(onExit)
            }
            impl.r(false)
            impl.startReplaceableGroup(-1591391145)
            val backChanged = impl.changedInstance(viewModel)
            var onBack = impl.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = viewModel::onBackClicked
                impl.updateRememberedValue(onBack)
            }
            impl.r(false)
            // The title is wrapped in a composableLambda with key 1387950570 and tracking on, so
            // the same lambda object is kept across recompositions while its content can still
            // update.
            SetupTopBar.TopBar(
                composableLambda(impl, 1387950570, true, TopBarTitle(secondary as OnboardingFlowState, 20)),
                onBack as () -> Unit, onExit as () -> Unit, impl, 6
            )
        }
        return Unit
    }

    /**
     * Create or edit set step. It shows a title chosen by isEdit, then the device list only when a
     * device is selected. primary is a MutableState holding a CreateEditSetUiState, and secondary
     * is the CreateEditSetActions.
     */
    private fun buildSelectedDeviceSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val uiState = primary as MutableState<*>
            CreateEditSet.Title(
                (composer as Composer).consume(LocalContext).getString(if ((uiState.value as CreateEditSetUiState).isEdit) 2132018273 else 2132018051),
                composer, 0
            )
            val selectedDevice: Device? = (uiState.value as CreateEditSetUiState).selectedDevice
            // With no selected device only the title is shown. Otherwise the list gets the edit
            // flag, the selected device, setSelectedDevices and roomAllSelectableDevices, all read
            // from the same state.
            if (selectedDevice != null) {
                val edit = (uiState.value as CreateEditSetUiState).isEdit
                val setSelectedDevices: List<Device> = (uiState.value as CreateEditSetUiState).setSelectedDevices
                val roomAllSelectableDevices: List<Device> = (uiState.value as CreateEditSetUiState)
                    .roomAllSelectableDevices
                CreateEditSet.DeviceList(
                    secondary as CreateEditSetActions, edit, selectedDevice, setSelectedDevices,
                    roomAllSelectableDevices, composer, 0
                )
            }
        }
        return Unit
    }

    /**
     * Same Modifier extension as case 7, but for a SelectableOption. primary is the option,
     * secondary is a zero-argument callback, and ClickCallbacks is built with 4. indication = null
     * means no press indication is drawn.
     */
    private fun applyRippleClickable(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val impl = composer
        val remembered = m0.c_2.n(impl, 1617534600, -1821583054)
        val interactionSource = (if (remembered === Composer.Empty) m0.c_2.p(impl) else remembered) as MutableInteractionSource
        impl.r(false)
        val clickableModifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ClickCallbacks(4, primary as SelectableOption, secondary as () -> Unit))
        impl.endReplaceableGroup()
        return clickableModifier
    }

    /**
     * Setup flow top bar, built the same way as buildPrimaryTopBar. It uses a SetupFlowViewModel
     * and a SetupFlowState, its own group keys, and passes 24 to TopBarTitle instead of 20.
     */
    private fun buildSecondaryTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val impl = composer
            impl.startReplaceableGroup(1760639069)
            val viewModel = primary as SetupFlowViewModel
            val exitChanged = impl.changedInstance(viewModel)
            var onExit = impl.rememberedValue()
            val empty = Composer.Empty
            if (exitChanged || onExit === empty) {
                onExit = viewModel::onExitClicked
                impl.updateRememberedValue(onExit)
            }
            impl.r(false)
            impl.startReplaceableGroup(1760640637)
            val backChanged = impl.changedInstance(viewModel)
            var onBack = impl.rememberedValue()
            if (backChanged || onBack === empty) {
                onBack = viewModel::onBackClicked
                impl.updateRememberedValue(onBack)
            }
            impl.r(false)
            SetupTopBar.TopBar(
                composableLambda(impl, -753058873, true, TopBarTitle(secondary as SetupFlowState, 24)),
                onBack as () -> Unit, onExit as () -> Unit, impl, 6
            )
        }
        return Unit
    }

    /**
     * Sunset and sunrise row. A bold title sits at the start, and the formatted offset followed by
     * an icon sits at the end. primary must be a Context for OffsetText.format, and secondary a
     * SunsetSunriseState.
     */
    private fun buildSunsetSunriseCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
            val spaceBetween = Arrangement.SpaceBetween
            val centerVertically = Alignment.CenterVertically
            val impl = composer
            impl.startReplaceableGroup(693286680)
            // SpaceBetween across the full-width row puts the title at the left edge and the inner
            // offset row at the right edge, both centred vertically.
            val rowPolicy = rowMeasurePolicy(spaceBetween, centerVertically, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val rowContent = materializerOf(fillWidth)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(impl).set(rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(impl).set(localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, rowContent, SkippableUpdater(impl), impl, 2058660585)
            invokeComposable(impl) { TextType.title.Bold(impl.consume(LocalContext).getString(2132020700)) }
            impl.startReplaceableGroup(693286680)
            // The inner row has only the bare Modifier, so it wraps the offset text and the icon
            // and keeps them together.
            val valueRowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, impl)
            impl.startReplaceableGroup(-1323940314)
            val valueKeyHash = impl.compoundKeyHash
            val valueLocalMap = impl.currentCompositionLocalMap
            val valueRowContent = materializerOf(modifierCompanion)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(valueRowPolicy, setPolicy)
            Updater<ComposeUiNode>(impl).set(valueLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != valueKeyHash) {
                z2_2.n(valueKeyHash, impl, valueKeyHash, setHash)
            }
            z2_2.o(0, valueRowContent, SkippableUpdater(impl), impl, 2058660585)
            val bodyText = TextType.body
            // The offset text is padded by Spacing.medium on both sides, which also separates it
            // from the icon.
            val offsetModifier = modifierCompanion.padding(horizontal = Spacing.medium)
            val offset: SunsetSunriseOffset = (secondary as SunsetSunriseState).offset
            invokeComposable(impl) { bodyText.Medium(OffsetText.format(primary as Context, offset), offsetModifier) }
            val element = VerticalAlignElement(centerVertically)
            // VerticalAlignElement with CenterVertically is passed as the icon's modifier, which
            // centres it vertically in the inner row.
            invokeComposable(impl) { Icon(painterResource(2131231524), null, element) }
            m0.c_2.r(impl, false, true, false, false)
            m0.c_2.r(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Time row. It shows an icon, a weighted column with the formatted time and an optional offset
     * line, and a trailing chevron only when there is no offset. primary is the offset as a
     * nullable UiText and secondary the LocalTime.
     */
    private fun buildTimeRow(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val fillWidth = modifierCompanion.fillMaxWidth(1.0f)
            val impl = composer
            impl.startReplaceableGroup(693286680)
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val rowContent = materializerOf(fillWidth)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(impl).set(rowPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(impl).set(localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, rowContent, SkippableUpdater(impl), impl, 2058660585)
            val rowScope: RowScope = RowScopeInstance
            val centerVertically = Alignment.CenterVertically
            // The icon's modifier ends with Spacing.medium of end padding, which separates the
            // icon from the text column.
            val iconModifier = rowScope.a(modifierCompanion, centerVertically).padding(end = Spacing.medium)
            invokeComposable(impl) { Icon(painterResource(2131231142), null, iconModifier) }
            // weight(1.0f) lets the text column take all the width left after the icon and the
            // chevron, which keeps the chevron at the row's end.
            val textColumnModifier = with(RowScopeInstance) { modifierCompanion.weight(1.0f) }
            val arrangement = Arrangement.spacedBy(Spacing.xxSmall)
            impl.startReplaceableGroup(-483455358)
            val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val columnKeyHash = impl.compoundKeyHash
            val columnLocalMap = impl.currentCompositionLocalMap
            val columnContent = materializerOf(textColumnModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(columnPolicy, setPolicy)
            Updater<ComposeUiNode>(impl).set(columnLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                z2_2.n(columnKeyHash, impl, columnKeyHash, setHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            impl.startReplaceableGroup(1398691431)
            val titleText = TextType.title
            val offsetText = primary as UiText?
            val time = secondary as LocalTime
            // The two cases sit in separate groups. With no offset, one title text tagged Time is
            // shown. With an offset, a medium title tagged TimeWithOffset is shown plus a body
            // line tagged Offset. Both format the same time through TimeText.format.
            if (offsetText == null) {
                titleText.Text(
                    TimeText.format(impl.consume(LocalContext), time), null, null, TimeTextTags.Time, null,
                    impl, 0, 22
                )
            }
            impl.r(false)
            impl.startReplaceableGroup(1398700702)
            if (offsetText != null) {
                titleText.MediumText(
                    TimeText.format(impl.consume(LocalContext), time), null, null, TimeTextTags.TimeWithOffset,
                    null, impl, 0, 22
                )
                // asString(impl, 0) turns the offset UiText into a String during composition.
                TextType.body.MediumText(offsetText.asString(impl, 0), null, null, TimeTextTags.Offset, null, impl, 0, 22)
            }
            m0.c_2.r(impl, false, false, true, false)
            impl.r(false)
            impl.startReplaceableGroup(-633833600)
            // The chevron shows only when there is no offset, so a row with an offset ends at its
            // text column.
            if (offsetText == null) {
                val chevronModifier = rowScope.a(modifierCompanion, centerVertically).padding(end = Spacing.xSmall)
                invokeComposable(impl) { Icon(painterResource(2131231070), null, chevronModifier) }
            }
            m0.c_2.r(impl, false, false, true, false)
            impl.r(false)
        }
        return Unit
    }

    /**
     * Top bar slots. The title and the menu are each wrapped in a composableLambda with its own
     * key, built from primary (a TopBarTitleState) and secondary (a TopBarMenuState).
     */
    private fun buildTopBarSlots(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TopBarSlots.Slots(
                composableLambda(composer, 629234725, true, TopBarSlotContent(primary as TopBarTitleState, 0)),
                composableLambda(composer, -750550588, true, TopBarSlotContent(secondary as TopBarMenuState, 1)),
                null, composer, 54, 4
            )
        }
        return Unit
    }

    /**
     * OTA notification banner. primary is the list passed to the banner, and secondary is the
     * HomeViewModel whose dismissOtaNotification and navigateTo become the banner's callbacks.
     * There is no skip test, so the body runs on each call.
     */
    private fun buildOtaNotificationBanner(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val fillWidth = Modifier.fillMaxWidth(1.0f)
        val impl = composer
        impl.startReplaceableGroup(-1831761340)
        val viewModel = secondary as HomeViewModel
        val dismissChanged = impl.changedInstance(viewModel)
        var onDismiss = impl.rememberedValue()
        val empty = Composer.Empty
        if (dismissChanged || onDismiss === empty) {
            onDismiss = viewModel::dismissOtaNotification
            impl.updateRememberedValue(onDismiss)
        }
        impl.r(false)
        // Both handlers are cast to one-argument functions, so dismissOtaNotification and
        // navigateTo must each take exactly one parameter.
        val onDismissNotification = onDismiss as (Any?) -> Unit
        impl.startReplaceableGroup(-1831759240)
        val navigateChanged = impl.changedInstance(viewModel)
        var onNavigate = impl.rememberedValue()
        if (navigateChanged || onNavigate === empty) {
            onNavigate = viewModel::navigateTo
            impl.updateRememberedValue(onNavigate)
        }
        impl.r(false)
        val onNavigateTo = onNavigate as (Any?) -> Unit
        // The banner fills the width. It gets the list cast from primary and the two remembered
        // handlers.
        OtaNotifications.Banner(fillWidth, primary as List<*>, onDismissNotification, onNavigateTo, impl, 6)
        return Unit
    }

    /**
     * Favourite devices row. It uses the list from primary (a HomeState) and a toggle callback
     * bound to secondary (a HomeViewModel). Content padding is Spacing.large horizontally, and
     * bottom padding is Spacing.medium.
     */
    private fun buildFavoriteDevicesHeader(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val headerModifier = Modifier.padding(bottom = Spacing.medium)
            val favoriteDevices = (primary as HomeState).favoriteDevices
            val impl = composer
            impl.startReplaceableGroup(-1831743390)
            val viewModel = secondary as HomeViewModel
            val viewModelChanged = impl.changedInstance(viewModel)
            var onToggleFavorite = impl.rememberedValue()
            if (viewModelChanged || onToggleFavorite === Composer.Empty) {
                onToggleFavorite = viewModel::toggleFavoriteDevice
                impl.updateRememberedValue(onToggleFavorite)
            }
            impl.r(false)
            FavoriteDevices.Row(
                headerModifier, favoriteDevices, onToggleFavorite as (Any?) -> Unit,
                PaddingValues(horizontal = Spacing.large), impl, 0
            )
        }
        return Unit
    }

    /**
     * What-is-new content. WhatIsNewContent is called with the feature from primary and the
     * HomeViewModel from secondary, inside an AnimatedVisibility whose visible flag is the
     * constant true.
     */
    private fun buildWhatIsNewDialog(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val viewModel = secondary as HomeViewModel
            val feature = primary as WhatIsNewFeature
            invokeComposable(composer) { AnimatedVisibility(true) {
                WhatIsNewContent(feature, viewModel)
            } }
        }
        return Unit
    }

    /**
     * Yes and no options. Two radio rows sit between three dividers, selected from primary, a
     * nullable Boolean, with callbacks built from the PreferenceViewModel in secondary.
     */
    private fun buildBooleanOptions(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val arrangement = Arrangement.spacedBy(Spacing.medium)
            val impl = composer
            impl.startReplaceableGroup(-483455358)
            val modifierCompanion = Modifier
            val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = materializerOf(modifierCompanion)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            invokeComposable(impl) { HorizontalDivider() }
            val yesLabel = P5.B0_2.g(impl, 2132018462)
            // value == true and value == false are both false when value is null. true selects
            // yes, false selects no, and a missing preference leaves both radios clear.
            val value = primary as Boolean?
            val isYes = value == true
            impl.startReplaceableGroup(-753548467)
            val viewModel = secondary as PreferenceViewModel
            val yesChanged = impl.changedInstance(viewModel)
            var onYes = impl.rememberedValue()
            val empty = Composer.Empty
            if (yesChanged || onYes === empty) {
                // PreferenceCallbacks gets 0 for the yes row and 1 for the no row. Each callback
                // sits in its own group, so the two never share a slot.
                onYes = PreferenceCallbacks(viewModel, 0)
                impl.updateRememberedValue(onYes)
            }
            impl.r(false)
            RadioRows.RadioRow(yesLabel, isYes, null, false, null, false, null, null, onYes as (Any?) -> Unit, impl, 0)
            invokeComposable(impl) { HorizontalDivider() }
            val noLabel = P5.B0_2.g(impl, 2132018461)
            val isNo = value == false
            impl.startReplaceableGroup(-753539346)
            val noChanged = impl.changedInstance(viewModel)
            var onNo = impl.rememberedValue()
            if (noChanged || onNo === empty) {
                onNo = PreferenceCallbacks(viewModel, 1)
                impl.updateRememberedValue(onNo)
            }
            impl.r(false)
            RadioRows.RadioRow(noLabel, isNo, null, false, null, false, null, null, onNo as (Any?) -> Unit, impl, 0)
            invokeComposable(impl) { HorizontalDivider() }
            m0.c_2.r(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Device picker filter chips. This works like buildFilterChips, but with no speaker or
     * empty-list check, so chips are emitted even for an empty options list. The handler is
     * DevicePickerCallbacks over the DevicePickerViewModel in primary, and secondary is the
     * MutableState holding a DeviceSelectionUiState.
     */
    private fun buildFilterOptions(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val chipsModifier = Modifier.padding(bottom = Spacing.medium)
            val uiState = secondary as MutableState<*>
            val filterOptions: List<Int> = (uiState.value as DeviceSelectionUiState).filterOptions
            val selectedFilter = (uiState.value as DeviceSelectionUiState).selectedFilter
            val impl = composer
            impl.startReplaceableGroup(-324636690)
            val viewModel = primary as DevicePickerViewModel
            val viewModelChanged = impl.changedInstance(viewModel)
            var onFilterSelected = impl.rememberedValue()
            if (viewModelChanged || onFilterSelected === Composer.Empty) {
                onFilterSelected = DevicePickerCallbacks(viewModel, 0)
                impl.updateRememberedValue(onFilterSelected)
            }
            impl.r(false)
            FilterChips.Chips(chipsModifier, filterOptions, selectedFilter, null, onFilterSelected as (Any?) -> Unit, impl, 0, 8)
        }
        return Unit
    }

    /**
     * Location settings. It shows title and body texts, a permission status card, a divider, hints
     * with an action bound to goToSettings, and a footer text. primary is a LocationSettingsState
     * and secondary the LocationSettingsViewModel.
     */
    private fun buildSettingsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val arrangement = Arrangement.spacedBy(Spacing.medium)
            val impl = composer
            impl.startReplaceableGroup(-483455358)
            val modifierCompanion = Modifier
            val columnPolicy = columnMeasurePolicy(arrangement, Alignment.Start, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = materializerOf(modifierCompanion)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            invokeComposable(impl) { TextType.title.Text(impl.consume(LocalContext).getString(2132018634)) }
            val bodyText = TextType.body
            invokeComposable(impl) { bodyText.Text(impl.consume(LocalContext).getString(2132018633)) }
            val state = primary as LocationSettingsState
            LocationPermission.StatusCard(state.status, impl, 0)
            Dividers.Divider(impl, 0)
            // Title, description and action are each optional, and a null one becomes a null
            // argument to Hints. Each conversion sits in its own group because asString takes the
            // composer and runs only for non-null values.
            impl.startReplaceableGroup(1062287027)
            val title = state.title
            val titleText = if (title == null) null else title.asString(impl, 0)
            impl.r(false)
            impl.startReplaceableGroup(1062288723)
            val description = state.description
            val descriptionText = if (description == null) null else description.asString(impl, 0)
            impl.r(false)
            impl.startReplaceableGroup(1062290611)
            val action = state.action
            val actionText = if (action == null) null else action.asString(impl, 0)
            impl.r(false)
            impl.startReplaceableGroup(1062291875)
            val viewModel = secondary as LocationSettingsViewModel
            val viewModelChanged = impl.changedInstance(viewModel)
            var onGoToSettings = impl.rememberedValue()
            if (viewModelChanged || onGoToSettings === Composer.Empty) {
                onGoToSettings = viewModel::goToSettings
                impl.updateRememberedValue(onGoToSettings)
            }
            impl.r(false)
            LocationPermission.Hints(titleText, descriptionText, actionText, null, onGoToSettings as () -> Unit, impl, 0)
            // The footer text starts Spacing.small below the hints, in addition to the column's
            // Spacing.medium gap.
            val footerModifier = modifierCompanion.padding(top = Spacing.small)
            invokeComposable(impl) { bodyText.Text(impl.consume(LocalContext).getString(2132018466), footerModifier) }
            m0.c_2.r(impl, false, true, false, false)
        }
        return Unit
    }

    /**
     * Energy data section. A padded, full-size column holds a bold heading, an intro, a box with a
     * card showing the current value and a badge at its top-end corner, an add-data button and a
     * footer. primary is an EnergyDataState and secondary an EnergyDataViewModel.
     */
    private fun buildAddDataContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val spacing = Spacing.large
            // Padding comes before fillMaxSize, so the column fills whatever space remains inside
            // the Spacing.large side insets.
            val contentModifier = modifierCompanion.padding(horizontal = spacing).fillMaxSize(1.0f)
            val impl = composer as Composer
            impl.startReplaceableGroup(-483455358)
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = columnMeasurePolicy(top, start, impl)
            impl.startReplaceableGroup(-1323940314)
            val keyHash = impl.compoundKeyHash
            val localMap = impl.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = materializerOf(contentModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(impl).set(columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(impl).set(localMap, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                z2_2.n(keyHash, impl, keyHash, setHash)
            }
            z2_2.o(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
            val bodyText = TextType.body
            invokeComposable(impl) { bodyText.Bold(impl.consume(LocalContext).getString(2132018463)) }
            val titleText = TextType.title
            val introModifier = modifierCompanion.padding(top = spacing)
            invokeComposable(impl) { titleText.Text(impl.consume(LocalContext).getString(2132018501), introModifier) }
            val boxModifier = modifierCompanion.padding(top = spacing)
            impl.startReplaceableGroup(733328855)
            val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
            impl.startReplaceableGroup(-1323940314)
            val boxKeyHash = impl.compoundKeyHash
            val boxLocalMap = impl.currentCompositionLocalMap
            val boxContent = materializerOf(boxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(boxPolicy, setPolicy)
            Updater<ComposeUiNode>(impl).set(boxLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                z2_2.n(boxKeyHash, impl, boxKeyHash, setHash)
            }
            z2_2.o(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
            val boxScope = BoxScopeInstance
            // The order of the chain matters. heightIn gives the card at least
            // Spacing.contentMinSize, animateContentSize animates size changes, and the
            // Spacing.small top padding sits outside the painted background. The background uses
            // the card shape, and the final Spacing.xLarge padding insets the content inside it.
            val cardModifier = ((((
                            modifierCompanion.fillMaxWidth(1.0f).heightIn(min = Spacing.contentMinSize)
                        ).animateContentSize()).padding(top = Spacing.small)).background(invokeComposableForResult(impl) { colorResource(2131099843) }, Shapes.card)).padding(Spacing.xLarge)
            val cardPolicy = A4.m.r(Spacing.xSmall, impl, -483455358, start, impl)
            impl.startReplaceableGroup(-1323940314)
            val cardKeyHash = impl.compoundKeyHash
            val cardLocalMap = impl.currentCompositionLocalMap
            val cardContent = materializerOf(cardModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(cardPolicy, setPolicy)
            Updater<ComposeUiNode>(impl).set(cardLocalMap, setLocals)
            if (impl.inserting || impl.rememberedValue() != cardKeyHash) {
                z2_2.n(cardKeyHash, impl, cardKeyHash, setHash)
            }
            z2_2.o(0, cardContent, SkippableUpdater(impl), impl, 2058660585)
            // The card stacks a bold title, a full-width spacer, the value text from state.value
            // and a bold description, each tagged with its own EnergyDataTags entry.
            bodyText.BoldText(P5.B0_2.g(impl, 2132021119), null, null, EnergyDataTags.Title, null, impl, 0, 22)
            invokeComposable(impl) { Spacer(modifierCompanion.fillMaxWidth()) }
            val state = primary as EnergyDataState
            titleText.Text(state.value, null, null, EnergyDataTags.Value, null, impl, 0, 22)
            bodyText.BoldText(P5.B0_2.g(impl, 2132019188), null, null, EnergyDataTags.Description, null, impl, 0, 22)
            m0.c_2.r(impl, false, true, false, false)
            // The badge is aligned to the box's top-end corner and inset by Spacing.medium
            // horizontally. A negative y offset lifts it by Spacing.xxSmall; for example, if
            // xxSmall were 4.dp, the badge would move 4.dp up, partly over the card's top gap.
            Badges.Badge(
                boxScope.a(
                    modifierCompanion.padding(horizontal = Spacing.medium).offset(y = Spacing.xxSmall * -1),
                    Alignment.TopEnd
                ),
                impl, 0
            )
            impl.r(false)
            impl.r(true)
            impl.r(false)
            impl.r(false)
            val buttonModifier = modifierCompanion.padding(top = spacing)
            val addLabel = P5.B0_2.g(impl, 2132018453)
            val buttonStyle = ButtonStyles.primary
            val buttonSize = ButtonSize.Small
            impl.startReplaceableGroup(1338433682)
            val viewModel = secondary as EnergyDataViewModel
            val viewModelChanged = impl.changedInstance(viewModel)
            var onAddNewData = impl.rememberedValue()
            if (viewModelChanged || onAddNewData === Composer.Empty) {
                onAddNewData = viewModel::onAddNewData
                impl.updateRememberedValue(onAddNewData)
            }
            impl.r(false)
            // state.isLoading is passed to the add button beside ButtonSize.Small. The click calls
            // onAddNewData, remembered against the view model instance.
            Buttons.Button(
                addLabel, buttonModifier, false, buttonStyle, buttonSize, state.isLoading, null, null, null,
                onAddNewData as () -> Unit, impl, 24576, 452
            )
            // The footer text sits Spacing.xxLarge below the button.
            val footerModifier = modifierCompanion.padding(top = Spacing.xxLarge)
            invokeComposable(impl) { bodyText.Text(impl.consume(LocalContext).getString(2132018499), footerModifier) }
            m0.c_2.r(impl, false, true, false, false)
        }
        return Unit
    }
}
