/*
 * Builds a settings screen in Jetpack Compose by calling the runtime's Composer directly, and adds
 * two small text helpers. ObmeTixRoute collects three view-model flows and turns them into plain
 * values. It then builds an ObmeTixHolder and two remembered callbacks and passes them all to
 * ObmeTixScreen, which remembers a Boolean state and a content lambda and hands both to
 * ContentScaffolds.contentScaffold. SettingsItem lays out one row with an icon, a title, optional
 * subtitles and a chevron, and ObmeTixContainer wraps HubEmailVerifyScreen in a full-width
 * container. Each composable folds its changed argument into a dirty value, skips its body when
 * every slot reads unchanged and the composer allows skipping, and ends a restart group that may
 * store a recompose object built from its arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import app.scenes.wakeup.FinishActivityLambda
import app.ui.compose5.findActivity3
import analytics.ViewModelCallback
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.device.DeviceActionHandler
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState
import components.CachedResultFactory
import app.ui.DashboardComposable
import app.connection.HubConnectionViewModel
import app.devices.onboarding.HubEmailVerifyScreen
import flows.StateFlowCollectors
import hubscreen.HubSettingsScreenRecomposer
import app.settings.ui.ObmeTixContent
import app.settings.ui.ObmeTixHolder
import app.settings.ui.ObmeTixViewModel
import app.settings.ui.LocationViewModel
import obmetix.SettingsItemRecomposer
import navigation.NavController
import route.RouteRecomposer
import theme.AppTypography
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import tokens.LayoutTokens
import app.tokens.TextStyleSet as TextStyles
import java.util.logging.Level
import java.util.logging.Logger
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import app.ui.common.Painters
import androidx.compose.material3.Icon
import androidx.compose.runtime.invokeComposable
import app.ui2.lowered.PackedTheme as AppTheme
import app.ui2.lowered.LazyListContent as Function1
import app.ui2.lowered.LoweredTexts as DialogComposablesKt
import app.ui2.lowered.Icon
import app.ui2.lowered.clickable
import app.ui2.lowered.fillMaxWidth

object ObmeTixScreens {
    /**
     * Draws the screen from values that are already resolved. i carries the caller's changed bits:
     * bit 0 is the force bit and each parameter owns three bits after it. For a slot the caller
     * left at zero, the value is compared here. For hubNameDialog, 4 means changed and 2 means the
     * same, and each later slot uses that pair shifted left by three: 32/16, 256/128, 2048/1024
     * and 16384/8192.
     */
    @JvmStatic
    fun ObmeTixScreen(
        hubNameDialog: Boolean,
        hubName: String?,
        uiState: ObmeTixUiState,
        connectedDevice: ObmeTixHolder?,
        onBack: () -> Unit,
        composer: Composer?,
        i: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(957466065)
        var dirty = if (i and 6 == 0) {
            (if (composerImpl.changed(hubNameDialog)) 4 else 2) or i
        } else {
            i
        }
        if (i and 0x30 == 0) {
            dirty = dirty or if (composerImpl.changed(hubName)) 32 else 16
        }
        if (i and 0x180 == 0) {
            dirty = dirty or if (composerImpl.changed(uiState)) 256 else 128
        }
        if (i and 0xc00 == 0) {
            // When bit 0x1000 is set in i, the holder is compared by identity with
            // changedInstance; otherwise it is compared by equality with changed.
            dirty = dirty or if (if (i and 0x1000 == 0) composerImpl.changed(connectedDevice) else composerImpl.changedInstance(connectedDevice)) 2048 else 1024
        }
        if (i and 0x6000 == 0) {
            dirty = dirty or if (composerImpl.changedInstance(onBack)) 16384 else 8192
        }
        // With all five slots unchanged, dirty holds 2|16|128|1024|8192 = 9362, so the mask yields
        // exactly 9362 and the body is skipped if the composer allows it. A changed slot or the
        // force bit breaks the match.
        if (dirty and 0x2493 == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceableGroup(1002937357)
            // The state named showDhcpWarning is created once, starting at true, and the same
            // MutableState comes back on every later pass, so its value outlives recomposition.
            var rememberedState = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rememberedState == empty) {
                rememberedState = mutableStateOf(true, structuralEqualityPolicy())
                composerImpl.updateRememberedValue(rememberedState)
            }
            val showDhcpWarning = rememberedState as MutableState<Boolean>
            composerImpl.r(false)
            // The bottom padding is a dimension resource read through the composer; the scaffold
            // receives it as screenModifier.
            val screenModifier = PaddingValues(bottom = DimensionResources.dimension(composerImpl, 2131165292))
            val containerColor = AppTheme.colors(composerImpl).screenBackground
            val topBar = composableLambda(composerImpl, 2102279607, true, CachedResultFactory(onBack, 27))
            composerImpl.startReplaceableGroup(1002954970)
            // Content is rebuilt when the state, holder, flag or name changed
            val invalid = (if (dirty and 0x380 == 256) 1 else 0) or
                (if (dirty and 0x1c00 != 2048 && (dirty and 0x1000 == 0 || !composerImpl.changedInstance(connectedDevice))) 0 else 1) or
                (if (dirty and 0xe == 4) 1 else 0) or
                (if (dirty and 0x70 != 32) 0 else 1)
            // Example: if only hubName changed, its slot reads 32, invalid becomes 1, and a new
            // ObmeTixContent replaces the stored one. If every slot reads the same and the body
            // runs only because of the force bit, the stored content is reused. The
            // connectedDevice term is 1 when its slot reads 2048, or when bit 0x1000 is set and
            // changedInstance reports a new object.
            var content = composerImpl.rememberedValue()
            if (invalid != 0 || content == empty) {
                val newContent = ObmeTixContent(uiState, showDhcpWarning, connectedDevice, hubNameDialog, hubName)
                composerImpl.updateRememberedValue(newContent)
                content = newContent
            }
            val contentLambda = content as Function1
            composerImpl.r(false)
            // The scaffold receives only screenModifier, containerColor, topBar and contentLambda;
            // its other arguments are left null or false.
            ContentScaffolds.contentScaffold(
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                screenModifier,
                containerColor,
                topBar,
                null,
                contentLambda,
                composerImpl,
                0,
                196608,
                73727,
            )
        }
        // When the composer returns a scope, it gets a HubSettingsScreenRecomposer holding the
        // same five arguments and the original i rather than dirty.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = HubSettingsScreenRecomposer(hubNameDialog, hubName, uiState, connectedDevice, onBack, i)
        }
    }

    /**
     * Draws one settings row: a leading icon from the painter id minVersion, a title, optional
     * subtitles from cursorAnchor and textAlignment, and a trailing chevron. When origin is false,
     * the icon, texts and chevron take contentDisabled. i holds changed bits per slot, and i2
     * marks parameters left at their defaults: 8 for origin, 0x20 for cursorAnchor and 0x40 for
     * textAlignment.
     */
    @JvmStatic
    fun SettingsItem(
        minVersion: Int,
        res: String?,
        userAgent: Modifier?,
        origin: Boolean,
        iconTint: AnnotatedString?,
        cursorAnchor: String?,
        textAlignment: AnnotatedString?,
        maxLines: Long,
        onClick: (() -> Unit)?,
        composer: Composer?,
        i: Int,
        i2: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-620562319)
        val dirty = if (i and 6 == 0) {
            (if (composerImpl.changed(minVersion)) 4 else 2) or i
        } else {
            i
        }
        var dirtyWithRes = dirty
        if (i and 0x30 == 0) {
            dirtyWithRes = dirtyWithRes or if (composerImpl.changed(res)) 32 else 16
        }
        // The userAgent slot gets 0x180 without a call to changed, and iconTint gets 0x6000 the
        // same way below, so neither slot takes part in the skip decision.
        var dirty2 = dirtyWithRes or 0x180
        val originDefault = i2 and 8
        if (originDefault != 0) {
            // A defaulted origin writes 0xd80, which is the 0x180 of the userAgent slot plus 0xc00
            // for the origin slot, so origin is never compared.
            dirty2 = dirtyWithRes or 0xd80
        } else if (i and 0xc00 == 0) {
            dirty2 = dirty2 or if (composerImpl.changed(origin)) 2048 else 1024
        }
        var dirty3 = dirty2 or 0x6000
        val cursorAnchorDefault = i2 and 0x20
        var subtitle: String?
        if (cursorAnchorDefault != 0) {
            // A defaulted cursorAnchor sets both the iconTint bits 0x6000 and its own bits 0x30000
            // in one step, since 0x36000 is their union.
            dirty3 = 0x36000 or dirty2
            subtitle = cursorAnchor
        } else if (0x30000 and i == 0) {
            subtitle = cursorAnchor
            dirty3 = dirty3 or if (composerImpl.changed(cursorAnchor)) 131072 else 65536
        } else {
            subtitle = cursorAnchor
        }
        val textAlignmentDefault = i2 and 0x40
        var annotatedSubtitle: AnnotatedString?
        if (textAlignmentDefault != 0) {
            dirty3 = dirty3 or 0x180000
            annotatedSubtitle = textAlignment
        } else if (0x180000 and i == 0) {
            annotatedSubtitle = textAlignment
            dirty3 = dirty3 or if (composerImpl.changed(textAlignment)) 1048576 else 524288
        } else {
            annotatedSubtitle = textAlignment
        }
        // The maxLines slot is marked unchanged with 0x400000 whenever the caller left it empty.
        if (0xc00000 and i == 0) {
            dirty3 = dirty3 or 0x400000
        }
        if (0x6000000 and i == 0) {
            dirty3 = dirty3 or if (composerImpl.changedInstance(onClick)) 67108864 else 33554432
        }
        var currentOrigin = origin
        var currentMaxLines = maxLines
        val annotatedTitle: AnnotatedString?
        val itemModifier: Modifier?
        if (0x2492493 and dirty3 == 38347922 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
            annotatedTitle = iconTint
            itemModifier = userAgent
        } else {
            composerImpl.startDefaults()
            val emptyModifier = Modifier
            val dirty4: Int
            // When the force bit is set and the composer reports its defaults as still valid, the
            // defaults group is skipped and the values passed in are kept.
            if (i and 1 != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                annotatedTitle = iconTint
                // 0xfe3fffff clears bits 22 to 24, the three bits of the maxLines slot, and leaves
                // every other slot as it was.
                dirty4 = dirty3 and 0xfe3fffff.toInt()
                itemModifier = userAgent
            } else {
                if (originDefault != 0) {
                    currentOrigin = true
                }
                annotatedTitle = null
                if (cursorAnchorDefault != 0) {
                    subtitle = null
                }
                annotatedSubtitle = if (textAlignmentDefault != 0) null else annotatedSubtitle
                currentMaxLines = AppTheme.colors(composerImpl).contentSecondary
                dirty4 = dirty3 and 0xfe3fffff.toInt()
                itemModifier = emptyModifier
            }
            composerImpl.endDefaults()
            // The row modifier is full width and at least 92 dp tall, gets a click handler only
            // when currentOrigin is true, and is then padded by itemPadding on both axes.
            val fullWidthModifier = itemModifier.fillMaxWidth(1.0f)
            val baseSize = LayoutTokens.base
            var clickModifier = fullWidthModifier.defaultMinSize(minHeight = 92.dp)
            // clickable comes before the padding in the chain, so the padded area belongs to the
            // touch target.
            if (currentOrigin) {
                clickModifier = clickModifier.then(emptyModifier.clickable(onClick = onClick))
            } else if (currentOrigin) {
                throw NoWhenBranchMatchedException()
            }
            val itemPadding = Dimens.itemPadding
            val paddedModifier = clickModifier.padding(horizontal = itemPadding).padding(vertical = itemPadding)
            val defaultArrangement = Arrangement.Start
            val itemSpacing = Dimens.itemSpacing
            // The row's children are spaced itemSpacing apart and centred vertically.
            val spacedBy = Arrangement.spacedBy(itemSpacing)
            val verticalAlignment = Alignment.CenterVertically
            // Row holding the icon, the texts and the chevron
            composerImpl.startReplaceableGroup(693286680)
            val rowMeasurePolicy = app.ui.compose5.rowMeasurePolicy(spacedBy, verticalAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val rowContent = modifierMaterializerOf(paddedModifier)
            // The row node is created on the first pass and reused after that. Its measure policy
            // and composition locals are set on every pass, and the key hash only when inserting
            // or when the remembered hash differs.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composerImpl).set(rowMeasurePolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                com.google.android.gms.internal.measurement.z2_2.n(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            com.google.android.gms.internal.measurement.z2_2.o(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The icon is a square with itemPadding as its side, the same value that pads the row.
            val iconModifier = emptyModifier.size(itemPadding)
            val icon = Painters.painter(composerImpl, minVersion)
            val iconColor: Long
            // Each colour branch opens a group with its own key, so the enabled and disabled paths
            // stay distinct groups for the composer.
            if (currentOrigin) {
                composerImpl.startReplaceableGroup(-1418104725)
                iconColor = AppTheme.colors(composerImpl).contentPrimary
            } else {
                composerImpl.startReplaceableGroup(-1418103733)
                iconColor = AppTheme.colors(composerImpl).contentDisabled
            }
            composerImpl.endReplaceableGroup()
            invokeComposable(composerImpl) { Icon(icon, null, iconModifier, iconColor) }
            // The text column takes weight 1 inside the row, filling the space between the icon
            // and the chevron. It is padded by itemPadding at its start, on top of the row's
            // itemSpacing.
            val columnModifier = layouts.RowScopeHost.weight(emptyModifier, 1.0f).padding(start = itemPadding).fillMaxWidth(1.0f)
            // Column holding the title and the optional subtitles
            composerImpl.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = app.ui.compose5.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentCompositionLocalMap
            val columnContent = modifierMaterializerOf(columnModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(columnMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                com.google.android.gms.internal.measurement.z2_2.n(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            com.google.android.gms.internal.measurement.z2_2.o(0, columnContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // A null annotatedTitle draws res as plain text; otherwise the annotated title is
            // drawn and res is not shown.
            if (annotatedTitle == null) {
                composerImpl.startReplaceableGroup(-396547542)
                val titleModifier = emptyModifier.fillMaxWidth(1.0f)
                val textStyles: TextStyles = (composerImpl.consume(LocalAppTypography) as AppTypography).body
                val titleColor: Long
                if (currentOrigin) {
                    composerImpl.startReplaceableGroup(264312106)
                    titleColor = AppTheme.colors(composerImpl).contentPrimary
                } else {
                    composerImpl.startReplaceableGroup(264313098)
                    titleColor = AppTheme.colors(composerImpl).contentDisabled
                }
                composerImpl.r(false)
                // The changed argument passes res's own slot bits (dirty4 and 0x70) on to the text
                // call, so an unchanged title can be skipped there; 6 fills the lowest slot.
                DialogComposablesKt.text(
                    titleModifier, res, titleColor, 0L, 0L, null, null, null, 0L, null, null, 0L, itemSpacing, null,
                    textStyles.title, composerImpl, dirty4 and 0x70 or 6, 0, 12280,
                )
                composerImpl.r(false)
            } else {
                composerImpl.startReplaceableGroup(-396166335)
                val titleModifier = emptyModifier.fillMaxWidth(1.0f)
                val textStyles: TextStyles = (composerImpl.consume(LocalAppTypography) as AppTypography).body
                val titleColor: Long
                if (currentOrigin) {
                    composerImpl.startReplaceableGroup(264324682)
                    titleColor = AppTheme.colors(composerImpl).contentPrimary
                } else {
                    composerImpl.startReplaceableGroup(264325674)
                    titleColor = AppTheme.colors(composerImpl).contentDisabled
                }
                composerImpl.r(false)
                // dirty4 shr 9 moves the iconTint slot from bits 13-15 down to bits 4-6. For
                // example, 0x6000 becomes 0x30, the slot the text call reads for its second
                // argument.
                DialogComposablesKt.annotatedText(
                    titleModifier, annotatedTitle, titleColor, 0L, 0L, null, null, null, 0L, null, null, 0L, itemSpacing, null,
                    textStyles.title, composerImpl, dirty4 shr 9 and 0x70 or 6, 0, 12280,
                )
                composerImpl.r(false)
            }
            // This group is opened whether or not subtitle is null, so the group structure is the
            // same either way. Both subtitles may appear, the plain one first.
            composerImpl.startReplaceableGroup(264328205)
            if (subtitle != null) {
                val subtitleModifier = emptyModifier.fillMaxWidth(1.0f)
                val textStyles: TextStyles = (composerImpl.consume(LocalAppTypography) as AppTypography).body
                composerImpl.startReplaceableGroup(264336759)
                // Enabled rows colour the subtitle with currentMaxLines; disabled rows use
                // contentDisabled.
                val subtitleColor = if (currentOrigin) currentMaxLines else AppTheme.colors(composerImpl).contentDisabled
                composerImpl.r(false)
                DialogComposablesKt.text(
                    subtitleModifier, subtitle, subtitleColor, 0L, 0L, null, null, null, 0L, null, null, 0L, itemSpacing, null,
                    textStyles.subtitle, composerImpl, 6, 0, 12280,
                )
            }
            composerImpl.r(false)
            composerImpl.startReplaceableGroup(264340973)
            if (annotatedSubtitle != null) {
                val subtitleModifier = emptyModifier.fillMaxWidth(1.0f)
                val textStyles: TextStyles = (composerImpl.consume(LocalAppTypography) as AppTypography).body
                composerImpl.startReplaceableGroup(264349527)
                val subtitleColor = if (currentOrigin) currentMaxLines else AppTheme.colors(composerImpl).contentDisabled
                composerImpl.r(false)
                DialogComposablesKt.annotatedText(
                    subtitleModifier, annotatedSubtitle, subtitleColor, 0L, 0L, null, null, null, 0L, null, null, 0L, itemSpacing, null,
                    textStyles.subtitle, composerImpl, 6, 0, 12280,
                )
            }
            m0.c_2.r(composerImpl, false, false, true, false)
            composerImpl.r(false)
            // The chevron uses a fixed painter id and follows the same enabled and disabled
            // colouring as the leading icon.
            val chevron = Painters.painter(composerImpl, 2131231133)
            val chevronColor: Long
            if (currentOrigin) {
                composerImpl.startReplaceableGroup(-1418039765)
                chevronColor = AppTheme.colors(composerImpl).contentPrimary
            } else {
                composerImpl.startReplaceableGroup(-1418038773)
                chevronColor = AppTheme.colors(composerImpl).contentDisabled
            }
            composerImpl.r(false)
            invokeComposable(composerImpl) { Icon(chevron, null, tint = chevronColor) }
            m0.c_2.r(composerImpl, false, true, false, false)
        }
        // The recompose object receives the resolved values, such as currentOrigin, subtitle and
        // itemModifier, rather than the raw parameters, together with the original i and i2.
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = SettingsItemRecomposer(
                minVersion,
                res,
                itemModifier,
                currentOrigin,
                annotatedTitle,
                subtitle,
                annotatedSubtitle,
                currentMaxLines,
                onClick,
                i,
                i2,
            )
        }
    }

    /**
     * [ObmeTixRoute] with its view models in the order app.scenes.trigger.ScreenContentInvoker (kind 3) hands them
     * on; only the force bit of [changed] is passed, as its slot bits name other parameters here. Its parameters have
     * other names, so the named calls of the fragment keep to the form below.
     */
    @JvmStatic
    fun ObmeTixRoute(
        navController: NavController,
        location: LocationViewModel,
        hubConnection: HubConnectionViewModel,
        bridge: DeviceActionHandler,
        viewModel: ObmeTixViewModel,
        composer: Composer?,
        changed: Int,
    ): Unit = ObmeTixRoute(navController, bridge, viewModel, hubConnection, location, composer, changed and 1)

    /**
     * Resolves view-model state into plain values for ObmeTixScreen. navigation and the three view
     * models are compared by identity. legacyNavigationBridge is compared by equality unless bit
     * 0x40 of changed is set, in which case identity is used.
     */
    @JvmStatic
    fun ObmeTixRoute(
        navigation: NavController,
        legacyNavigationBridge: DeviceActionHandler,
        obmeTixViewModel: ObmeTixViewModel,
        hubConnectionViewModel: HubConnectionViewModel,
        locationViewModel: LocationViewModel,
        composer: Composer?,
        changed: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1607201881)
        var dirty = if (changed and 6 == 0) {
            (if (composerImpl.changedInstance(navigation)) 4 else 2) or changed
        } else {
            changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (if (changed and 0x40 == 0) composerImpl.changed(legacyNavigationBridge) else composerImpl.changedInstance(legacyNavigationBridge)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or if (composerImpl.changedInstance(obmeTixViewModel)) 256 else 128
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or if (composerImpl.changedInstance(hubConnectionViewModel)) 2048 else 1024
        }
        // The locationViewModel slot is computed inside this condition and is used only for the
        // skip test. For example, five unchanged slots give 9362, and the body is skipped when the
        // composer allows it.
        if ((if (changed and 0x6000 == 0) dirty or (if (composerImpl.changedInstance(locationViewModel)) 16384 else 8192) else dirty) and 0x2493 == 9362 &&
            composerImpl.skipping
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // uiState and enabledState are read through StateFlowCollectors and hubName through
            // FlowStates. Reading each value inside this group ties the group to later emissions
            // of those flows.
            val uiStateState = StateFlowCollectors.collectAsState(obmeTixViewModel.uiState, composerImpl)
            val enabledState = StateFlowCollectors.collectAsState(hubConnectionViewModel.enabledState(), composerImpl)
            val hubNameState = FlowStates.collectAsState(locationViewModel.hubName, composerImpl)
            // The Context from LocalContext is resolved to an activity with findActivity3; both
            // the holder and the finish lambda depend on that activity.
            val activity = (composerImpl.consume(LocalContext) as Context).findActivity3()
            val enabled = enabledState.value as Boolean
            // hubNameDialog is the negation of the collected flag: an enabledState of false gives
            // true.
            val hubNameDialog = !enabled
            val hubDisplayName = hubNameState.value as String?
            val obmeTixUiState = uiStateState.value as ObmeTixUiState
            composerImpl.startReplaceableGroup(-88805017)
            val viewModelChanged = composerImpl.changedInstance(obmeTixViewModel)
            var rememberedCallback = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The callback is kept while obmeTixViewModel stays the same object and is
            // recreated when it changes. The finish lambda below follows activity in the same way.
            if (viewModelChanged || rememberedCallback == empty) {
                rememberedCallback = ViewModelCallback(obmeTixViewModel, 19)
                composerImpl.updateRememberedValue(rememberedCallback)
            }
            val logVerifyEmailStart = rememberedCallback as () -> Unit
            composerImpl.r(false)
            // holder is built anew on every pass and never stored, so ObmeTixScreen receives a
            // new connectedDevice object each time.
            val holder = ObmeTixHolder(navigation, legacyNavigationBridge, activity, logVerifyEmailStart)
            composerImpl.startReplaceableGroup(-88800658)
            val activityChanged = composerImpl.changedInstance(activity)
            var rememberedFinish = composerImpl.rememberedValue()
            if (activityChanged || rememberedFinish == empty) {
                rememberedFinish = FinishActivityLambda(activity, 3)
                composerImpl.updateRememberedValue(rememberedFinish)
            }
            val onBack = rememberedFinish as () -> Unit
            composerImpl.r(false)
            // Passing 0 leaves every slot empty, so ObmeTixScreen checks each argument itself.
            ObmeTixScreen(hubNameDialog, hubDisplayName, obmeTixUiState, holder, onBack, composerImpl, 0)
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            // RouteRecomposer gets the arguments in this overload's order, together with the
            // original changed value.
            endRestartGroup.d = RouteRecomposer(
                navigation,
                legacyNavigationBridge,
                obmeTixViewModel,
                hubConnectionViewModel,
                locationViewModel,
                changed,
                3,
            )
        }
    }

    /**
     * Wraps HubEmailVerifyScreen in a full-width container. Only modifier can be defaulted, marked
     * by bit 1 of i2. Four unchanged slots give 2+16+128+1024 = 1170, which the 0x493 mask must
     * leave intact for the body to be skipped.
     */
    @JvmStatic
    fun ObmeTixContainer(
        modifier: Modifier?,
        hubSwitch: ObmeTixUiState?,
        buttonColor: Boolean,
        contentPadding: ObmeTixHolder?,
        composer: Composer?,
        i: Int,
        i2: Int,
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1557508469)
        val modifierDefault = i2 and 1
        var dirty: Int
        var currentModifier: Modifier?
        if (modifierDefault != 0) {
            dirty = i or 6
            currentModifier = modifier
        } else if (i and 6 == 0) {
            currentModifier = modifier
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or i
        } else {
            currentModifier = modifier
            dirty = i
        }
        if (i and 0x30 == 0) {
            dirty = dirty or if (composerImpl.changed(hubSwitch)) 32 else 16
        }
        if (i and 0x180 == 0) {
            dirty = dirty or if (composerImpl.changed(buttonColor)) 256 else 128
        }
        if ((if (i and 0xc00 == 0) dirty or (if (if (i and 0x1000 == 0) composerImpl.changed(contentPadding) else composerImpl.changedInstance(contentPadding)) 2048 else 1024) else dirty) and 0x493 == 1170 &&
            composerImpl.skipping
        ) {
            composerImpl.skipToGroupEnd()
        } else {
            // A defaulted modifier becomes Modifier only when the body runs. When the body is
            // skipped, currentModifier keeps the passed value, and that is what the recompose
            // object gets.
            if (modifierDefault != 0) {
                currentModifier = Modifier
            }
            // The content lambda is built from HubEmailVerifyScreen with hubSwitch, contentPadding
            // and buttonColor, and the container is stretched to full width.
            H0.j2_2.a(
                currentModifier.fillMaxWidth(1.0f),
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                composableLambda(composerImpl, -1273944902, true, HubEmailVerifyScreen(hubSwitch, contentPadding, buttonColor, 2)),
                composerImpl,
                12582912,
                126,
            )
        }
        val endRestartGroup = composerImpl.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.d = DashboardComposable(currentModifier, hubSwitch, buttonColor, contentPadding, i, i2)
        }
    }

    // Character types 20-24, 29 and 30 are the punctuation categories
    @JvmStatic
    fun isPunctuation(codePoint: Int): Boolean {
        // Character.getType takes a full code point, so supplementary characters are classified
        // too; unassigned code points give type 0 and return false.
        val type = Character.getType(codePoint)
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

    // Replaces each "%s" with the next argument; leftover arguments are appended in square brackets
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        // args is treated as Array<Any?> and overwritten in place with each argument's string, so
        // after this loop every element is a String.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        var index = 0
        while (index < values.size) {
            val arg = values[index]
            // A null argument becomes "null". If toString throws, a warning naming objectName is
            // logged under the logger "com.google.common.base.Strings", and the element is
            // replaced by a string built from objectName and the exception's class name.
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectName = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for " + objectName,
                            e,
                        )
                    com.google.android.gms.internal.measurement.z2_2.k("<", objectName, " threw ")
                        .append(e.javaClass.name).append(">").toString()
                }
            }
            index++
        }
        // The capacity reserves 16 characters per argument beyond the template's length; it is
        // only a starting size, and the builder grows if needed.
        val builder = StringBuilder(template.length + values.size * 16)
        var templateStart = 0
        var argIndex = 0
        // Placeholders are filled left to right until either the arguments or the placeholders run
        // out. For example, "a %s b %s" with the one argument 1 gives "a 1 b %s", and "x=%s" with
        // 1 and 2 gives "x=1 [2]". With no arguments, the template comes back unchanged.
        while (argIndex < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            // The search resumes two characters past the placeholder, so text substituted from an
            // argument is never searched again.
            templateStart = placeholderStart + 2
            argIndex++
        }
        builder.append(template, templateStart, template.length)
        // Arguments left without a placeholder are appended in order, separated by ", ", so none
        // of them is dropped.
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            var rest = argIndex + 1
            while (rest < values.size) {
                builder.append(", ")
                builder.append(values[rest])
                rest++
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
