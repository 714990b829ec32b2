/*
 * Renders the pieces of a device settings screen from one class, with the integer variant choosing
 * which body invoke runs. Variant 0 builds the screen with a back action. Variant 2 builds the
 * sound card, and variant 4 or any other unlisted value builds the light card. Variants 1 and 3
 * build the switches those cards show as trailing content. The card bodies create new instances of
 * this class with variants 1 and 3 and wrap them in composableLambda, so the state and view model
 * given to a card reach its switch. Each body may skip first, then caches its callbacks in the
 * composer's remembered slots, rebuilding them only when the view model changes or the slot is
 * still empty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.control

import androidx.compose.ui.unit.dp
import app.colors.ColorCategory
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invokeComposable
import app.dashboard.asContent
import app.ui.compose5.rememberBoxMeasurePolicy
import app.indicator.IndicatorSize
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import app.runtime.Composer
import androidx.compose.ui.Modifier
import app.runtime.SkippableUpdater
import app.runtime.Updater
import app.settings.TitleContent
import app.sizing.TouchTarget
import app.text.JoinTransform
import app.tokens.Dimens
import app.ui.Alignments
import app.ui.compose5.ConfigurationCards
import app.ui.compose5.ScreenWithBack
import app.ui2.ActionCards
import app.ui2.PulsingIndicator
import androidx.compose.ui.platform.LocalContext
import app.ui2.Switch
import com.google.android.gms.internal.measurement.z2_2
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import app.ui2.end
import app.ui2.StringResources
import app.ui2.SwitchComposables

/**
 * Composable lambda bodies of the device settings screen.
 * [variant] selects which body this instance renders.
 */
class DeviceSettingsContent(
    val state: DeviceSettingsState,
    val viewModel: DeviceSettingsViewModel,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Takes the view model before the state, the reverse of the primary constructor, and always
     * produces variant 0, the screen body.
     */
    constructor(
        viewModel: DeviceSettingsViewModel,
        state: DeviceSettingsState
    ) : this(state, viewModel, 0)

    /**
     * Every branch casts the second argument to Composer and the third to Number, so other types
     * throw ClassCastException; every branch returns Unit.
     */
    override fun invoke(
        scope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val modifierRoot = Modifier
        // Compared by identity with what rememberedValue returns; a match means the slot has never
        // been written, so the callback is created and stored instead of reused.
        val emptyValue = Composer.Empty
        when (variant) {
            0 -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                // Skipping needs bit 0x10 set and bit 0x01 clear in the mask, e.g. 16 qualifies
                // while 17 and 0 do not, and the composer must also report skipping; then
                // skipToGroupEnd runs and nothing below is emitted.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The title is a TitleContent built from the state and wrapped as a composable
                // lambda; asContent adapts it for ScreenWithBack below.
                val title = composableLambda(composer, -264765697, true, TitleContent(state, 10))
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1393938835)
                // The back callback is rebuilt only when changed reports a different view model or
                // the slot is empty, so recompositions with the same view model reuse one function
                // object.
                val viewModelChanged = composerImpl.changed(viewModel)
                var onBack = composerImpl.rememberedValue()
                if (viewModelChanged || onBack === emptyValue) {
                    onBack = viewModel::onBack
                    composerImpl.updateRememberedValue(onBack)
                }
                // Closes the group opened for the cached back callback; each start call here must
                // be matched by one end call.
                composerImpl.end(false)
                // The cast relies on the slot holding the bound onBack reference stored above.
                invokeComposable(composerImpl) { ScreenWithBack(title.asContent(), onBack as () -> Unit) }
                return Unit
            }
            // Trailing content of the sound card: a box holding either a loading indicator or the
            // sound switch.
            1 -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val minimumTouchTarget = TouchTarget.minimumSize
                // The box is at least 48dp tall, so the row height stays the same whether the
                // indicator or the switch is shown.
                val modifier = modifierRoot.heightIn(min = 48.dp)
                val alignment = Alignments.boxContentAlignment
                val composerImpl = composer as Composer
                // Box layout: measure policy, node creation and content
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                // On first composition (inserting) a new layout node is created from the factory;
                // on recomposition the existing node is reused, so the updates below apply to
                // whichever node is current.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // Attaches the Box measure policy and the current composition locals to the node
                // on every pass.
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The call below runs only while inserting or when the remembered value no longer
                // matches the current compound key hash.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z2_2.o(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                // While the sound setting is loading, a pulsing indicator is shown instead of the
                // switch; each branch has its own group key, so the composer treats them as
                // different content when the flag flips.
                if (state.isSoundLoading) {
                    composerImpl.startReplaceableGroup(803637689)
                    PulsingIndicator.Indicator(
                        modifierRoot.padding(horizontal = Dimens.indicatorHorizontalPadding),
                        null,
                        IndicatorSize.Medium,
                        composerImpl,
                        384,
                        2
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(804060560)
                    composerImpl.startReplaceableGroup(718679419)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onCheckedChange = composerImpl.rememberedValue()
                    if (viewModelChanged || onCheckedChange === emptyValue) {
                        // SettingsToggle built with 1 handles the switch's checked changes; the
                        // card in variant 2 uses one built with 0 for its own toggle.
                        onCheckedChange = SettingsToggle(viewModel, 1)
                        composerImpl.updateRememberedValue(onCheckedChange)
                    }
                    composerImpl.endReplaceableGroup()
                    // The switch shows isSoundEnabled from the state this instance was built with
                    // and forwards each new checked value to the cached handler.
                    invokeComposable(composerImpl) { Switch(state.isSoundEnabled, onCheckedChange = onCheckedChange as (Boolean) -> Unit) }
                    composerImpl.endReplaceableGroup()
                }
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            // Sound card, shown on the screen's content; the trailing switch comes from a variant
            // 1 instance.
            2 -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val speakers = state.speakers
                // A non-empty speaker list gets a configuration card with a toggle, and an empty
                // list gets an action card; the two branches open groups with different keys.
                val isEmpty = speakers.isEmpty()
                if (!isEmpty) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-1418052558)
                    val padding = Dimens.contentPadding
                    val modifier = modifierRoot.padding(top = padding).padding(horizontal = padding)
                    val label = composerImpl.consume(LocalContext).getString(2132017812)
                    composerImpl.startReplaceableGroup(-1154076043)
                    // Exactly one speaker gives its own name as the title; two or more give a
                    // string resource, e.g. speakers [A] give A while [A, B] give the resource
                    // text.
                    val title = if (speakers.size == 1) speakers[0].name else composerImpl.consume(LocalContext).getString(2132019951)
                    composerImpl.end(false)
                    // Collects room names, skipping speakers whose room is null or whose room name
                    // is null.
                    val roomNames = ArrayList<String>()
                    for (speaker in speakers) {
                        val room = speaker.room
                        val roomName = if (room != null) room.name else null
                        if (roomName != null) {
                            roomNames.add(roomName)
                        }
                    }
                    // toSet drops duplicates and keeps first-seen order, e.g. rooms Kitchen, none,
                    // Kitchen, Hall give {Kitchen, Hall}.
                    val distinctRoomNames = roomNames.toSet()
                    composerImpl.startReplaceableGroup(-1154061176)
                    // Remembered with no key, so the JoinTransform is created once for this slot
                    // and never rebuilt.
                    var transform = composerImpl.rememberedValue()
                    if (transform === emptyValue) {
                        transform = JoinTransform(15)
                        composerImpl.updateRememberedValue(transform)
                    }
                    composerImpl.end(false)
                    // Joins with the default ", " separator after passing each name through the
                    // transform; if no speaker has a room, the subtitle is an empty string rather
                    // than null.
                    val subtitle = distinctRoomNames.joinToString(transform = transform as (String) -> CharSequence)
                    composerImpl.startReplaceableGroup(-1154057239)
                    // The card's toggle handler is null while sound is loading; otherwise it is a
                    // cached SettingsToggle built with 0.
                    val onCheckedChange: Function1<*, *>?
                    if (state.isSoundLoading) {
                        onCheckedChange = null
                    } else {
                        composerImpl.startReplaceableGroup(-1154055907)
                        val viewModelChanged = composerImpl.changed(viewModel)
                        var remembered = composerImpl.rememberedValue()
                        if (viewModelChanged || remembered === emptyValue) {
                            remembered = SettingsToggle(viewModel, 0)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        onCheckedChange = remembered as Function1<*, *>
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-1154053511)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onClick = composerImpl.rememberedValue()
                    if (viewModelChanged || onClick === emptyValue) {
                        // A card click calls viewModel.onSoundClicked, cached the same way as the
                        // other callbacks.
                        onClick = viewModel::onSoundClicked
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    val onCardClick = onClick as Function0<*>
                    // A new instance of this class with variant 1 shares this state and view
                    // model, so the card's trailing slot shows the sound switch or its loading
                    // indicator.
                    val trailingContent = composableLambda(
                        composerImpl, 868249327, true, DeviceSettingsContent(state, viewModel, 1)
                    )
                    // The card receives isSoundEnabled as its checked value, the computed title
                    // and room subtitle, soundCardEnabled, the label, the toggle handler and the
                    // click handler.
                    ConfigurationCards.DeviceConfigurationOutlinedCard(
                        modifier, state.isSoundEnabled, title, subtitle, false, state.soundCardEnabled, label, null,
                        2131231349, null, null, 0, 0, onCheckedChange, onCardClick, 0L, 0L,
                        0L, 0L, 0f, trailingContent, composerImpl, 100663296, 0, 6, 1023632
                    )
                    composerImpl.end(false)
                } else {
                    // With no speakers the card has no toggle: a fixed label and subtitle from
                    // string resources, a click that calls onSoundClicked, and
                    // SettingsTrailingContent built with 4 as trailing content.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-1415668069)
                    val padding = Dimens.contentPadding
                    val modifier = modifierRoot.padding(top = padding).padding(horizontal = padding)
                    val label = composerImpl.consume(LocalContext).getString(2132017812)
                    val subtitle = composerImpl.consume(LocalContext).getString(2132017811)
                    val colorCategory = ColorCategory.Accessibility
                    composerImpl.startReplaceableGroup(-1154028551)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onClick = composerImpl.rememberedValue()
                    if (viewModelChanged || onClick === emptyValue) {
                        onClick = viewModel::onSoundClicked
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    ActionCards.IconTextSubtextActionOutlinedCard(
                        modifier, false, false, label, subtitle, null, null, 0, 0, onClick as Function0<*>,
                        0L, 0L, 0L, 0L, 0f, 2131232211,
                        null, composableLambda(composerImpl, -1058717263, true, SettingsTrailingContent(viewModel, 4)),
                        composerImpl, 0, 12582912, 97766
                    )
                    composerImpl.end(false)
                }
                return Unit
            }
            // Trailing content of the light card, built like variant 1 but driven by
            // isLightLoading and isLightEnabled.
            3 -> {
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val minimumTouchTarget = TouchTarget.minimumSize
                val modifier = modifierRoot.heightIn(min = 48.dp)
                val alignment = Alignments.boxContentAlignment
                val composerImpl = composer as Composer
                // Box layout: measure policy, node creation and content
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(modifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    z2_2.n(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                z2_2.o(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                if (state.isLightLoading) {
                    composerImpl.startReplaceableGroup(807100761)
                    PulsingIndicator.Indicator(
                        modifierRoot.padding(horizontal = Dimens.indicatorHorizontalPadding),
                        null,
                        IndicatorSize.Medium,
                        composerImpl,
                        384,
                        2
                    )
                    composerImpl.end(false)
                } else {
                    composerImpl.startReplaceableGroup(807523663)
                    composerImpl.startReplaceableGroup(718791132)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onCheckedChange = composerImpl.rememberedValue()
                    if (viewModelChanged || onCheckedChange === emptyValue) {
                        // SettingsToggle built with 3 handles the light switch; the light card
                        // itself uses one built with 2.
                        onCheckedChange = SettingsToggle(viewModel, 3)
                        composerImpl.updateRememberedValue(onCheckedChange)
                    }
                    composerImpl.endReplaceableGroup()
                    invokeComposable(composerImpl) { Switch(state.isLightEnabled, onCheckedChange = onCheckedChange as (Boolean) -> Unit) }
                    composerImpl.endReplaceableGroup()
                }
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                // Reached for variant 4 and for any value not matched above: the light card, built
                // like the sound card but from state.lights.
                val composer = composerArg as Composer
                val changedFlags = (changedArg as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val lights = state.lights
                val isEmpty = lights.isEmpty()
                if (!isEmpty) {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-1414578667)
                    val padding = Dimens.contentPadding
                    val modifier = modifierRoot.padding(top = padding).padding(horizontal = padding)
                    val label = composerImpl.consume(LocalContext).getString(2132019531)
                    composerImpl.startReplaceableGroup(-1153962157)
                    // One light gives its name as the title; two or more give a string resource.
                    val title = if (lights.size == 1) lights[0].name else composerImpl.consume(LocalContext).getString(2132019942)
                    composerImpl.end(false)
                    // This group wraps both the room collection and the subtitle choice, which is
                    // why two end calls follow the subtitle.
                    composerImpl.startReplaceableGroup(-1153948697)
                    val roomNames = ArrayList<String>()
                    for (light in lights) {
                        val room = light.room
                        val roomName = if (room != null) room.name else null
                        if (roomName != null) {
                            roomNames.add(roomName)
                        }
                    }
                    val distinctRoomNames = roomNames.toSet()
                    composerImpl.startReplaceableGroup(-1153947270)
                    // Unlike the sound card, no room names give a null subtitle, and the transform
                    // slot lives in a group that is entered only when there is something to join.
                    val subtitle: String?
                    if (distinctRoomNames.isEmpty()) {
                        subtitle = null
                    } else {
                        composerImpl.startReplaceableGroup(623443591)
                        var transform = composerImpl.rememberedValue()
                        if (transform === emptyValue) {
                            // JoinTransform(16) is created once for its slot and never rebuilt.
                            transform = JoinTransform(16)
                            composerImpl.updateRememberedValue(transform)
                        }
                        composerImpl.end(false)
                        subtitle = distinctRoomNames.joinToString(transform = transform as (String) -> CharSequence)
                    }
                    composerImpl.end(false)
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-1153941984)
                    // Null while the light setting is loading; otherwise a cached SettingsToggle
                    // built with 2.
                    val onCheckedChange: Function1<*, *>?
                    if (state.isLightLoading) {
                        onCheckedChange = null
                    } else {
                        composerImpl.startReplaceableGroup(-1153937022)
                        val viewModelChanged = composerImpl.changed(viewModel)
                        var remembered = composerImpl.rememberedValue()
                        if (viewModelChanged || remembered === emptyValue) {
                            remembered = SettingsToggle(viewModel, 2)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        onCheckedChange = remembered as Function1<*, *>
                        composerImpl.end(false)
                    }
                    composerImpl.end(false)
                    composerImpl.startReplaceableGroup(-1153930599)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onClick = composerImpl.rememberedValue()
                    if (viewModelChanged || onClick === emptyValue) {
                        // A card click calls viewModel.onLightClicked.
                        onClick = viewModel::onLightClicked
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    val colorCategory = ColorCategory.Accessibility
                    val onCardClick = onClick as Function0<*>
                    // A variant 3 instance supplies the light switch or its loading indicator as
                    // trailing content.
                    val trailingContent = composableLambda(
                        composerImpl, 434285646, true, DeviceSettingsContent(state, viewModel, 3)
                    )
                    // The card receives isLightEnabled as its checked value, the title, the
                    // possibly null room subtitle, lightCardEnabled and the label.
                    ConfigurationCards.DeviceConfigurationOutlinedCard(
                        modifier, state.isLightEnabled, title, subtitle, false, state.lightCardEnabled, label, null,
                        2131231868, null, null, 0, 0, onCheckedChange, onCardClick, 0L, 0L,
                        0L, 0L, 0f, trailingContent, composerImpl, 0, 0, 6, 1023632
                    )
                    composerImpl.end(false)
                } else {
                    // With no lights the card has no toggle: fixed label and subtitle strings, a
                    // click that calls onLightClicked, and SettingsTrailingContent built with 5 as
                    // trailing content.
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceableGroup(-1411856061)
                    val padding = Dimens.contentPadding
                    val modifier = modifierRoot.padding(top = padding).padding(horizontal = padding)
                    val label = composerImpl.consume(LocalContext).getString(2132019531)
                    val subtitle = composerImpl.consume(LocalContext).getString(2132019530)
                    val colorCategory = ColorCategory.Accessibility
                    composerImpl.startReplaceableGroup(-1153902855)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var onClick = composerImpl.rememberedValue()
                    if (viewModelChanged || onClick === emptyValue) {
                        onClick = viewModel::onLightClicked
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.end(false)
                    ActionCards.IconTextSubtextActionOutlinedCard(
                        modifier, false, false, label, subtitle, null, null, 0, 0, onClick as Function0<*>,
                        0L, 0L, 0L, 0L, 0f, 2131231868,
                        null, composableLambda(composerImpl, -1492680944, true, SettingsTrailingContent(viewModel, 5)),
                        composerImpl, 0, 12582912, 97766
                    )
                    composerImpl.end(false)
                }
                return Unit
            }
        }
    }
}
