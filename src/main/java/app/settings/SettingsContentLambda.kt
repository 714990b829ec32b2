@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings

import K0.A0_2
import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.composeText
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import app.ui.compose5.composeImage
import categories.ColorCategory
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.legacy_app.screens.dashboard.settings.HomeBadgeColor
import components.PrivacyComposablesKt
import app.ui.compose5.HomeBadge
import kotlin.reflect.KFunction0
import privacy.PrivacyViewModel
import text.TextBlocks
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import ui.ThemeColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalContext

/**
 * One class holds two bodies, picked by variant. The constructor used fixes both variant and the
 * type kept in data: variant 0 reads data as a String and variant 1 reads it as a
 * PrivacyViewModel, so the two must never be mixed.
 */
class SettingsContentLambda : Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val data: Any?

    @JvmField
    val privacy: Boolean

    /**
     * Sets variant 1. viewModel must be non-null, because invoke casts data to PrivacyViewModel
     * with no null check before it takes method references from it.
     */
    constructor(viewModel: PrivacyViewModel?, privacy: Boolean) {
        variant = 1
        data = viewModel
        this.privacy = privacy
    }

    /**
     * Sets variant 0. When privacy is false, text must be non-null, since invoke casts it to
     * String before reading its length. When privacy is true the text is never read.
     */
    constructor(privacy: Boolean, text: String?) {
        variant = 0
        this.privacy = privacy
        data = text
    }

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val captured = data
        when (variant) {
            0 -> {
                scope as s0.u_2
                val composer = composerArg as K0.l_2
                // changed = 16 passes the test below (16 and 0x11 = 16), so skipping is possible.
                // A value of 17 or 0 fails it, and the row is always drawn.
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs did not change and the composer allows it
                if ((changed and 0x11) == 16) {
                    val skippable = composer as K0.p_2
                    if (skippable.z()) {
                        skippable.L()
                        return Unit
                    }
                }
                val modifierCompanion = X0.l_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val verticalAlignment = X0.b_2.k0
                val composerImpl = composer as K0.p_2
                composerImpl.R(693286680)
                val horizontalArrangement = s0.m.a
                val rowPolicy = s0.d0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.R(-1323940314)
                val rowHash = composerImpl.P
                val rowLocals = composerImpl.n()
                val nodeFactory = s1.i_2.b
                val rowContent = q1.X_2.j(fullWidth)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = s1.i_2.e
                K0.q_2.T(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocals = s1.i_2.d
                K0.q_2.T(composerImpl, setLocals, rowLocals)
                val setHash = s1.i_2.f
                // The hash is written only when O is set or the value from H() differs from
                // rowHash. An unchanged node is left as it is.
                if (composerImpl.O || composerImpl.H() != rowHash) {
                    z2_2.n(rowHash, composerImpl, rowHash, setHash)
                }
                z2_2.o(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
                val imageModifier = modifierCompanion.size(Dimens.imageSize)
                composeImage(invokeComposableForResult(composerImpl) { painterResource(2131231056) }, null, imageModifier, null, null, 0.0f, null, composerImpl, 48, 120)
                val columnModifier = modifierCompanion.fillMaxWidth(1.0f).padding(horizontal = Dimens.spacing)
                val columnArrangement = Arrangement.spacedBy(Dimens.lineSpacing)
                composerImpl.R(-483455358)
                val columnPolicy = s0.w_2.a(columnArrangement, X0.b_2.m0, composerImpl)
                composerImpl.R(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnContent = q1.X_2.j(columnModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                K0.q_2.T(composerImpl, setMeasurePolicy, columnPolicy)
                K0.q_2.T(composerImpl, setLocals, columnLocals)
                if (composerImpl.O || composerImpl.H() != columnHash) {
                    z2_2.n(columnHash, composerImpl, columnHash, setHash)
                }
                z2_2.o(0, columnContent, A0_2(composerImpl), composerImpl, 2058660585)
                composerImpl.R(693286680)
                val statusRowPolicy = s0.d0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
                composerImpl.R(-1323940314)
                val statusRowHash = composerImpl.P
                val statusRowLocals = composerImpl.n()
                val statusRowContent = q1.X_2.j(modifierCompanion)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                K0.q_2.T(composerImpl, setMeasurePolicy, statusRowPolicy)
                K0.q_2.T(composerImpl, setLocals, statusRowLocals)
                if (composerImpl.O || composerImpl.H() != statusRowHash) {
                    z2_2.n(statusRowHash, composerImpl, statusRowHash, setHash)
                }
                z2_2.o(0, statusRowContent, A0_2(composerImpl), composerImpl, 2058660585)
                // This one flag picks both the status text and the badge colour. A red badge
                // always comes with the alert string, and a green badge with the caller's text or
                // its fallback.
                val alert = privacy
                val statusText: String
                if (alert) {
                    statusText = H4.C_2.i(composerImpl, 404870959, 2132020470, composerImpl, false)
                } else {
                    composerImpl.R(404995610)
                    var text = captured as String
                    // Fall back to the formatted default when no text was given
                    if (text.length == 0) {
                        // Only the fallback is trimmed. A non-empty text is shown exactly as
                        // passed, including any surrounding spaces.
                        text = composerImpl.consume(LocalContext).getString(2132018123, *arrayOf<Any>("")).trim()
                    }
                    composerImpl.r(false)
                    statusText = text
                }
                val typographyLocal = LocalAppTypography
                val bodyStyles = composerImpl.consume(typographyLocal).body
                composeText(statusText, null, ThemeColors.current(composerImpl).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        bodyStyles.regular, composerImpl, 0, 0, 65530)
                invokeComposable(composerImpl) { HomeBadge(if (alert) HomeBadgeColor.RED else HomeBadgeColor.GREEN) }
                // These four calls, followed by the two m0.c_2.r calls at the end, run in reverse
                // order of the inner row, the column and the outer row opened above. Adding or
                // removing a layout needs a matching change in both places.
                composerImpl.r(false)
                composerImpl.endNode()
                composerImpl.r(false)
                composerImpl.r(false)
                val description = composerImpl.consume(LocalContext).getString(2132020471)
                val captionStyles = composerImpl.consume(typographyLocal).caption
                composeText(description, null, ThemeColors.current(composerImpl).textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        captionStyles.regular, composerImpl, 0, 0, 65530)
                m0.c_2.r(composerImpl, false, true, false, false)
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
            else -> {
                scope as s0.u_2
                val composer = composerArg as K0.l_2
                val changed = (changedArg as Number).toInt()
                // Skip when the inputs did not change and the composer allows it
                if ((changed and 0x11) == 16) {
                    val skippable = composer as K0.p_2
                    if (skippable.z()) {
                        skippable.L()
                        return Unit
                    }
                }
                val modifierCompanion = X0.l_2.a
                val fullWidth = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
                val composerImpl = composer as K0.p_2
                composerImpl.R(-483455358)
                val verticalArrangement = s0.m.c
                val horizontalAlignment = X0.b_2.m0
                val columnPolicy = s0.w_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.R(-1323940314)
                val columnHash = composerImpl.P
                val columnLocals = composerImpl.n()
                val nodeFactory = s1.i_2.b
                val columnContent = q1.X_2.j(fullWidth)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                val setMeasurePolicy = s1.i_2.e
                K0.q_2.T(composerImpl, setMeasurePolicy, columnPolicy)
                val setLocals = s1.i_2.d
                K0.q_2.T(composerImpl, setLocals, columnLocals)
                val setHash = s1.i_2.f
                if (composerImpl.O || composerImpl.H() != columnHash) {
                    z2_2.n(columnHash, composerImpl, columnHash, setHash)
                }
                z2_2.o(0, columnContent, A0_2(composerImpl), composerImpl, 2058660585)
                val title = TextBlocks.TITLE
                val padding = Dimens.padding
                val titleModifier = modifierCompanion.padding(start = padding, end = padding)
                title.title(composerImpl.consume(LocalContext).getString(2132019919), titleModifier, null, null, null, composerImpl, 0, 28)
                val listModifier = modifierCompanion.padding(padding)
                // The list column reuses the outer column's horizontalAlignment, with items spaced
                // by Dimens.spacing instead of the outer column's own arrangement.
                val listPolicy = run { composerImpl.startReplaceableGroup(-483455358); columnMeasurePolicy(Arrangement.spacedBy(Dimens.spacing), horizontalAlignment, composerImpl) }
                composerImpl.R(-1323940314)
                val listHash = composerImpl.P
                val listLocals = composerImpl.n()
                val listContent = q1.X_2.j(listModifier)
                composerImpl.U()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.g0()
                }
                K0.q_2.T(composerImpl, setMeasurePolicy, listPolicy)
                K0.q_2.T(composerImpl, setLocals, listLocals)
                if (composerImpl.O || composerImpl.H() != listHash) {
                    z2_2.n(listHash, composerImpl, listHash, setHash)
                }
                z2_2.o(0, listContent, A0_2(composerImpl), composerImpl, 2058660585)
                TextBlocks.BODY.body(composerImpl.consume(LocalContext).getString(2132019918), null, null, null, null, composerImpl, 0, 30)
                val privacyTitle = composerImpl.consume(LocalContext).getString(2132019914)
                val category = ColorCategory.Accessibility
                composerImpl.R(1099239441)
                // The cast runs only in this branch, so a variant-1 instance built with a null
                // view model fails here on its first pass.
                val viewModel = captured as PrivacyViewModel
                val privacyChanged = composerImpl.h(viewModel)
                var privacyAction = composerImpl.H()
                val empty = K0.k_2.a
                // The method reference is rebuilt and stored with d0 only when h reports a
                // different viewModel or the cached value is still the K0.k_2.a marker. Otherwise
                // the stored reference is reused, so PrivacyLinkItem gets the same function object
                // on every pass.
                if (privacyChanged || privacyAction === empty) {
                    privacyAction = viewModel::goIkeaPrivacyStatement
                    composerImpl.d0(privacyAction)
                }
                val onPrivacyStatement = privacyAction as KFunction0<Unit>
                composerImpl.r(false)
                PrivacyComposablesKt.PrivacyLinkItem(2131231866, 384, composerImpl, onPrivacyStatement, privacyTitle, true)
                val energyPrivacyTitle = composerImpl.consume(LocalContext).getString(2132019916)
                composerImpl.R(1099249459)
                val energyChanged = composerImpl.h(viewModel)
                var energyAction = composerImpl.H()
                // This uses the same reuse rule as the statement link, with its own cached value,
                // so the two references never replace each other.
                if (energyChanged || energyAction === empty) {
                    energyAction = viewModel::goEnergyPrivacyStatement
                    composerImpl.d0(energyAction)
                }
                val onEnergyPrivacyStatement = energyAction as KFunction0<Unit>
                composerImpl.r(false)
                // The statement link above fixes its last argument at true, but this one passes
                // the privacy flag.
                PrivacyComposablesKt.PrivacyLinkItem(2131232018, 0, composerImpl, onEnergyPrivacyStatement, energyPrivacyTitle, privacy)
                m0.c_2.r(composerImpl, false, true, false, false)
                m0.c_2.r(composerImpl, false, true, false, false)
                return Unit
            }
        }
    }
}
