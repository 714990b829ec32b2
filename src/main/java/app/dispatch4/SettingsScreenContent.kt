/*
 * Emits one of many small Compose bodies, chosen by `kind`, such as headers, top-bar titles, back
 * and close buttons, themed wrappers, navigation hosts and text. Each call casts `captured` to the
 * type its branch expects, so a mismatched `kind`/`captured` pair fails with a ClassCastException.
 * Most branches first test the changed flags and skip straight to the group end when the composer
 * allows it. Branches that hand a callback to a button build it inside their own group and reuse
 * the remembered object until the captured object changes. The only state is what the composer
 * keeps in its remembered slots.
 */
package app.dispatch4

import activities.ActivityListener
import adapters.RoomBackReference
import androidx.compose.foundation.layout.fillMaxWidth
import backup.RestoreViewModel
import basics.UnitValue
import blocks.ComposableBlock
import blocks.ComposableBlocks
import colors.ColorLocals
import colors.ColorSet
import colors.Palettes
import columns.Arrangements
import columns.ColumnPolicies
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.AccessWhileAwayGoodToKnowFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.ControlFromAnywhereGoodToKnowFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.integration.IntegrationsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.MatterIntegrationStatus
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionFragment
import com.selravik.system2.screen.ComposeNavActivity
import components.AppThemes
import components.CloseButtons
import components.Headers
import components.IntegrationCards
import components.NavHosts
import components.NavRemember
import components.StringResources
import controls.ControlViewModel
import details.DetailBackReference
import details.DetailHeader
import effects.ActivityEffect
import flows.FlowReference
import flows.FlowViewModel
import functions.Lambda0
import functions.Lambda1
import functions.Lambda2
import goodtoknow.AccessWhileAwayContent
import goodtoknow.ControlAnywhereContent
import hubs.HubCallback
import items.ItemHeader
import items.RestoreReference
import landing.LandingNavBuilder
import landing.LandingOverlay
import landing.LandingState
import layout.Materializers
import layout.MeasureRule
import legal.LegalNavBuilder
import lists.ListBackReference
import lists.ListHeaderState
import material.MaterialThemes
import material.Texts
import media.IconRef
import model.ItemInfo
import model.ItemSummary
import model.NamedItem
import motion.GroupEnds
import motion.Transitions
import nav.DestinationListener
import nav.HostController
import nav.NavigationController
import nav.Navigator
import navbuilders.ControllerNavBuilder
import navigation.NavHostContent
import nodes.NodeFactories
import nodes.NodeFactory
import nodes.NodeSetter
import references.BackNavReference
import reflect.FunctionRef
import refs.BackReference
import rooms.RoomDialogViewModel
import rooms.RoomScreenState
import rooms.RoomState
import rooms.RoomViewModel
import rowmodel.RowContent
import rowmodel.RowItem
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerSentinels
import runtime.EmptyMarker
import runtime.LocalKey
import runtime.LocalValues
import runtime.ObservedState
import runtime.RuntimeKt
import runtime.UpdaterScope
import scenes.SceneActions
import scenes.SceneHeader
import scenes.SceneViewModel
import schedules.ScheduleActions
import schedules.ScheduleHeader
import schedules.ScheduleViewModel
import sheets.SheetHeader
import styles.TextRole
import text.TextWeight
import titles.TitleState
import typography.TextComposables
import ui.Alignments
import ui.Modifiers
import ui.UiModifier
import widgets.Labels
import widgets.Rows
import widgets.StateCollect
import widgets.TopBars
import app.ui2.canSkip
import composition.currentLocals
import composition.endGroup
import composition.startGroup

// Composable content lambdas shared in one class; `kind` selects the body, `captured` is its captured value.
class SettingsScreenContent(@JvmField val captured: Any?, @JvmField val kind: Int) : Lambda2 {

    /**
     * `composerArg` must be a Composer (and a ComposerImpl wherever a branch casts it) and
     * `changedArg` a Number. The return value is UnitValue.INSTANCE in every branch, whether or
     * not anything was emitted.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // The body is skipped when the low two bits of the flags equal 2 and the composer
                // can skip. For example, flags 6 give 6 and 3 = 2, so the body is skipped if
                // canSkip holds. Flags 1 give 1 and 3 = 1, so the body runs. Every branch below
                // applies the same test.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // `info` may be null. In that case both the title and the icon URL fall back
                    // to "".
                    val info: ItemInfo? = (captured as InfoHeaderState).info
                    // This stays "" unless `info`, its `icon` and that icon's `url` are all
                    // non-null. Headers.iconHeader therefore always gets a non-null string here.
                    var iconUrl = ""
                    val title = if (info != null) info.title else ""
                    if (info != null) {
                        val icon: IconRef? = info.icon
                        if (icon != null) {
                            val url = icon.url
                            if (url != null) {
                                iconUrl = url
                            }
                        }
                    }
                    Headers.iconHeader(iconUrl, title, composer, 0)
                }
                UnitValue.INSTANCE
            }
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // The group isolates the remember slot, so the reference below keeps its
                    // position across recompositions.
                    impl.startGroup(384000309)
                    val viewModel = captured as DetailViewModel
                    // A new back reference is built only when `changed` is true or the slot still
                    // holds the EMPTY sentinel, which happens on first composition. Otherwise the
                    // stored reference is reused, so the button receives the same object each
                    // time.
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        // The reference is bound to this view model and targets `onBack` as
                        // declared on DetailActions. The trailing numeric arguments are passed
                        // through unchanged.
                        remembered = BackReference(0, viewModel, DetailActions::class.java, "onBack", "onBack()V", 0, 9)
                        impl.updateRememberedValue(remembered)
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    // The remembered FunctionRef is used as the button's Lambda0. Pressing the
                    // button calls `onBack` on the captured view model.
                    TopBars.backButton(0, 1, 0L, impl, reference as Lambda0)
                }
                UnitValue.INSTANCE
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Applies the app's color scheme from AppThemes around the captured
                    // ComposableBlock, which must already be a composable block.
                    MaterialThemes.themed(AppThemes.colorScheme(composer), null, null, captured as ComposableBlock, composer, 0, 6)
                }
                UnitValue.INSTANCE
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Titles here use 0L as the color argument, while kinds 5 to 7 pass the
                    // default palette's title color.
                    TopBars.title((captured as TitleState).title, 0L, composer, 0, 2)
                }
                UnitValue.INSTANCE
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The title is read through RoomScreenState.details, so `details` must be
                    // non-null at this point.
                    TopBars.title((captured as RoomScreenState).details.title, 0L, composer, 0, 2)
                }
                UnitValue.INSTANCE
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // This uses the same remember pattern as kind 1, keyed on the RoomViewModel
                    // rather than a detail view model.
                    impl.startGroup(-1084939533)
                    val viewModel = captured as RoomViewModel
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        remembered = RoomBackReference(0, viewModel, RoomViewModel::class.java, "onBack", "onBack()V", 0, 26)
                        impl.updateRememberedValue(remembered)
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    // Unlike kinds 1, 18 and 27, this back button passes 0 as its second argument
                    // and the default palette's title color instead of 0L.
                    TopBars.backButton(0, 0, Palettes.DEFAULT.titleColor, impl, reference as Lambda0)
                }
                UnitValue.INSTANCE
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // A missing room yields a null name, which becomes "" just before the title is
                    // drawn.
                    val room: RoomDTO? = (captured as RoomState).room
                    val name: String?
                    if (room != null) {
                        name = room.name
                    } else {
                        name = null
                    }
                    TopBars.title(name ?: "", Palettes.DEFAULT.titleColor, composer, 0, 0)
                }
                UnitValue.INSTANCE
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startGroup(568613492)
                    val viewModel = captured as FlowViewModel
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        // The back action here targets `onBackClick` on FlowViewModel itself, not
                        // on a separate actions type.
                        remembered = FlowReference(0, viewModel, FlowViewModel::class.java, "onBackClick", "onBackClick()V", 0, 2)
                        impl.updateRememberedValue(remembered)
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    TopBars.backButton(0, 0, Palettes.DEFAULT.titleColor, impl, reference as Lambda0)
                }
                UnitValue.INSTANCE
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startGroup(1826950894)
                    val viewModel = captured as RoomDialogViewModel
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        // The close reference targets `onCloseClicked`. It is stored in the slot
                        // first and then assigned to `remembered`, so both paths below read the
                        // same object.
                        val closeReference = FlowReference(0, viewModel, RoomDialogViewModel::class.java, "onCloseClicked", "onCloseClicked()V", 0, 5)
                        impl.updateRememberedValue(closeReference)
                        remembered = closeReference
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    // CloseButtons.close receives the remembered reference, so a close press calls
                    // into the captured dialog view model.
                    CloseButtons.close(reference as Lambda0, impl, 0)
                }
                UnitValue.INSTANCE
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val state = captured as LandingState
                    val impl = composer as ComposerImpl
                    // The nav builder is keyed on the LandingState. A different state object
                    // rebuilds the builder, while the same one reuses it.
                    impl.startGroup(-859984849)
                    val changed = impl.changed(state)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        remembered = LandingNavBuilder(state, 0)
                        impl.updateRememberedValue(remembered)
                    }
                    val builder = remembered as Lambda1
                    impl.endGroup(false)
                    // The host is driven by `state.controller` with "landing" as its start route,
                    // and the remembered builder supplies the graph. The overlay that follows is
                    // emitted after the host in the same call.
                    NavHosts.host(state.controller, "landing", null, null, null, null, null, null, null, builder, impl, 48, 508)
                    // Overlay shown while the landing state holds a value
                    androidx.compose.animation.a_2.c(state.overlay.value != null, null, Transitions.enter(null, 3), Transitions.exit(null, 3),
                            null, ComposableBlocks.create(impl, -1888027695, LandingOverlay(state, 1)), impl, 200064, 18)
                }
                UnitValue.INSTANCE
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val item: NamedItem = (captured as ItemHeader).item
                    val icon: IconRef? = item.icon()
                    // Unlike kind 0, a missing icon passes null as the URL rather than "". The
                    // name is taken from the item without a fallback.
                    Headers.iconHeader(if (icon != null) icon.url else null, item.name, composer, 0)
                }
                UnitValue.INSTANCE
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val row = captured as RowContent
                    // Both label and value come straight from the captured RowContent.
                    Rows.labeledRow(row.label, row.value, composer, 0)
                }
                UnitValue.INSTANCE
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The whole captured RowItem is handed to the row composable, which reads its
                    // own fields.
                    Rows.itemRow(captured as RowItem, composer, 0)
                }
                UnitValue.INSTANCE
            }
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The button label is resolved from a string resource before the remember
                    // group opens, so it is re-read on every non-skipped composition.
                    val label = StringResources.string(composer, 2132018915)
                    val impl = composer as ComposerImpl
                    impl.startGroup(-677626866)
                    val viewModel = captured as RestoreViewModel
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        // The text button's action calls `restore` on the captured
                        // RestoreViewModel.
                        remembered = RestoreReference(0, viewModel, RestoreViewModel::class.java, "restore", "restore()V", 0, 27)
                        impl.updateRememberedValue(remembered)
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    TopBars.textButton(label, null, reference as Lambda0, false, impl, 0, 10)
                }
                UnitValue.INSTANCE
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured fragment is wrapped into a keyed composable block and passed to
                    // AppThemes.wrap with `false` as its first argument.
                    AppThemes.wrap(false, ComposableBlocks.create(composer, 1246231006, AccessWhileAwayContent(captured as AccessWhileAwayGoodToKnowFragment)), composer,
                            48, 1)
                }
                UnitValue.INSTANCE
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // This mirrors kind 14, with the control-from-anywhere content and a different
                    // block key.
                    AppThemes.wrap(false, ComposableBlocks.create(composer, -2031814064, ControlAnywhereContent(captured as ControlFromAnywhereGoodToKnowFragment)),
                            composer, 48, 1)
                }
                UnitValue.INSTANCE
            }
            16 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val header = captured as DetailHeader
                    // The title is resolved inside composition via `resolve(composer, 0)`, while
                    // the icon is passed as stored on the header.
                    val title = header.title.resolve(composer, 0)
                    Headers.iconHeader(header.icon, title, composer, 0)
                }
                UnitValue.INSTANCE
            }
            17 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val header = captured as SceneHeader
                    // This is the same header shape as kind 16, reading from a SceneHeader instead
                    // of a DetailHeader.
                    val title = header.title.resolve(composer, 0)
                    Headers.iconHeader(header.icon, title, composer, 0)
                }
                UnitValue.INSTANCE
            }
            18 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startGroup(-951991120)
                    val viewModel = captured as SceneViewModel
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        // The back reference targets `onBackClicked` declared on SceneActions and
                        // is bound to the captured SceneViewModel.
                        remembered = DetailBackReference(0, viewModel, SceneActions::class.java, "onBackClicked", "onBackClicked()V", 0, 13)
                        impl.updateRememberedValue(remembered)
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    TopBars.backButton(0, 1, 0L, impl, reference as Lambda0)
                }
                UnitValue.INSTANCE
            }
            19 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // All four legal builders live in one group. Each is created only when its
                    // slot holds EMPTY and there is no `changed` check, so once created they are
                    // never rebuilt for this composition position.
                    impl.startGroup(12150140)
                    var first = impl.rememberedValue()
                    val empty: EmptyMarker = ComposerSentinels.EMPTY
                    if (first === empty) {
                        // The builders differ only by the integer passed in, 4 through 7. They
                        // capture nothing from `captured`, which is why no key is needed.
                        first = LegalNavBuilder(4)
                        impl.updateRememberedValue(first)
                    }
                    val builder1 = first as Lambda1
                    var second = com.google.android.gms.internal.measurement.z2_2.e(12154299, impl, false)
                    if (second === empty) {
                        second = LegalNavBuilder(5)
                        impl.updateRememberedValue(second)
                    }
                    val builder2 = second as Lambda1
                    var third = com.google.android.gms.internal.measurement.z2_2.e(12152284, impl, false)
                    if (third === empty) {
                        third = LegalNavBuilder(6)
                        impl.updateRememberedValue(third)
                    }
                    val builder3 = third as Lambda1
                    var fourth = com.google.android.gms.internal.measurement.z2_2.e(12156379, impl, false)
                    if (fourth === empty) {
                        fourth = LegalNavBuilder(7)
                        impl.updateRememberedValue(fourth)
                    }
                    val builder4 = fourth as Lambda1
                    impl.endGroup(false)
                    // The fifth builder sits in a separate group because, unlike the first four,
                    // it depends on the captured controller and must be rebuilt when the
                    // controller changes.
                    impl.startGroup(12158112)
                    val controller = captured as NavigationController
                    val changed = impl.changed(controller)
                    var fifth = impl.rememberedValue()
                    if (changed || fifth === empty) {
                        // The builder is bound to the captured NavigationController and rebuilt
                        // whenever `changed` reports a different controller.
                        fifth = ControllerNavBuilder(controller, 13)
                        impl.updateRememberedValue(fifth)
                    }
                    val builder5 = fifth as Lambda1
                    impl.endGroup(false)
                    // The host starts at the "terms" route and receives all five remembered
                    // builders in fixed argument order. Reordering them would hand each builder to
                    // a different parameter.
                    NavHosts.host(captured as NavigationController, "terms", null, null, null, builder1, builder2, builder3, builder4, builder5, impl, 115015680, 28)
                }
                UnitValue.INSTANCE
            }
            20 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startGroup(241655467)
                    // The remember key is the fragment itself, so a new fragment instance produces
                    // a new HubCallback.
                    val fragment = captured as PowerOnRoomsSettingsFragment
                    val changed = impl.changed(fragment)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        remembered = HubCallback(fragment, 1)
                        impl.updateRememberedValue(remembered)
                    }
                    val callback = remembered as Lambda0
                    impl.endGroup(false)
                    // The back icon calls the remembered HubCallback directly, with no FunctionRef
                    // wrapper involved.
                    TopBars.backIcon(callback, impl, 0)
                }
                UnitValue.INSTANCE
            }
            21 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startGroup(-865633557)
                    val viewModel = captured as ControlViewModel
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        // The reference is stored in the slot before it is assigned to
                        // `remembered`, the same as kind 8. It targets `onBack` on
                        // ControlViewModel.
                        val backReference = BackNavReference(0, viewModel, ControlViewModel::class.java, "onBack", "onBack()V", 0, 29)
                        impl.updateRememberedValue(backReference)
                        remembered = backReference
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    TopBars.backIcon(reference as Lambda0, impl, 0)
                }
                UnitValue.INSTANCE
            }
            22 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    // Builds a column by hand with top arrangement and start alignment. Node
                    // creation, measure policy, locals and key hash must be set in this order
                    // before the content runs.
                    impl.startGroup(-483455358)
                    val modifier = Modifiers.EMPTY
                    val measureRule: MeasureRule = ColumnPolicies.policy(Arrangements.TOP, Alignments.START, impl)
                    impl.startGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val locals: LocalValues = impl.currentLocals()
                    val factory: NodeFactory = NodeFactories.CONSTRUCTOR
                    val materialized: ComposableBlock = Materializers.materialize(modifier)
                    impl.startReusableNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, so the setters below must run on both paths.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy and locals are pushed to the node on every non-skipped
                    // pass, whether the node is new or reused.
                    RuntimeKt.updateNode(impl, NodeFactories.SET_MEASURE_POLICY, measureRule)
                    RuntimeKt.updateNode(impl, NodeFactories.SET_LOCALS, locals)
                    val setKeyHash: NodeSetter = NodeFactories.SET_KEY_HASH
                    // The key hash is written only on first insertion or when the stored value
                    // differs from the current compoundKeyHash. An unchanged hash is left as is.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        com.google.android.gms.internal.measurement.z2_2.n(keyHash, impl, keyHash, setKeyHash)
                    }
                    com.google.android.gms.internal.measurement.z2_2.o(0, materialized, UpdaterScope(impl), impl, 2058660585)
                    val texts = TextComposables.INSTANCE
                    val summary = captured as ItemSummary
                    // The title always fills the full width and uses the TITLE role.
                    texts.heading(summary.title, modifier.fillMaxWidth(1.0f), null, TextRole.TITLE, null, impl, 48,
                            20)
                    // The optional icon line gets its own group, so its presence or absence does
                    // not shift the slots of the availability note that follows.
                    impl.startGroup(-322917010)
                    val icon: IconRef? = summary.icon
                    // When the summary has no icon, nothing is emitted in this group. The group is
                    // still opened and closed, which keeps the slot layout stable.
                    if (icon != null) {
                        val fullWidth: UiModifier = modifier.fillMaxWidth(1.0f)
                        val role = TextRole.SUBTITLE
                        texts.body(icon.url, fullWidth, null, role, null, impl, 48, 20)
                    }
                    impl.endGroup(false)
                    impl.startGroup(-322904658)
                    // The note row appears only when `available` is false. Its text comes from a
                    // string resource and uses the NOTE role.
                    if (!summary.available) {
                        texts.body(StringResources.string(impl, 2132019063), modifier.fillMaxWidth(1.0f), null,
                                TextRole.NOTE, null, impl, 48, 20)
                    }
                    // These end calls must balance the groups and node opened for the column
                    // above. Removing or reordering any start or end call would corrupt the
                    // composer's group structure.
                    GroupEnds.endGroups(impl, false, false, true, false)
                    impl.endGroup(false)
                }
                UnitValue.INSTANCE
            }
            23 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // A null header is allowed and simply emits nothing inside this branch.
                    val header = captured as SheetHeader?
                    if (header != null) {
                        Headers.itemHeader(header, composer, 0)
                    }
                }
                UnitValue.INSTANCE
            }
            24 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // Collects the fragment view model's integration status as observed state, so
                    // a new status value triggers recomposition here. The current value must be a
                    // MatterIntegrationStatus or the casts below fail.
                    val status: ObservedState<*> = StateCollect.collect((captured as IntegrationsFragment).viewModel().integrationStatus, composer)
                    // Reads the state value twice, once for the Matter flag and once for the
                    // control-anywhere flag. Both are passed to the status card.
                    IntegrationCards.matterStatus((status.value as MatterIntegrationStatus).matterActive,
                            (status.value as MatterIntegrationStatus).controlAnywhereActive, composer, 0)
                }
                UnitValue.INSTANCE
            }
            25 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The list header title is resolved in composition before it reaches the top
                    // bar.
                    TopBars.title((captured as ListHeaderState).title.resolve(composer, 0), 0L, composer, 0, 2)
                }
                UnitValue.INSTANCE
            }
            26 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val header = captured as ScheduleHeader
                    val title = header.title.resolve(composer, 0)
                    val colorsKey: LocalKey = ColorLocals.LOCAL
                    // The detail color is the secondaryText of the ColorSet provided through
                    // ColorLocals.LOCAL. If nothing of that type is provided, the cast fails.
                    val detailColor = ((composer as ComposerImpl).consume(colorsKey) as ColorSet).secondaryText
                    val weight = TextWeight.DETAIL
                    // The title and the header detail are joined with a middle-dot separator, and
                    // the detail is styled with the secondary color and the DETAIL weight. For
                    // example, title "Morning" with detail "7:00" would read "Morning · 7:00".
                    TopBars.subtitle(Labels.joined(title, header.detail, detailColor, weight, " \u00b7 ", composer), composer, 0)
                }
                UnitValue.INSTANCE
            }
            27 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val impl = composer as ComposerImpl
                    impl.startGroup(-326001584)
                    val viewModel = captured as ScheduleViewModel
                    val changed = impl.changed(viewModel)
                    var remembered = impl.rememberedValue()
                    if (changed || remembered === ComposerSentinels.EMPTY) {
                        // The back action targets `onBack` declared on ScheduleActions and is
                        // bound to the captured ScheduleViewModel.
                        remembered = ListBackReference(0, viewModel, ScheduleActions::class.java, "onBack", "onBack()V", 0, 9)
                        impl.updateRememberedValue(remembered)
                    }
                    val reference = remembered as FunctionRef
                    impl.endGroup(false)
                    TopBars.backButton(0, 1, 0L, impl, reference as Lambda0)
                }
                UnitValue.INSTANCE
            }
            28 -> {
                val composer = composerArg as Composer
                // This branch uses the same skip rule but returns early, so everything after the
                // check runs only when the body is not skipped.
                val flags = (changedArg as Number).toInt() and 3
                val unit = UnitValue.INSTANCE
                if (flags == 2) {
                    val skippable = composer as ComposerImpl
                    if (skippable.canSkip()) {
                        skippable.skipToGroupEnd()
                        return unit
                    }
                }
                // The controller is remembered with an empty array of extra navigators.
                val controller: HostController = NavRemember.rememberController(arrayOf<Navigator>(), composer)
                val impl = composer as ComposerImpl
                impl.startGroup(1204199258)
                val activity = captured as ComposeNavActivity
                val changed = impl.changed(activity)
                var remembered = impl.rememberedValue()
                val empty: EmptyMarker = ComposerSentinels.EMPTY
                // The destination listener is keyed on the activity, so the same listener object
                // is reused until the activity instance changes.
                if (changed || remembered === empty) {
                    remembered = ActivityListener(activity, 3)
                    impl.updateRememberedValue(remembered)
                }
                val listener = remembered as DestinationListener
                impl.endGroup(false)
                // The listener is registered on every pass that reaches this line, not only when
                // it was first created.
                controller.addListener(listener)
                // The nav host content is built from the controller and the activity, then wrapped
                // in the app theme.
                AppThemes.wrap(false, ComposableBlocks.create(impl, -709039513, NavHostContent(15, controller, activity)), impl, 48, 1)
                impl.startGroup(1204260812)
                // `changed` is asked again for the activity because this second remembered slot
                // needs its own key check.
                val changedAgain = impl.changed(activity)
                var rememberedEffect = impl.rememberedValue()
                if (changedAgain || rememberedEffect === empty) {
                    rememberedEffect = ActivityEffect(activity, null)
                    impl.updateRememberedValue(rememberedEffect)
                }
                val effect = rememberedEffect as Lambda2
                impl.endGroup(false)
                // The effect is launched with the constant unit value as its key, so the key never
                // changes between recompositions. The effect object itself is rebuilt only when
                // the activity changes.
                RuntimeKt.launchedEffect(impl, effect, unit)
                unit
            }
            else -> {
                // This is the fallback for any `kind` outside 0 to 28. `captured` must then be a
                // PromotionFragment.
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The text is loaded through the fragment's `getString`, not through the
                    // composition string helper. It is drawn in the theme's body typography with
                    // all other text options left at their defaults.
                    val text = (captured as PromotionFragment).getString(2132018958)
                    Texts.text(text, null, AppThemes.typography(composer).body, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 131066)
                }
                UnitValue.INSTANCE
            }
        }
    }
}
