/*
 * Builds many small composable bodies into one Function3 object. The kind field picks which body
 * runs, and obj supplies the value that body reads, such as a view model, a list-item trailing
 * option, a UI state or a device entry. The invoke method takes a Composer as its second argument
 * and a Number of changed flags as its third. It switches on kind and either renders directly or
 * hands off to a private method for kinds 26 to 28. Most bodies first test the flags to allow
 * skipping, then cache a callback from obj in the composer's remembered slots before passing it to
 * a top bar, toolbar button or settings row. Each body opens and closes its replaceable groups and
 * nodes in matching pairs, so the slot layout stays the same from one pass to the next.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import app.model.DeviceEntry
import app.screens.accessibility.AccessibilityViewModel
import app.screens.color.ColorPickerViewModel
import app.screens.energy.EnergyTitles
import app.screens.energy.EnergyViewModel
import hub.onboarding.HelpViewModel
import app.screens.hub.ObmeTixViewModel
import app.screens.info.InfoViewModel
import app.screens.insights.InsightsBar
import app.screens.language.LanguageViewModel
import app.screens.licenses.LicensesViewModel
import app.screens.members.MembersViewModel
import app.screens.network.NetworkViewModel
import app.screens.notifications.NotificationsViewModel
import app.screens.privacy.PrivacyViewModel
import app.screens.profile.ProfileActions
import app.region2.RegionViewModel
import app.screens.rooms.RoomListViewModel
import app.screens.scenes.SceneEditViewModel
import app.screens.scenes.SceneEditor
import app.screens.shortcuts.ShortcutsViewModel
import app.screens.studio.StudioUiState
import app.screens.studio.StudioViewModel
import app.screens.summary.SummaryState
import app.screens.terms.TermsViewModel
import app.ui.alignment.Alignments
import app.ui.badge.IconBadgeState
import app.ui2.AppTheme
import app.ui.common.Banners
import app.ui.common.ColorResources
import app.ui.common.ColorUtils
import app.ui.common.ContentTopBars
import app.ui.common.Dividers
import app.ui.common.IconButtons
import app.ui.common.IconResources
import app.ui.common.ListItemTrailing
import app.ui.common.PainterResources
import app.ui.common.Pills
import app.ui.common.RadioButtons
import app.ui.common.SectionHeaders
import app.ui.common.SettingsRows
import app.ui.common.ShapeTokens
import app.ui.common.StringResources
import app.ui.common.SummaryCards
import app.ui.common.Switches
import app.ui.common.TopBars
import app.ui.divider.DividerOrientation
import app.ui.icons.IconCategory
import app.ui.layout.Arrangements
import app.ui.layout.BoxLayouts
import app.ui.layout.ColumnLayouts
import app.ui.layout.RowLayouts
import app.ui.material.IconComposables
import app.ui.measure.Materializers
import app.ui.style.DefaultActionStyle
import app.ui.style.IconButtonSize
import app.ui.style.PillSize
import app.ui.style.RadioButtonStyle
import app.ui.style.SwitchStyle
import app.ui.text.TextStyles
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import app.ui.theme.Spacing
import app.ui.topbar.TopBarAction
import app.ui.widgets.BarCharts
import app.ui.widgets.Clips
import app.ui.widgets.DeviceIconMapping
import app.ui.widgets.DeviceIcons
import app.ui.widgets.Images
import app.ui.widgets.ToolbarButtons
import app.fenneto.controller.ProfileViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.ControlAnywhereFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment

import app.ui.components2.trailing.NoIcon
/**
 * obj and kind are fixed at construction and read on every invocation. kind must be one of the
 * values handled in invoke, and obj must have the runtime type that branch casts it to, or the
 * cast throws ClassCastException when the body runs. Any kind below 0 or above 28 falls to the
 * last branch, which treats obj as a DeviceEntry.
 */
class AppConfigurator(@JvmField val obj: Any?, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Creates the instance for kind 22, the profile top bar. The given ProfileActions is cast to
     * ProfileViewModel here, so a ProfileActions of another runtime type throws at construction
     * rather than later during composition.
     */
    constructor(actions: ProfileActions) : this(actions as ProfileViewModel, 22)

    /**
     * Kind 26 draws a top bar with one action built from two resource ids and the default action
     * style; clicking it calls goBack on obj read as an AccessibilityViewModel.
     */
    private fun accessibilityTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Skips the whole body when the changed flags masked with 0x11 equal 16 and the composer
        // reports it may skip. For example, changed = 16 masks to 16 and can skip, while changed =
        // 17 masks to 17 and always renders. The same test opens most branches of invoke.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The group key must stay the same between passes, so the remembered goBack reference
            // is found again in the same slot on the next pass.
            composer.startReplaceableGroup(1103134987)
            val viewModel = obj as AccessibilityViewModel
            val changedViewModel = composer.changedInstance(viewModel)
            // rememberedValue returns Composer.Empty on the first pass, so the method reference is
            // created once and then reused. It is replaced only when changedInstance sees a
            // different view model object, which keeps the click bound to the current instance and
            // not to one from an earlier pass.
            var goBack = composer.rememberedValue()
            if (changedViewModel || goBack === Composer.Empty) {
                goBack = viewModel::goBack
                composer.updateRememberedValue(goBack)
            }
            composer.endReplaceableGroup()
            // The remembered slot is untyped, so the value is cast back to a no-argument function
            // before it goes into the action.
            val onClick = goBack as () -> Unit
            val category = IconCategory.Accessibility
            val actionStyle = DefaultActionStyle
            // The single action is the third argument. The title and the fourth argument are left
            // null; kind 11 shows that the fourth argument takes a list of actions.
            TopBars.topBar(null, null, TopBarAction(2131231674, 2132018918, actionStyle, onClick), null, composer, 0, 11)
        }
        return Unit
    }

    /**
     * Kind 27 draws a top bar with a title string resource and one action; clicking it calls
     * closeScreen on obj read as a StudioViewModel.
     */
    private fun studioTopBar(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = StringResources.stringResource(composer, 2132019026)
            composer.startReplaceableGroup(-805875723)
            val viewModel = obj as StudioViewModel
            val changedViewModel = composer.changedInstance(viewModel)
            var closeScreen = composer.rememberedValue()
            if (changedViewModel || closeScreen === Composer.Empty) {
                // Cached the same way as goBack in kind 26: rebuilt only on the first pass or when
                // obj is a different StudioViewModel instance.
                closeScreen = viewModel::closeScreen
                composer.updateRememberedValue(closeScreen)
            }
            composer.endReplaceableGroup()
            val onClick = closeScreen as () -> Unit
            val category = IconCategory.Accessibility
            val actionStyle = DefaultActionStyle
            // Unlike kind 26, this bar passes the resolved title as its second argument.
            TopBars.topBar(null, title, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 9)
        }
        return Unit
    }

    /**
     * Kind 28 emits the studio screen body by building layout nodes directly. The outer node is a
     * full-width column holding a header box, a title, a body text, an optional info row and an
     * optional banner. Each node follows one pattern: open two groups, create or reuse the node,
     * set its measure policy, composition locals and key hash, run its modifier materializer, open
     * a content group, emit children, then close all of these in reverse order. A missing or extra
     * close call would shift every later slot.
     */
    private fun studioContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every child modifier in this method starts from this empty Modifier chain.
            val modifier = Modifier
            val columnModifier = modifier.fillMaxWidth(1.0f)
            val defaultArrangement = Arrangements.start
            val itemGap = Spacing.itemGap
            // Column children are separated by Spacing.itemGap; the same gap value also pads the
            // inner icon circle further down.
            val verticalArrangement = Arrangements.spacedBy(itemGap)
            composer.startReplaceableGroup(-483455358)
            val columnPolicy = ColumnLayouts.measurePolicy(verticalArrangement, Alignments.columnContent, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            // factory and the three setters below are shared by every node this method emits.
            val factory = ComposeUiNode.Constructor
            val columnMaterializer = Materializers.materializerOf(columnModifier)
            composer.startReusableNode()
            // On the first pass (inserting), a new node is created from the factory. On later
            // passes the node already in this slot is reused, so the order and number of nodes
            // must not change between passes.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Measure policy and locals are written through Updater, which applies a value while
            // inserting or when it differs from the value last stored.
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash follows the same test by hand: always while inserting, otherwise only
            // when the stored hash differs from compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                composer.updateRememberedValue(columnHash)
                composer.apply(columnHash, setKeyHash)
            }
            // The materializer applies columnModifier to the new node before any children are
            // emitted into it.
            columnMaterializer.invoke(SkippableUpdater(composer), composer, 0)
            // Content group of the column. It closes near the end of this method, after the
            // banner, so every later child lands inside the column.
            composer.startReplaceableGroup(2058660585)

            // Header with background image and circled icon
            val headerWidth = modifier.fillMaxWidth(1.0f)
            // Header box: full width, filled with a color resource in a rectangle, with
            // contentPadding above and below.
            val headerColor = ColorResources.colorResource(composer, 2131099829)
            val shape = RectangleShape
            val headerBackground = headerWidth.background(headerColor, shape)
            val contentPadding = Spacing.contentPadding
            val headerModifier = headerBackground.padding(vertical = contentPadding)
            val headerAlignment = Alignments.headerContent
            composer.startReplaceableGroup(733328855)
            // Children of the header box are placed by Alignments.headerContent.
            val headerPolicy = BoxLayouts.measurePolicy(headerAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val headerHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterializer = Materializers.materializerOf(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                composer.updateRememberedValue(headerHash)
                composer.apply(headerHash, setKeyHash)
            }
            headerMaterializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)

            // The inner box holds the image and the circle so both share the imageContent
            // alignment. It takes the bare modifier, so it gets no padding or background of its
            // own.
            val imageAlignment = Alignments.imageContent
            composer.startReplaceableGroup(733328855)
            val imagePolicy = BoxLayouts.measurePolicy(imageAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val imageHash = composer.compoundKeyHash
            val imageLocals = composer.currentCompositionLocalMap
            val imageMaterializer = Materializers.materializerOf(modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(imagePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(imageLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != imageHash) {
                composer.updateRememberedValue(imageHash)
                composer.apply(imageHash, setKeyHash)
            }
            imageMaterializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The image is the first child of the inner box, and the circle box is the second.
            Images.image(PainterResources.painterResource(composer, 2131230928), null, null, null, null, 0.0f, null, composer, 48, 124)
            val cornerShape = AppShapes.rounded
            val clipped = Clips.clip(modifier, ShapeTokens.circle(composer))
            val palette = AppColors.palette
            // Outer circle: the clip is applied before the background, so the RectangleShape fill
            // still shows as a circle. The fill is the palette highlight at alpha 0.5, and
            // iconInset padding leaves a half-transparent ring around the inner circle.
            val circleModifier = clipped.background(ColorUtils.withAlpha(palette.highlight, 0.5f), shape).padding(Spacing.iconInset)
            composer.startReplaceableGroup(733328855)
            val circlePolicy = BoxLayouts.measurePolicy(Alignments.iconContent, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val circleHash = composer.compoundKeyHash
            val circleLocals = composer.currentCompositionLocalMap
            val circleMaterializer = Materializers.materializerOf(circleModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(circlePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(circleLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != circleHash) {
                composer.updateRememberedValue(circleHash)
                composer.apply(circleHash, setKeyHash)
            }
            circleMaterializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Inner circle: same circular clip, full highlight color, and itemGap padding around
            // an icon tinted iconOnAccent.
            val iconModifier = Clips.clip(modifier, ShapeTokens.circle(composer)).background(palette.highlight, shape).padding(itemGap)
            IconComposables.icon(PainterResources.painterResource(composer, 2131231244), null, iconModifier, AppTheme.colors(composer).iconOnAccent, composer, 48, 0)
            // Closing runs in reverse. First come the content group, node and two wrapping groups
            // of the circle box, then the same four for the inner box.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // An empty keyed group sits in the header box after the inner box, with nothing
            // emitted inside it.
            composer.startReplaceableGroup(-934978734)
            composer.endReplaceableGroup()
            // These four calls close the header box. Everything after them is a direct child of
            // the column.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            val title = TextStyles.Title
            // Title and body each get horizontal contentPadding, the same value the header uses
            // vertically.
            val titleModifier = modifier.padding(horizontal = contentPadding)
            title.text(StringResources.stringResource(composer, 2132019417), titleModifier, null, null, null, composer, 0, 28)
            val body = TextStyles.Body
            val bodyModifier = modifier.padding(horizontal = contentPadding)
            body.text(StringResources.stringResource(composer, 2132019416), bodyModifier, null, null, null, composer, 0, 28)
            // This group is present whether or not the row shows, so the banner group after it
            // keeps the same slot position on both paths.
            composer.startReplaceableGroup(32072601)
            // For this kind, obj must be a StudioUiState, while kind 27 reads obj as a
            // StudioViewModel.
            val state = obj as StudioUiState
            // The info row is emitted only when infoVisible is true.
            if (state.infoVisible == true) {
                val rowModifier = modifier.padding(horizontal = contentPadding)
                composer.startReplaceableGroup(693286680)
                // Row children start at the leading edge and are aligned by rowContent: an icon,
                // then a body-style text.
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, Alignments.rowContent, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterializer = Materializers.materializerOf(rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    composer.updateRememberedValue(rowHash)
                    composer.apply(rowHash, setKeyHash)
                }
                rowMaterializer.invoke(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val category = IconCategory.Accessibility
                IconComposables.icon(PainterResources.painterResource(composer, 2131231606), null, null, 0L, composer, 48, 12)
                body.text(StringResources.stringResource(composer, 2132019581), null, null, null, null, composer, 0, 30)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(32085045)
            // The banner appears only when showBanner is true. It gets padding on all sides and
            // two string resources as its texts; the remaining arguments are passed as given.
            if (state.showBanner) {
                Banners.banner(
                    modifier.padding(contentPadding),
                    StringResources.stringResource(composer, 2132019584),
                    StringResources.stringResource(composer, 2132019583),
                    null, false, false, null, null, null, null, composer, 0, 1016
                )
            }
            composer.endReplaceableGroup()
            // Closes the column's content group, its node and the two groups opened before it,
            // matching the start calls at the top of the method.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        return Unit
    }

    /**
     * Dispatches on kind. p2 must be the Composer, and every kind that reads p3 expects a Number
     * of changed flags. Every branch returns Unit except kind 4, which returns a Color, so a
     * caller has to know which kind it built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier = Modifier
        val actionStyle = DefaultActionStyle
        // Composer.Empty marks a remembered slot that has never been written; the callback caches
        // below compare against it.
        val empty = Composer.Empty
        val unit = Unit
        val receiver = obj
        when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 0: obj is an optional drawable id. Null draws nothing, and any other value
                // draws that icon.
                val iconRes = receiver as Int?
                if (iconRes != null) {
                    IconComposables.icon(PainterResources.painterResource(composer, iconRes), null, null, 0L, composer, 48, 12)
                }
                return unit
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val none = NoIcon
                // Kind 1 draws the trailing part of a list item, chosen by the runtime type of
                // obj. Each branch opens its own distinctly keyed group, so switching from one
                // trailing type to another replaces the slot content instead of reusing state left
                // by a different widget.
                val trailing = receiver as ListItemTrailing
                // NoIcon is checked first, by equality, and emits only an empty group.
                if (trailing == none) {
                    composer.startReplaceableGroup(-778393743)
                    composer.endReplaceableGroup()
                } else if (trailing is CustomItem) {
                    composer.startReplaceableGroup(-778390541)
                    // CustomItem runs its own composable with the same composer and zero changed
                    // flags.
                    trailing.item.invoke(composer, 0)
                    composer.endReplaceableGroup()
                } else if (trailing is RadioButton) {
                    composer.startReplaceableGroup(-778387319)
                    // RadioButton passes its selected flag and its onCheckedChanged straight
                    // through, with the subtle style.
                    RadioButtons.radioButton(trailing.selected, null, false, RadioButtonStyle.Subtle, null, trailing.onCheckedChanged, composer, 3072, 22)
                    composer.endReplaceableGroup()
                } else if (trailing is Switch) {
                    composer.startReplaceableGroup(-778377621)
                    val checked = trailing.checked
                    val style = SwitchStyle.Subtle
                    composer.startReplaceableGroup(-778372591)
                    // The wrapper captures trailing, so it is rebuilt whenever trailing changes by
                    // equality, not only by identity. A new Switch with a different
                    // onCheckedChange therefore never calls the stale one.
                    val changedTrailing = composer.changed(trailing)
                    var onCheckedChange = composer.rememberedValue()
                    if (changedTrailing || onCheckedChange === empty) {
                        // The wrapper ignores the Boolean the toggle passes and calls
                        // onCheckedChanged with no arguments. The shown state therefore changes
                        // only when a later pass brings a new trailing.checked.
                        onCheckedChange = { _: Boolean -> trailing.onCheckedChanged() }
                        composer.updateRememberedValue(onCheckedChange)
                    }
                    val onChange = onCheckedChange as (Boolean) -> Unit
                    composer.endReplaceableGroup()
                    Switches.toggle(checked, null, false, style, null, onChange, composer, 3072, 22)
                    composer.endReplaceableGroup()
                } else if (trailing is IconPill) {
                    composer.startReplaceableGroup(1640403094)
                    val size = IconButtonSize.Small
                    // IconPill shows a small icon button with a fixed drawable resource and wires
                    // only its onClick.
                    IconButtons.iconButton(2131232012, null, false, size, false, null, trailing.onClick, composer, 24624)
                    composer.endReplaceableGroup()
                } else if (trailing is DrawableIcon) {
                    composer.startReplaceableGroup(-778357107)
                    // DrawableIcon draws the drawable whose id it carries.
                    IconComposables.icon(PainterResources.painterResource(composer, trailing.drawableId), null, null, 0L, composer, 48, 12)
                    composer.endReplaceableGroup()
                } else {
                    // Any type not matched above, other than Pill, opens and closes an empty group
                    // and then throws NoWhenBranchMatchedException. A new ListItemTrailing subtype
                    // needs its own branch before this point.
                    if (trailing !is Pill) {
                        composer.startReplaceableGroup(-778394772)
                        composer.endReplaceableGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceableGroup(1640973277)
                    val size = PillSize.Small
                    // Pill shows its label as a small pill that calls its onClick.
                    Pills.pill(trailing.label, null, false, size, false, null, trailing.onClick, composer, 3072, 54)
                    composer.endReplaceableGroup()
                }
                return unit
            }
            2 -> {
                // Kind 2 does not read the changed flags. Every time it runs, it calls
                // ControlAnywhereScreen on the fragment held in obj.
                val composer = p2 as Composer
                (receiver as ControlAnywhereFragment).ControlAnywhereScreen(null, composer, 0)
                return unit
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 3 draws a settings row with an icon, a title resource and a click that
                // opens the forget-hub dialog, followed by a divider.
                val title = StringResources.stringResource(composer, 2132020463)
                composer.startReplaceableGroup(-1975251259)
                // The forget-hub action is cached per ObmeTixViewModel instance. The divider
                // under the row is inset horizontally by contentPadding.
                val viewModel = receiver as ObmeTixViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var showDialog = composer.rememberedValue()
                if (changedViewModel || showDialog === empty) {
                    showDialog = viewModel::showForgetHubDialog
                    composer.updateRememberedValue(showDialog)
                }
                composer.endReplaceableGroup()
                SettingsRows.iconRow(2131232192, title, null, false, null, null, null, 0L, showDialog as () -> Unit, composer, 0, 252)
                Dividers.divider(modifier.padding(horizontal = Spacing.contentPadding), DividerOrientation.Horizontal, composer, 48)
                return unit
            }
            4 -> {
                val composer = p2 as Composer
                // Kind 4 is the only branch that returns a value, and it does not read the changed
                // flags. A reachable device gets textPrimary and an unreachable one gets
                // textDisabled. Each color is read inside its own keyed group, so the two paths
                // never share slots.
                composer.startReplaceableGroup(-1496072691)
                val color: Color
                if ((receiver as DeviceWithPowerOnSettingsModel).isReachable) {
                    composer.startReplaceableGroup(-1169435153)
                    color = AppTheme.colors(composer).textPrimary
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-1169340913)
                    color = AppTheme.colors(composer).textDisabled
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
                // The outer group is closed before returning, so the caller's group stack is
                // balanced no matter which color was chosen.
                return color
            }
            5 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 5: obj must be a CharSequence, shown as a section header with sectionGap
                // above it.
                SectionHeaders.header(
                    Modifier.padding(top = Spacing.sectionGap),
                    receiver as CharSequence, composer, 0
                )
                return unit
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kinds 6, 7, 10, 14, 15, 16, 17, 20 and 24 build the same single-action top bar.
                // They differ only in the view model type cast from obj, the method referenced and
                // the group key, and each caches its callback per view model instance.
                composer.startReplaceableGroup(1983830578)
                val viewModel = receiver as InfoViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 7: the same bar, bound to LicensesViewModel.goBack.
                composer.startReplaceableGroup(1525587448)
                val viewModel = receiver as LicensesViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 8: a back toolbar button bound to RoomListViewModel.onBack. The reference
                // is stored in the slot before it is assigned locally, which has the same effect
                // as the other branches.
                composer.startReplaceableGroup(853331495)
                val viewModel = receiver as RoomListViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()
                if (changedViewModel || onBack === empty) {
                    val reference = viewModel::onBack
                    composer.updateRememberedValue(reference)
                    onBack = reference
                }
                composer.endReplaceableGroup()
                ToolbarButtons.backButton(onBack as () -> Unit, composer, 0)
                return unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 9 feeds a summary card with title, subtitle and items straight from the
                // SummaryState in obj. No callback is cached, so no remember group is opened.
                val state = receiver as SummaryState
                SummaryCards.summaryCard(state.title, state.subtitle, state.items, composer, 0)
                return unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 10: the same bar, bound to LanguageViewModel.goBack.
                composer.startReplaceableGroup(-888560940)
                val viewModel = receiver as LanguageViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 11 caches a lambda that calls editor.onClose, rather than a method
                // reference. The lambda is rebuilt when a different SceneEditor instance arrives
                // in obj.
                composer.startReplaceableGroup(-234304571)
                val editor = receiver as SceneEditor
                val changedEditor = composer.changedInstance(editor)
                var onClose = composer.rememberedValue()
                if (changedEditor || onClose === empty) {
                    onClose = { editor.onClose() }
                    composer.updateRememberedValue(onClose)
                }
                val onClick = onClose as () -> Unit
                composer.endReplaceableGroup()
                val category = IconCategory.Accessibility
                // Here the action is a one-element list in the fourth argument and the third
                // argument is null, unlike the single-action bars elsewhere in this class.
                TopBars.topBar(null, null, null, listOf(TopBarAction(2131231674, 2132018918, actionStyle, onClick)), composer, 0, 7)
                return unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 12: a back toolbar button bound to SceneEditViewModel.onEditBack.
                composer.startReplaceableGroup(1409240413)
                val viewModel = receiver as SceneEditViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var onEditBack = composer.rememberedValue()
                if (changedViewModel || onEditBack === empty) {
                    val reference = viewModel::onEditBack
                    composer.updateRememberedValue(reference)
                    onEditBack = reference
                }
                composer.endReplaceableGroup()
                ToolbarButtons.backButton(onEditBack as () -> Unit, composer, 0)
                return unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 13: an edit toolbar button bound to ShortcutsViewModel.onEditClicked.
                composer.startReplaceableGroup(-325997641)
                val viewModel = receiver as ShortcutsViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var onEditClicked = composer.rememberedValue()
                if (changedViewModel || onEditClicked === empty) {
                    onEditClicked = viewModel::onEditClicked
                    composer.updateRememberedValue(onEditClicked)
                }
                composer.endReplaceableGroup()
                ToolbarButtons.editButton(onEditClicked as () -> Unit, composer, 0)
                return unit
            }
            14 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 14: the same bar, bound to NotificationsViewModel.goBack.
                composer.startReplaceableGroup(-2021119304)
                val viewModel = receiver as NotificationsViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            15 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 15: the same bar, bound to PrivacyViewModel.goBack.
                composer.startReplaceableGroup(-16350600)
                val viewModel = receiver as PrivacyViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 16: the same bar, bound to RegionViewModel.goBack.
                composer.startReplaceableGroup(771692604)
                val viewModel = receiver as RegionViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            17 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 17: the same bar, bound to HelpViewModel.goBack.
                composer.startReplaceableGroup(351335363)
                val viewModel = receiver as HelpViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            18 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 18: a done toolbar button that calls dismissColorModal on the
                // ColorPickerViewModel in obj.
                composer.startReplaceableGroup(22065882)
                val viewModel = receiver as ColorPickerViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var dismiss = composer.rememberedValue()
                if (changedViewModel || dismiss === empty) {
                    dismiss = viewModel::dismissColorModal
                    composer.updateRememberedValue(dismiss)
                }
                composer.endReplaceableGroup()
                ToolbarButtons.doneButton(dismiss as () -> Unit, composer, 0)
                return unit
            }
            19 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 19: obj is an ArrayList of InsightsBar, split into three parallel lists
                // kept in the same order, so index i of labels, values and details all describe
                // bar i. For example, two bars give three lists of size two, and an empty list
                // gives three empty lists. The chart fills the available width and height.
                val bars = receiver as ArrayList<InsightsBar>
                val values = bars.map { it.value }
                val labels = bars.map { it.label }
                val details = bars.map { it.detail }
                BarCharts.barChart(
                    labels, values, details,
                    modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f),
                    null, null, null, null, null, composer, 3072
                )
                return unit
            }
            20 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 20: the same bar, bound to TermsViewModel.onBack rather than a goBack
                // method.
                composer.startReplaceableGroup(-559335014)
                val viewModel = receiver as TermsViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()
                if (changedViewModel || onBack === empty) {
                    onBack = viewModel::onBack
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceableGroup()
                val onClick = onBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            21 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 21: a close toolbar button bound to NetworkViewModel.goBack, with the
                // reference stored before it is assigned, as in kind 8.
                composer.startReplaceableGroup(-1253200005)
                val viewModel = receiver as NetworkViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    val reference = viewModel::goBack
                    composer.updateRememberedValue(reference)
                    goBack = reference
                }
                composer.endReplaceableGroup()
                ToolbarButtons.closeButton(goBack as () -> Unit, composer, 0)
                return unit
            }
            22 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 22, the kind the secondary constructor builds: the same back action plus a
                // title string resource passed as the second argument.
                composer.startReplaceableGroup(645826848)
                val viewModel = receiver as ProfileViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                val backAction = TopBarAction(2131231512, 2132018981, actionStyle, onClick)
                TopBars.topBar(null, StringResources.stringResource(composer, 2132018708), backAction, null, composer, 0, 9)
                return unit
            }
            23 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 23: a content top bar titled by EnergyTitles.title, whose back action calls
                // EnergyViewModel.onBack.
                val title = EnergyTitles.title
                composer.startReplaceableGroup(-1208851090)
                val viewModel = receiver as EnergyViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()
                if (changedViewModel || onBack === empty) {
                    onBack = viewModel::onBack
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceableGroup()
                ContentTopBars.topBar(title, onBack as () -> Unit, composer, 6)
                return unit
            }
            24 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                // Kind 24: the same bar, bound to MembersViewModel.goBack.
                composer.startReplaceableGroup(-438297851)
                val viewModel = receiver as MembersViewModel
                val changedViewModel = composer.changedInstance(viewModel)
                var goBack = composer.rememberedValue()
                if (changedViewModel || goBack === empty) {
                    goBack = viewModel::goBack
                    composer.updateRememberedValue(goBack)
                }
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = IconCategory.Accessibility
                TopBars.topBar(null, null, TopBarAction(2131231512, 2132018981, actionStyle, onClick), null, composer, 0, 11)
                return unit
            }
            // Kind 25 calls PlaylistHeader on the fragment in obj, after the usual skip test.
            25 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                (receiver as PlaylistFragment).PlaylistHeader(composer, 0)
                return unit
            }
            // Kinds 26 to 28 pass all three arguments to a private method, and each of those
            // methods returns Unit.
            26 -> return accessibilityTopBar(p1, p2, p3)
            27 -> return studioTopBar(p1, p2, p3)
            28 -> return studioContent(p1, p2, p3)
            else -> {
                // Every other kind draws a device icon for the DeviceEntry held in obj.
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return unit
                    }
                }
                val entry = receiver as DeviceEntry
                // The drawable is found by mapping the entry to an icon, then resolving that icon
                // to a resource.
                val iconRes = IconResources.drawable(DeviceIconMapping.iconFor(entry))
                // The two flags come from two separate calls to isActive. When both calls return
                // true, active is true and inactive is false.
                val active = entry.isActive()
                val inactive = !entry.isActive()
                // The badge state takes the icon resource and the two flags; the other
                // IconBadgeState arguments and the deviceIcon arguments are passed as given.
                DeviceIcons.deviceIcon(IconBadgeState(iconRes, active, inactive, null, false, false, 230), null, 0.0f, null, false, 0L, 0L, composer, 0, 126)
                return unit
            }
        }
    }
}
