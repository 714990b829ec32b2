/*
 * Builds composable sections and screens: an image from a resource, a bordered section with text
 * and an action, a promo card for energy consent, an audio source list, and a modal. The
 * restartable functions share one protocol: they merge the caller's change flags with their own
 * equality checks, skip when every parameter is reported unchanged, remember callbacks inside
 * replaceable groups so that their identity stays stable, and, once endRestartGroup returns,
 * register a lambda that calls the function again with the caller's original flags. SonosSection
 * also emits its Column node by hand, setting the measure policy, the composition locals and the
 * key hash before it applies its modifier. The last functions forward to other composables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:JvmName("SonosScreensKt")

package app.ui.compose5

import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import android.util.Log
import compose2.PanelButton
import app.dashboard3.DashboardContentLambda
import app.device4.ActionIcon
import app.ui.compose.DeviceIconContent
import app.playback.ui.AudioSourceActions
import app.playback.ui.AudioSourcesState
import app.playback.ui.SelectSoundComposables
import app.rooms.RoomListBox
import app.settings.SettingsDialogHost
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.studio.values.StudioIcon
import app.studio.values.StudioIconRes
import app.studio.values.StudioImage
import app.studio.values.StudioImageRes
import app.studio.values.StudioText
import app.studio.values.StudioTextRes
import app.studio.values.StudioThemed
import app.studio.values.StudioThemedRes
import app.studio.values.StudioValue
import app.tokens.BorderWidths
import app.tokens.Dimens
import app.tokens.TypesetLocals
import app.ui.components.ItemStyleAlt
import app.ui.images.ResourceImageUpdate
import app.ui.lambdas.ModifierComposeLambda
import scene.trigger.ui.RecomposeBlock
import app.ui.text.TextComposables
import app.ui2.AppTheme
import app.ui2.ColorResources
import app.ui2.DimensionResources
import app.ui2.Modals
import app.ui2.PainterResources
import app.ui2.PromoDialogs
import app.ui2.RadioOption
import app.ui2.StringResources
import app.util.ComposeSupport
import constraints.NodeStateHolder
import energy.ConsentViewActions
import energy.EnergyConsentState
import java.util.Arrays
import kotlin.reflect.KClass
import app.dashboard.asContent
import app.dashboard.asScopedContent
import androidx.compose.runtime.invokeComposable
import androidx.compose.foundation.lazy.LazyListScope

fun ResourceText(resId: Int, changed: Int, composer: Composer, modifier: Modifier) {
    val c = composer as Composer
    c.startRestartGroup(-2001423939)
    var changedVar = changed
    // If the caller left resId's bits at zero, the composer compares it here and records 4 for
    // changed or 2 for same; modifier uses bits 4–5 in the same way.
    if ((changed and 6) == 0) {
        changedVar = changedVar or if (c.changed(resId)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        changedVar = changedVar or if (c.changed(modifier)) 32 else 16
    }
    // Skips only when bit 0 (forced) is clear and both parameters are reported the same: 2|16 =
    // 18.
    if ((changedVar and 19) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        // Shifting the flags left by 3 moves modifier's bits from 4–6 to 7–9 (896 = 0x380), which
        // is the slot of composeImage's third argument, the one that receives modifier.
        composeImage(
            PainterResources.painterResource(c, resId),
            null,
            modifier,
            null,
            null,
            0.0f,
            null,
            c,
            (changedVar shl 3 and 896) or 48,
            120
        )
    }
    val endGroup = c.endRestartGroup()
    if (endGroup != null) {
        // The restart lambda gets the caller's changed rather than changedVar, so the next run
        // repeats its own comparisons.
        endGroup.updateScope(ResourceImageUpdate(resId, modifier, changed, 1))
    }
}

fun SonosSection(
    onSonosClicked: () -> Unit,
    composer: Composer,
    changed: Int
) {
    var changedVar = changed
    val composer2 = composer as Composer
    composer2.startRestartGroup(-976959864)
    if ((changed and 6) == 0) {
        changedVar = changedVar or if (composer2.changedInstance(onSonosClicked)) 4 else 2
    }
    // With a single parameter, (changedVar and 3) == 2 means the callback is reported the same and
    // no recompose is forced.
    if ((changedVar and 3) == 2 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        val modifier = Modifier.fillMaxWidth(1.0f)
        val spacing = Dimens.spacingMedium.value
        val paddedModifier = modifier.padding(horizontal = Dp(spacing))
        val cornerShape = RoundedCornerShape(Dp(DimensionResources.dimensionResource(composer2, 2131166124)))
        val borderColor = AppTheme.colors(composer2).border.value.toLong()
        // The order of modifiers matters: the outer padding keeps the border spacing away from the
        // screen sides, and the padding after the border keeps the content spacing inside the
        // outline.
        val outerColumnModifier = paddedModifier.borderWithColor(Dp(BorderWidths.thin.value), borderColor, cornerShape)
            .padding(Dp(spacing))

        // Column layout node
        composer2.startReplaceableGroup(-483455358)
        // Each startReplaceableGroup here is matched by an endReplaceableGroup after endNode, in
        // reverse order, which the composer needs to keep its slot table consistent.
        val columnMeasure = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2)
        composer2.startReplaceableGroup(-1323940314)
        val keyHash = composer2.compoundKeyHash
        val localMap = composer2.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materialized = materializerOf(outerColumnModifier) as ComposableLambda

        composer2.startNode()
        // On first composition, inserting is true and a new node is created; on later passes the
        // node already at this position is reused and only updated.
        if (composer2.inserting) {
            composer2.createNode(factory)
        } else {
            composer2.useNode()
        }
        Updater<ComposeUiNode>(composer2).set(columnMeasure, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, so an
        // unchanged node is not updated on every pass.
        if (composer2.inserting || composer2.rememberedValue() != keyHash) {
            composer2.updateRememberedValue(keyHash)
            composer2.apply(keyHash, setKeyHash)
        }
        // Applies the materialized modifier to the node before any child is emitted.
        materialized.invoke(SkippableUpdater<ComposeUiNode>(composer2), composer2, 0)
        composer2.startReplaceableGroup(2058660585)

        val headline = StringResources.stringResource(composer2, 2132018060)
        val typesetsLocal = TypesetLocals.LocalTypesets
        // Reading LocalTypesets through consume subscribes this scope, so a change in the provided
        // typesets recomposes the texts.
        val headings = composer2.consume(typesetsLocal).headings
        TextComposables.Text(
            headline, Modifier.padding(top = Dp(spacing)), 0L, 0L, null, null,
            null, 0L, null, null, 0L, 0, false, 0, 0, null, headings.medium, composer2, 0, 0, 65532
        )
        val description = StringResources.stringResource(composer2, 2132018059)
        val body = composer2.consume(typesetsLocal).body
        val descriptionColor = AppTheme.colors(composer2).textSecondary
        TextComposables.Text(
            description, Modifier.padding(top = Dp(Dimens.spacingSmall.value)), descriptionColor, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body.regular, composer2, 0, 0, 65528
        )
        val cta = StringResources.stringResource(composer2, 2132019226)
        val buttonStyle = ItemStyleAlt
        val modifier1 = Modifier.fillMaxWidth(1.0f).padding(top = Dp(spacing))
        val iconRes: Int? = 2131231872
        composer2.startReplaceableGroup(-1736317057)
        // (changedVar and 14) == 4 means the callback was reported changed; only then, or on first
        // composition, is a new ActionIcon wrapper remembered, so the button's onClick keeps its
        // identity otherwise.
        val needUpdate = (changedVar and 14) == 4
        var clickLambda: Any? = composer2.rememberedValue()
        if (needUpdate || clickLambda == Composer.Empty) {
            clickLambda = ActionIcon(onSonosClicked, 2)
            composer2.updateRememberedValue(clickLambda)
        }
        composer2.endReplaceableGroup()
        RadioOption.icon(
            cta, modifier1, false, buttonStyle, null, false, iconRes, null, null,
            clickLambda as () -> Unit, composer2, 1572864, 436
        )
        // Closes the groups in reverse order of their starts: the content group, then the node,
        // then the two layout groups.
        composer2.endReplaceableGroup()
        composer2.endNode()
        composer2.endReplaceableGroup()
        composer2.endReplaceableGroup()
    }
    val endGroup = composer2.endRestartGroup()
    if (endGroup != null) {
        // RoomListBox receives the original changed flags and the callback, so a restart calls
        // this section again with them.
        endGroup.updateScope(RoomListBox(changed, 11, onSonosClicked))
    }
}

fun InsightsSection(
    modifier: Modifier,
    insightsState: EnergyConsentState,
    consentActions: ConsentViewActions,
    composer: Composer,
    changed: Int
) {
    var changedVar = changed
    val composer2 = composer as Composer
    composer2.startRestartGroup(-2145011771)
    if ((changed and 6) == 0) {
        changedVar = changedVar or if (composer2.changed(modifier)) 4 else 2
    }
    // Bit 6 (64) asks for an instance comparison of insightsState instead of equals;
    // consentActions uses bit 9 (512) in the same way.
    if ((changed and 48) == 0) {
        changedVar = changedVar or if (if ((changed and 64) == 0) composer2.changed(insightsState) else composer2.changedInstance(insightsState)) 32 else 16
    }
    if ((changed and 384) == 0) {
        changedVar = changedVar or if (if ((changed and 512) == 0) composer2.changed(consentActions) else composer2.changedInstance(consentActions)) 256 else 128
    }
    // 147 = 1|2|16|128 covers the forced bit and each parameter's status bit; 146 means all three
    // parameters are the same.
    if ((changedVar and 147) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
    } else {
        // iconRes is an Int and not a StudioValue, so the else branch runs; since iconClass is
        // StudioIcon::class, the chain builds a StudioIconRes around that id.
        val iconRes: Any = 2131232329
        val iconArgs = arrayOf<Any>()
        val icon: StudioIcon
        if (iconRes is StudioValue) {
            icon = iconRes as StudioIcon
            Log.w("STUDIO", "This value is already a StudioValue $iconRes")
        } else {
            val iconClass: KClass<*> = StudioIcon::class
            if (iconClass == StudioValue::class) {
                throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
            }
            val created: Any
            if (iconClass == StudioImage::class) {
                created = StudioImageRes(2131232329)
            } else if (iconClass == StudioIcon::class) {
                created = StudioIconRes(2131232329)
            } else if (iconClass == StudioText::class) {
                created = StudioTextRes(Arrays.copyOf(iconArgs, 0), 2131232329)
            } else {
                if (iconClass != StudioThemed::class) {
                    // Throws for any class that is none of the four Studio kinds handled above.
                    throw IllegalStateException("Nope")
                }
                created = StudioThemedRes(2131232329, 2131232329)
            }
            icon = created as StudioIcon
        }
        val heading = StringResources.stringResource(composer2, 2132018492)
        val description = StringResources.stringResource(composer2, 2132018491)
        val cta = StringResources.stringResource(composer2, 2132020993)
        // The image goes through the same steps with StudioImage::class, so it ends up as a
        // StudioImageRes.
        val imageRes: Any = 2131231291
        val imageArgs = arrayOf<Any>()
        val image: StudioImage
        if (imageRes is StudioValue) {
            image = imageRes as StudioImage
            Log.w("STUDIO", "This value is already a StudioValue $imageRes")
        } else {
            val imageClass: KClass<*> = StudioImage::class
            if (imageClass == StudioValue::class) {
                throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
            }
            val created: Any
            if (imageClass == StudioImage::class) {
                created = StudioImageRes(2131231291)
            } else if (imageClass == StudioIcon::class) {
                created = StudioIconRes(2131231291)
            } else if (imageClass == StudioText::class) {
                created = StudioTextRes(Arrays.copyOf(imageArgs, 0), 2131231291)
            } else {
                if (imageClass != StudioThemed::class) {
                    throw IllegalStateException("Nope")
                }
                created = StudioThemedRes(2131231291, 2131231291)
            }
            image = created as StudioImage
        }

        composer2.startReplaceableGroup(-147708813)
        // actionsBits keeps consentActions' three flag bits (0x380): 256 means reported changed,
        // and 0x200 calls for an instance check.
        val actionsBits = changedVar and 0x380
        val needUpdate1 = actionsBits == 256 ||
            ((changedVar and 0x200) != 0 && composer2.changedInstance(consentActions))
        var getStartedLambda: Any? = composer2.rememberedValue()
        if (needUpdate1 || getStartedLambda == Composer.Empty) {
            getStartedLambda = consentActions::getStarted
            composer2.updateRememberedValue(getStartedLambda)
        }
        composer2.endReplaceableGroup()
        val iconTint = ColorResources.colorResource(composer2, 2131099782)

        // The second callback uses the same condition in its own replaceable group, so it has its
        // own remembered slot separate from getStartedLambda.
        composer2.startReplaceableGroup(-147704868)
        val needUpdate2 = actionsBits == 256 ||
            ((changedVar and 0x200) != 0 && composer2.changedInstance(consentActions))
        var aboutLambda: Any? = composer2.rememberedValue()
        if (needUpdate2 || aboutLambda == Composer.Empty) {
            aboutLambda = consentActions::readMoreAboutEnergy
            composer2.updateRememberedValue(aboutLambda)
        }
        composer2.endReplaceableGroup()

        // (changedVar and 14) passes modifier's status through unchanged as the flags of
        // PromoCard's first argument.
        PromoDialogs.PromoCard(
            modifier, icon, heading, description, cta, image, insightsState.isLoading, null,
            getStartedLambda as () -> Unit, true, aboutLambda as () -> Unit, iconTint,
            composer2, (changedVar and 14) or 0x30000000, 0, 128
        )
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        // SettingsDialogHost receives all three parameters and the original flags, so a restart
        // redraws the card with them.
        scope.updateScope(SettingsDialogHost(modifier, insightsState, consentActions, changed, 21))
    }
}

fun ActionList(
    state: AudioSourcesState,
    viewModel: AudioSourceActions,
    composer: Composer,
    changed: Int
) {
    val c = composer as Composer
    c.startRestartGroup(1276875533)
    var changedVar = changed
    if ((changed and 6) == 0) {
        changedVar = changedVar or if (c.changedInstance(state)) 4 else 2
    }
    if ((changed and 0x30) == 0) {
        changedVar = changedVar or if (if ((changed and 0x40) == 0) c.changed(viewModel) else c.changedInstance(viewModel)) 32 else 16
    }
    if ((changedVar and 19) == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val topBar = TopBar(barContent = composableLambda(c, 1000343630, true, SelectSoundComposables(viewModel, 1)).asScopedContent())
        // The replaceable group around the branch keeps slot positions consistent whether or not
        // the remember inside it runs.
        c.startReplaceableGroup(2061166345)
        // An empty source list builds no bottom button, so panelButton is null and
        // TopBarWithInsets gets no buttons.
        val audioSourcesEmpty = state.audioSources.isEmpty()
        val panelButton: Buttons?
        if (!audioSourcesEmpty) {
            val label = StringResources.stringResource(c, 2132018949)
            c.startReplaceableGroup(2061173986)
            val reuse = (changedVar and 112) == 32 ||
                ((changedVar and 64) != 0 && c.changedInstance(viewModel))
            var cached: Any? = c.rememberedValue()
            if (reuse || cached == Composer.Empty) {
                cached = viewModel::onDone
                c.updateRememberedValue(cached)
            }
            c.endReplaceableGroup()
            panelButton = Buttons(
                PanelButton(
                    label = label,
                    onClick = cached as () -> Unit
                ),
            )
        } else {
            panelButton = null
        }
        c.endReplaceableGroup()

        c.startReplaceableGroup(2061178404)
        // The list content depends on both state and viewModel, so the remembered NodeStateHolder
        // is rebuilt when either one changes; the non-short-circuit or makes sure
        // changedInstance(state) runs on every pass, which keeps the slot reads the same.
        val onClick1Cached = c.changedInstance(state) or
            ((changedVar and 112) == 32 || ((changedVar and 64) != 0 && c.changedInstance(viewModel)))
        var onAdd: Any? = c.rememberedValue()
        if (onClick1Cached || onAdd == Composer.Empty) {
            onAdd = NodeStateHolder(4, state, viewModel)
            c.updateRememberedValue(onAdd)
        }
        c.endReplaceableGroup()

        // invokeComposable runs the block with this composer, so TopBarWithInsets joins the
        // current composition.
        invokeComposable(c) { TopBarLayout.TopBarWithInsets(
            topBar = topBar, buttons = panelButton,
            content = onAdd as LazyListScope.() -> Unit
        ) }
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        // DeviceIconContent receives state, viewModel and the original changed flags for a
        // restart.
        scope.updateScope(DeviceIconContent(state, viewModel, changed, 1))
    }
}

fun SonosModal(
    modifier: Modifier,
    onGoToSonos: () -> Unit,
    onDismissed: () -> Unit,
    composer: Composer,
    changed: Int
) {
    var changedVar = changed
    val composer2 = composer as Composer
    composer2.startRestartGroup(-1370246188)
    // Setting modifier's bits to 6 marks it as static, so it is never compared.
    changedVar = changedVar or 6
    if ((changed and 48) == 0) {
        changedVar = changedVar or if (composer2.changedInstance(onGoToSonos)) 32 else 16
    }
    if ((changed and 384) == 0) {
        changedVar = changedVar or if (composer2.changedInstance(onDismissed)) 256 else 128
    }
    val modifierVar: Modifier
    // As in InsightsSection, 146 means onGoToSonos and onDismissed are both reported the same and
    // nothing is forced.
    if ((changedVar and 147) == 146 && composer2.skipping) {
        composer2.skipToGroupEnd()
        modifierVar = modifier
    } else {
        val defaultModifier = Modifier
        // Shifting by 9 moves onDismissed's bits 7–9 to 16–18 (458752 = 0x70000), the slot of
        // ModalScrim's sixth argument, which is onDismissed; 1572864 marks the seventh argument,
        // the content lambda, as static.
        Modals.ModalScrim(
            false, null, null, null, 0L, onDismissed,
            composableLambda(composer2, -1216389708, true, ModifierComposeLambda(defaultModifier, onGoToSonos, 6)),
            composer2,
            (changedVar shl 9 and 458752) or 1572864,
            31
        )
        // modifierVar is the value handed back through the restart lambda, on either branch.
        modifierVar = defaultModifier
    }
    val scope = composer2.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RecomposeBlock(modifierVar, onGoToSonos, onDismissed, changed, 6))
    }
}

/**
 * The device's icon with its state indicator, in the compiled call form DeviceStatusContent.java (the room's device
 * selection rows) calls through this facade: as [DeviceIconViews.DeviceIcon] (bit 1 of [defaults] leaves the
 * modifier out; the values after it are not read).
 */
fun DeviceIcon(
    uiState: deviceicon.DeviceIconUiState,
    modifier: Modifier?,
    size: Float,
    tint: Any?,
    enabled: Boolean,
    color: Long,
    disabledColor: Long,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = DeviceIconViews.DeviceIcon(uiState, modifier, size, tint, enabled, color, disabledColor, composer, changed, defaults)

/**
 * The Sonos screen's intro in [modifier] for the Java caller (ModifierComposeLambda kind 1: changed and default flags,
 * then the composer): the headline over its description, the texts [SonosSection] shows above its action.
 */
@Suppress("UNUSED_PARAMETER")
fun SonosScreen(changed: Int, defaults: Int, composer: Composer, modifier: Modifier) =
    invokeComposable(composer) {
        // Stacks the two strings in a Column with no spacing, style, border or action, unlike
        // SonosSection.
        androidx.compose.foundation.layout.Column(modifier) {
            // Uses the same string ids as SonosSection's headline and description.
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(2132018060))
            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(2132018059))
        }
    }
