/*
 * Supplies composable bodies for lazy-list items and a set of color lookups through one Function3,
 * with kind choosing the body and each companion constant fixing one kind. Kinds 0 to 3 emit
 * content and return Unit: a title over body text, an emphasized section title, a full-width
 * column holding a title and a subtitle, and a 70 dp spacer. Every other kind returns whatever
 * A4.m.h produces for the neutral default color. The content kinds may skip when the composer
 * allows it, while the color kinds always run.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.messagecenter

import androidx.compose.ui.unit.dp
import app.ui.compose5.composeText
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.runtime.invokeComposable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.text.TextStyle
import app.ui2.AppTheme
import app.graphics.ColorValue
import app.tokens.TypesetFactory
import app.ui.lambdas2.ComposeVariants
import androidx.compose.ui.platform.LocalContext
import app.ui2.ThemeColors
import com.google.android.gms.internal.measurement.z2_2
import app.tokens.SpacingTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

/**
 * Shared lazy-list item and color lambdas; [kind] picks the body that runs.
 */
public final class LazyItemContent public constructor(
  @JvmField public val kind: Int,
) : Function3<Any, Composer, Int, Any> {
  /**
   * p3 carries the bits read by the skip checks; the returned Any is Unit for kinds 0 to 3 and the
   * A4.m.h result for any other kind.
   */
  override fun invoke(
    p1: Any,
    p2: Composer,
    p3: Int,
  ): Any {
    when (kind) {
      0 -> {
        // Skips only when bit 0x10 is set, bit 0x01 is clear and skipping returns true. For example
        // 0x12 and 0x11 gives 0x10, so that call may skip; 0x11 and 0x11 gives 0x11, so the body
        // always runs.
        if ((p3 and 0x11) == 16) {
          val composer = p2
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
          }
        }
        val variant = ComposeVariants.TITLE
        val title = p2.consume(LocalContext).getString(2132019689)
        val it = Modifier
        val horizontal = AppTheme.spaceMedium
        // The title gets spaceMedium on both sides and spaceLarge above and below, while the body
        // gets side and bottom padding only, so it sits directly under the title's bottom padding.
        variant.render(title, it.padding(horizontal, AppTheme.spaceLarge), null,
            null, null, p2, 0, 28)
        ComposeVariants.BODY.render(p2.consume(LocalContext).getString(2132019688),
            it.padding(start = horizontal, end = horizontal, bottom = horizontal), null, null,
            null, p2, 0, 28)
        return Unit
      }
      1 -> {
        if ((p3 and 0x11) == 16) {
          val composer = p2
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
          }
        }
        val variant = ComposeVariants.TITLE
        val title = p2.consume(LocalContext).getString(2132019687)
        val it = Modifier
        val start = AppTheme.spaceLarge
        val bottom = AppTheme.spaceMedium
        // The emphasized title has spaceLarge at the start, a larger spaceXLarge gap on top,
        // spaceMedium at the bottom and no end padding.
        variant.renderEmphasized(title,
            it.padding(start = start, top = AppTheme.spaceXLarge, bottom = bottom), null, null,
            null, p2, 0, 28)
        return Unit
      }
      2 -> {
        if ((p3 and 0x11) == 16) {
          val composer = p2
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
          }
        }
        val it = Modifier
        // The column fills the width but wraps its height, so its size follows the two texts it
        // holds.
        val it_ = it.fillMaxWidth(1.0f).wrapContentHeight()
        val composer = p2 as Composer
        composer.startReplaceableGroup(-483455358)
        // Arrangement.Top with Alignment.Start stacks the children from the top and aligns them to
        // the start edge.
        val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val content = materializerOf(it_)
        composer.startReusableNode()
        // inserting chooses between createNode(factory) and useNode(). The key-hash step also runs whenever inserting is true.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // When a node is reused, the hash is written only if the remembered value differs from
        // compoundKeyHash; a reused node whose stored value already equals it skips the call.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          z2_2.n(keyHash, composer, keyHash, setKeyHash)
        }
        z2_2.o(0, content, SkippableUpdater(composer), composer, 2058660585)
        // Only the title gets bottom padding, which sets the gap before the subtitle; the subtitle
        // passes no modifier.
        val padding = it.padding(bottom = AppTheme.spaceXLarge)
        val title = composer.consume(LocalContext).getString(2132017488)
        val typesets = TypesetFactory.local
        composeText(title, padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer.consume(typesets).text.accent, composer, 0, 0, 65532)
        val subtitle = composer.consume(LocalContext).getString(2132017538)
        val secondary = composer.consume(typesets).secondaryText
        // The subtitle takes its color from ThemeColors and its style from the secondary text set,
        // while the title passes 0L for color and uses the accent style.
        composeText(subtitle, null, ThemeColors.colors(composer).secondaryText, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, secondary.bodyMedium, composer, 0, 0, 65530)
        m0.c_2.r(composer, false, true, false, false)
        return Unit
      }
      3 -> {
        if ((p3 and 0x11) == 16) {
          val composer = p2
          if (composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
          }
        }
        val it = Modifier
        val spacing = SpacingTokens.defaultSpacing
        // The spacer height is a fixed 70 dp rather than a theme token.
        invokeComposable(p2) { Spacer(it.height(70.dp)) }
        return Unit
      }
      // The four color kinds make no skip check and pass identical arguments to A4.m.h. Only the
      // key given to startReplaceableGroup differs between them.
      4 -> {
        val composer = p2
        composer.startReplaceableGroup(-1036343773)
        return A4.m.h(composer, false, ColorValue.defaults.neutral)
      }
      5 -> {
        val composer = p2
        composer.startReplaceableGroup(1690616652)
        return A4.m.h(composer, false, ColorValue.defaults.neutral)
      }
      6 -> {
        val composer = p2
        composer.startReplaceableGroup(1522143988)
        return A4.m.h(composer, false, ColorValue.defaults.neutral)
      }
      else -> {
        val composer = p2
        composer.startReplaceableGroup(-883741525)
        return A4.m.h(composer, false, ColorValue.defaults.neutral)
      }
    }
  }

  /**
   * Each constant wraps one kind from 0 to 7, so callers share one instance per body instead of
   * creating new ones.
   */
  public companion object {
    @JvmField
    public val HEADER_ITEM: LazyItemContent = LazyItemContent(0)

    @JvmField
    public val SECTION_TITLE_ITEM: LazyItemContent = LazyItemContent(1)

    @JvmField
    public val INTRO_ITEM: LazyItemContent = LazyItemContent(2)

    @JvmField
    public val SPACER_ITEM: LazyItemContent = LazyItemContent(3)

    @JvmField
    public val COLOR_FIRST: LazyItemContent = LazyItemContent(4)

    @JvmField
    public val COLOR_SECOND: LazyItemContent = LazyItemContent(5)

    @JvmField
    public val COLOR_THIRD: LazyItemContent = LazyItemContent(6)

    @JvmField
    public val COLOR_FOURTH: LazyItemContent = LazyItemContent(7)
  }
}
