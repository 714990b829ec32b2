/*
 * Emits one of several small pieces of Compose UI, chosen by kind, for a host that calls invoke
 * with a layout or lazy-item scope, the current Composer and an Int of change bits. text is the
 * only data the branches read. Most branches cast the three arguments, return Unit early when the
 * change bits pass the skip test and the composer is skipping, and otherwise hand text to a single
 * text, body, label or button call with a fixed modifier and style. Kinds 0, 8 and 13 instead
 * build nested row, column and box nodes by hand through a repeated sequence of group start, node
 * creation or reuse, Updater calls and modifier materialization, so each of them must end exactly
 * as many blocks as it opens. Styles come from the AppTypography found under
 * SkapaTypesetFactory.local and colors from AppTheme.colors, both read from the composer during
 * the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose4

import androidx.compose.foundation.layout.RowScopeInstance
import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.ui.text.TextStyle
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.SkapaTypesetFactory
import app.tokens.AppTypography
import H0.C0_2
import androidx.compose.foundation.layout.ColumnScope
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.composeText
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import components.AnimatedBlurBox
import app.ui2.AppTheme
import app.ui2.ButtonComposables
import app.ui.common.Painters as ColorUtils
import app.ui2.DeviceHelpContent
import P5.RoomIconEditorKt
import androidx.compose.ui.platform.LocalContext
import app.ui.compose5.composeImage
import com.google.android.gms.internal.measurement.z2_2
import app.ui.lambdas2.ComposeVariants
import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale





/**
 * Composable content lambdas shared by several screens; [kind] selects which content is emitted.
 * Each branch skips its content when the composer reports that nothing changed.
 */
class SonosScreen(val text: String?, val kind: Int) :
  Function3<Any?, Any?, Any?, Any?> {
  /**
   * Works as a side effect on the composer passed as p2 and returns Unit on the early skip paths
   * as well as at the end. p1 is cast to the scope type each branch expects and p3 to Number. An
   * argument of another type therefore throws ClassCastException before anything is emitted, even
   * in branches that never use the scope afterwards.
   */
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
    // Copied into a local once, and every branch reads this local rather than the property.
    val text = this.text
    val modifier = Modifier
    val unit = Unit
    // kind values 0 to 14 have their own branches. Any other value, negative ones included, falls
    // to else, which renders text as a primary body with horizontal and vertical padding.
    when (kind) {
      0 -> {
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        // 17 is 0b10001, so the test passes only when bit 4 is set and bit 0 is clear. For
        // example, bits 16 or 18 pass, while 17 or 1 fail. Only when it passes and impl.skipping is
        // true does the branch call impl.skipToGroupEnd() and return without emitting anything.
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            // This return comes before any impl.startReplaceableGroup or node setup, so no matching close calls are
            // owed on this path.
            return unit
          }
        }

        // The row spans the full width and centers the icon and the label column vertically
        // against each other.
        val fillWidth = modifier.fillMaxWidth(1.0f)
        val topAlignment = Alignment.CenterVertically
        val impl = composer as Composer

        // Each hand-built node in this class begins the same way: an outer group whose key depends
        // on the layout kind (one key for rows, one for columns, one for the box), then the
        // measure policy, then a second group with a shared key, then the node itself.
        impl.startReplaceableGroup(693286680)
        // rowMeasurePolicy is given the composer, so the policy is obtained inside the outer group
        // just opened and before the node exists.
        val measurePolicy = rowMeasurePolicy(Arrangement.Start, topAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        // Read before impl.startReusableNode(), so the comparison below uses the value captured ahead of this
        // node's setup.
        val compositionLocal = impl.compoundKeyHash
        // Passed to SetResolvedCompositionLocals below, so the new node sees the composition
        // locals in effect at this point.
        val compositionContext = impl.currentCompositionLocalMap
        
        // Used only by impl.createNode on the inserting path. On recomposition impl.useNode
        // reattaches the node already in the tree, and this constructor is ignored.
        val setter = ComposeUiNode.Constructor
        val applier = modifierMaterializerOf(fillWidth)
        impl.startReusableNode()
        // impl.inserting picks between impl.createNode(setter) and impl.useNode(). Both paths then receive the same
        // measure policy and context values.
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // Updater.set runs the setter only when inserting or when the value differs from the one
        // stored at the previous composition, so passing an equal policy again causes no node
        // update.
        Updater<ComposeUiNode>(impl).set(measurePolicy, setMeasurePolicy)
        val setDensity = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(compositionContext, setDensity)
        val setCompositionLocal = ComposeUiNode.SetCompositeKeyHash
        // The setter runs when impl.inserting is true or when impl.rememberedValue() no longer equals the value read
        // from impl.compoundKeyHash. Otherwise the stored value is left as is.
        if (impl.inserting || impl.rememberedValue() != compositionLocal) {
          z2_2.n(compositionLocal, impl, compositionLocal, setCompositionLocal)
        }
        z2_2.o(0, applier, SkippableUpdater(impl), impl, 2058660585)

        // size comes before padding, so the end padding is taken out of the icon's own box rather
        // than added to it. With hypothetical sizes of 32dp and 8dp, the painter draws into 24dp
        // and the label starts 32dp from the icon's left edge.
        val iconModifier =
          modifier.size(Dimens.spaceXLarge).padding(end = Dimens.spaceSmall)
        composeImage(
          ColorUtils.painter(impl, R.drawable.speaker),
          null,
          iconModifier,
          null,
          null,
          0.0f,
          null,
          impl,
          48,
          120,
        )

        // weight(1f), taken from RowScopeInstance, gives the label column whatever width the row
        // has left after the icon is measured. The fillMaxWidth that follows then fills that
        // share.
        val labelModifier = with(RowScopeInstance) { modifier.weight(1.0f) }.fillMaxWidth(1.0f)
        impl.startReplaceableGroup(-483455358)
        // Top arrangement with Start alignment stacks the title and the optional subtitle from the
        // top, each flush with the left edge of the weighted column.
        val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal2 = impl.compoundKeyHash
        val compositionContext2 = impl.currentCompositionLocalMap
        val applier2 = modifierMaterializerOf(labelModifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        // The column node takes columnPolicy, while the row above took measurePolicy. Both reuse
        // the same three setters captured while building the row.
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext2, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal2) {
          z2_2.n(compositionLocal2, impl, compositionLocal2, setCompositionLocal)
        }
        z2_2.o(0, applier2, SkippableUpdater(impl), impl, 2058660585)

        val titleModifier = modifier.fillMaxWidth(1.0f)
        // The heading text is looked up through the Context held by LocalContext at composition
        // time, so it follows the current configuration.
        val titleText = impl.consume(LocalContext).getString(R.string.add_sonos_heading)
        // The value under SkapaTypesetFactory.local is cast to AppTypography, and any other object
        // there makes this cast throw.
        val titleBinding = ((impl.consume(SkapaTypesetFactory.local) as AppTypography).headings)
        DeviceHelpContent.title(
          titleText,
          titleModifier,
          AppTheme.colors(impl).textPrimary,
          titleBinding.large as TextStyle,
          0L,
          0L,
          0.0f,
          impl,
          48,
          112,
        )
        
        // The group is opened whether or not text is null, so the slot structure after it is the
        // same in both cases. With text null, the group is simply empty and no subtitle label is
        // composed.
        impl.startReplaceableGroup(1307315495)
        if (text != null) {
          ComposeVariants.primary.label(text, null, null, StudioCardDefaults.subtitle, null, impl, 0, 22)
        }
        m0.c_2.r(impl, false, false, true, false)
        m0.c_2.r(impl, false, false, true, false)
        // Pairs with the impl.startReplaceableGroup call made just before the null check on text.
        impl.r(false)
      }
      1 -> {
        // Kinds 1 and 5 are identical: a secondary body with spaceLarge bottom padding. Kind 6
        // differs only in using the primary variant.
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        // The same skip test as in kind 0 guards every branch except kind 4.
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val variant = ComposeVariants.secondary
        val itemModifier = Modifier.padding(bottom = Dimens.spaceLarge)
        // text!! throws NullPointerException when text is null. A SonosScreen with this kind, or
        // with any kind whose branch uses text!!, must therefore be built with non-null text.
        variant.body(text!!, itemModifier, null, null, null, composer, 0, 28)
      }
      2 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val key = SkapaTypesetFactory.local
        val typeset = ((composer as Composer).consume(key) as AppTypography).headings
        // The two padding calls add up: spaceMedium on the left and right, plus spaceSmall on top,
        // with nothing at the bottom.
        val itemModifier = modifier.padding(horizontal = Dimens.spaceMedium).padding(top = Dimens.spaceSmall)
        composeText(
          text!!,
          itemModifier,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          typeset.small as TextStyle,
          composer,
          0,
          0,
          65532,
        )
      }
      3 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val key = SkapaTypesetFactory.local
        // Unlike kind 2, this branch uses the regular body style instead of the small heading and
        // pads both top and bottom by spaceSmall rather than only the top.
        val addressUtils = ((composer as Composer).consume(key) as AppTypography).body
        val itemModifier = modifier.padding(horizontal = Dimens.spaceMedium).padding(vertical = Dimens.spaceSmall)
        composeText(
          text!!,
          itemModifier,
          0L,
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          addressUtils.regular as TextStyle,
          composer,
          0,
          0,
          65532,
        )
      }
      4 -> {
        // This branch has no skip test, so the label is emitted on every invocation, even when the
        // composer reports skipping.
        val visibilityScope = p1 as m0.p_2
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        val variant = ComposeVariants.tertiary
        // A null text is shown as an empty label here instead of throwing, as it would in the
        // text!! branches.
        ComposeVariants.primary.label(text ?: "", null, null, null, null, composer, 0, 30)
      }
      5 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val variant = ComposeVariants.secondary
        val itemModifier = Modifier.padding(bottom = Dimens.spaceLarge)
        variant.body(text!!, itemModifier, null, null, null, composer, 0, 28)
      }
      6 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val variant = ComposeVariants.primary
        val itemModifier = Modifier.padding(bottom = Dimens.spaceLarge)
        variant.body(text!!, itemModifier, null, null, null, composer, 0, 28)
      }
      7 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val variant = ComposeVariants.primary
        val itemModifier = modifier.padding(horizontal = Dimens.spaceMedium).padding(vertical = Dimens.spaceSmall)
        // text is not null-checked here. It reaches getString as the only format argument of
        // R.string.subsequent_garbage_datagram_received, and the formatted result is shown as a
        // primary body.
        variant.body(composer.consume(LocalContext).getString(R.string.subsequent_garbage_datagram_received, *arrayOf(text)), itemModifier, null, null, null, composer, 0, 28)
      }
      8 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        // The column centers its children horizontally, fills the width and adds spaceLarge above
        // them.
        val startAlignment = Alignment.CenterHorizontally
        val itemModifier = modifier.fillMaxWidth(1.0f).padding(top = Dimens.spaceLarge)
        val impl = composer as Composer
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = columnMeasurePolicy(Arrangement.Top, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal = impl.compoundKeyHash
        val compositionContext = impl.currentCompositionLocalMap
        val setter = ComposeUiNode.Constructor
        val applier = modifierMaterializerOf(itemModifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositionLocal = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != compositionLocal) {
          z2_2.n(compositionLocal, impl, compositionLocal, setCompositionLocal)
        }
        z2_2.o(0, applier, SkippableUpdater(impl), impl, 2058660585)
        
        // The title is always composed; only the detail line below depends on text.
        val titleText = impl.consume(LocalContext).getString(R.string.command_failed)
        val key = SkapaTypesetFactory.local
        val typeset = (impl.consume(key) as AppTypography).headings
        composeText(
          titleText,
          modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.spaceMedium),
          0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          typeset.medium as TextStyle, impl, 0, 0, 65532
        )
        
        // The conditional content again sits in its own group, opened regardless of text. When
        // text is null, the group exists but the second composeText is left out.
        impl.startReplaceableGroup(217866224)
        if (text != null) {
          // text becomes the format argument of R.string.connection_error_with_details, and the
          // line uses the small body style under the medium heading title.
          val subtitle = impl.consume(LocalContext).getString(R.string.connection_error_with_details, *arrayOf(text))
          val addressUtils = (impl.consume(key) as AppTypography).body
          composeText(
            subtitle,
            modifier.fillMaxWidth(1.0f).padding(horizontal = Dimens.spaceMedium),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            addressUtils.small as TextStyle, impl, 0, 0, 65532
          )
        }
        m0.c_2.r(impl, false, false, true, false)
        impl.r(false)
      }
      9 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val spacingBottom = Dimens.spaceSmall
        // Positional padding is horizontal then vertical: spaceMedium left and right, spaceSmall
        // top and bottom. These are the same insets kind 3 writes with named arguments.
        val itemModifier = modifier.padding(Dimens.spaceMedium, spacingBottom)
        val key = SkapaTypesetFactory.local
        val typeset = ((composer as Composer).consume(key) as AppTypography).headings
        composeText(
          text!!,
          itemModifier,
          0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          typeset.small as TextStyle, composer, 0, 0, 65532
        )
      }
      10 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        // Horizontal padding only, so consecutive kind 10 items sit directly against each other
        // vertically.
        val itemModifier = modifier.padding(horizontal = Dimens.spaceMedium)
        val key = SkapaTypesetFactory.local
        val addressUtils = ((composer as Composer).consume(key) as AppTypography).body
        composeText(
          text!!,
          itemModifier,
          0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          addressUtils.regular as TextStyle, composer, 0, 0, 65532
        )
      }
      11 -> {
        val itemScope = p1 as RowScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        // The button gets a fixed 32dp square, and text is handed to it without a null check.
        val itemModifier = modifier.size(32.dp)
        ButtonComposables.button(
          text,
          itemModifier,
          null,
          null,
          0.0f,
          null,
          null,
          composer,
          432,
          248,
        )
      }
      12 -> {
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        // text is the only format argument for R.string.battle_victory_mission_accomplished. The
        // result is shown as a primary label with no modifier.
        ComposeVariants.primary.label(
          composer.consume(LocalContext).getString(R.string.battle_victory_mission_accomplished, *arrayOf(text)),
          null, null, null, null, composer, 0, 30
        )
      }
      13 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        // This kind opens nine blocks through the impl.startReplaceableGroup/impl.startReusableNode sequence and issues nine m0.c_2.r
        // calls, some placed between pieces of content rather than at the end. Any block added or
        // removed must keep the two counts equal and in the same order.
        val startAlignment = Alignment.CenterHorizontally
        val itemFill = modifier.fillMaxWidth(1.0f)
        val impl = composer as Composer
        // The outer column is full width with its children centered horizontally. It holds the
        // large image and then the card box.
        impl.startReplaceableGroup(-483455358)
        // The same Arrangement.Top value is the first argument to every columnMeasurePolicy below. Only the alignment
        // changes between them.
        val rowPolicy = Arrangement.Top
        val measurePolicy = columnMeasurePolicy(rowPolicy, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal = impl.compoundKeyHash
        val compositionContext = impl.currentCompositionLocalMap
        val setter = ComposeUiNode.Constructor
        val applier = modifierMaterializerOf(itemFill)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(measurePolicy, setMeasurePolicy)
        val setDensity = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(compositionContext, setDensity)
        val setCompositionLocal = ComposeUiNode.SetCompositeKeyHash
        if (impl.inserting || impl.rememberedValue() != compositionLocal) {
          z2_2.n(compositionLocal, impl, compositionLocal, setCompositionLocal)
        }
        z2_2.o(0, applier, SkippableUpdater(impl), impl, 2058660585)
        
        // The help image fills the width at ContentScale.Fit, which keeps its aspect ratio, with
        // spaceMedium below it before the card.
        val icon = ColorUtils.painter(impl, R.drawable.ic_device_help_sonos)
        val contentScale = ContentScale.Fit
        val iconFill = modifier.fillMaxWidth(1.0f)
        val spacing = Dimens.spaceMedium
        composeImage(
          icon,
          null,
          iconFill.padding(bottom = spacing),
          null,
          contentScale,
          0.0f,
          null,
          impl,
          24624,
          104,
        )
        
        val startModifier = modifier.padding(horizontal = spacing)
        // The corner radius comes from R.dimen.player_controls_corner, read through
        // RoomIconEditorKt.dimension, so the card's rounding follows that dimension resource.
        val alignment = RoundedCornerShape(RoomIconEditorKt.dimension(impl, R.dimen.player_controls_corner))
        // Order matters here. The horizontal padding sits outside the background, so the card is
        // inset by spacing from each side of the item. The final padding sits inside it, so
        // content is inset a further spacing on all four sides. With a hypothetical spacing of
        // 16dp, the card edge is 16dp in from the item and its content 32dp in.
        val clickableModifier = startModifier.background(AppTheme.colors(impl).cardBackground, alignment).fillMaxWidth(1.0f).padding(spacing)
        
        // The box holds one child, the start-aligned column opened next, placed at the box's top
        // start corner.
        impl.startReplaceableGroup(733328855)
        val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal2 = impl.compoundKeyHash
        val compositionContext2 = impl.currentCompositionLocalMap
        val applier2 = modifierMaterializerOf(clickableModifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext2, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal2) {
          z2_2.n(compositionLocal2, impl, compositionLocal2, setCompositionLocal)
        }
        z2_2.o(0, applier2, SkippableUpdater(impl), impl, 2058660585)
        
        // This column, with a plain modifier, stacks the two rows and then, after the second row
        // is ended, the R.string.trigger value.
        impl.startReplaceableGroup(-483455358)
        val rowAlignment = Alignment.Start
        val rowPolicy2 = columnMeasurePolicy(rowPolicy, rowAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal3 = impl.compoundKeyHash
        val compositionContext3 = impl.currentCompositionLocalMap
        val applier3 = modifierMaterializerOf(modifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy2, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext3, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal3) {
          z2_2.n(compositionLocal3, impl, compositionLocal3, setCompositionLocal)
        }
        z2_2.o(0, applier3, SkippableUpdater(impl), impl, 2058660585)
        
        // The first row uses Start arrangement, Top alignment and a plain modifier. boxAlignment
        // and boxAlignment2 are reused for the second row, so both rows lay out alike.
        impl.startReplaceableGroup(693286680)
        val boxAlignment = Arrangement.Start
        val boxAlignment2 = Alignment.Top
        val boxPolicy2 = rowMeasurePolicy(boxAlignment, boxAlignment2, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal4 = impl.compoundKeyHash
        val compositionContext4 = impl.currentCompositionLocalMap
        val applier4 = modifierMaterializerOf(modifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(boxPolicy2, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext4, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal4) {
          z2_2.n(compositionLocal4, impl, compositionLocal4, setCompositionLocal)
        }
        z2_2.o(0, applier4, SkippableUpdater(impl), impl, 2058660585)
        
        // A horizontally centered column at the start of the row, holding the small icon and the
        // C0_2.l call below it.
        impl.startReplaceableGroup(-483455358)
        val rowPolicy3 = columnMeasurePolicy(rowPolicy, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal5 = impl.compoundKeyHash
        val compositionContext5 = impl.currentCompositionLocalMap
        val applier5 = modifierMaterializerOf(modifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy3, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext5, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal5) {
          z2_2.n(compositionLocal5, impl, compositionLocal5, setCompositionLocal)
        }
        z2_2.o(0, applier5, SkippableUpdater(impl), impl, 2058660585)
        
        // The icon is sized to spacing in both directions and takes its content description from
        // R.string.harry_met_sally.
        composeImage(
          ColorUtils.painter(impl, 2131231128),
          impl.consume(LocalContext).getString(R.string.harry_met_sally),
          modifier.size(spacing),
          null,
          null,
          0.0f,
          null,
          impl,
          0,
          120,
        )
        
        // C0_2.l receives a height of spaceXLarge with spaceXxSmall padding on top and bottom,
        // LayoutConstants.dividerThickness and the theme's divider color. The second row repeats
        // exactly these arguments.
        val spacingTop = Dimens.spaceXLarge
        val dividerModifier = modifier.height(spacingTop)
        val dividerTop = Dimens.spaceXxSmall
        val dividerModifier2 = dividerModifier.padding(vertical = dividerTop)
        val dividerThickness = LayoutConstants.dividerThickness
        C0_2.l(dividerModifier2, dividerThickness, AppTheme.colors(impl).divider, impl, 0)
        // Ends the centered icon column, so the text column opened next becomes its sibling within
        // the row.
        m0.c_2.r(impl, false, true, false, false)
        
        val fillWidth2 = modifier.fillMaxWidth(1.0f)
        val spacingStart = Dimens.spaceXSmall
        val paddedModifier = fillWidth2.padding(horizontal = spacingStart)
        // The text column beside the icon is full width with spaceXSmall on each side and
        // start-aligned. It holds the R.string.compatibility_row_model label and the text value.
        impl.startReplaceableGroup(-483455358)
        val rowPolicy4 = columnMeasurePolicy(rowPolicy, rowAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal6 = impl.compoundKeyHash
        val compositionContext6 = impl.currentCompositionLocalMap
        val applier6 = modifierMaterializerOf(paddedModifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy4, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext6, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal6) {
          z2_2.n(compositionLocal6, impl, compositionLocal6, setCompositionLocal)
        }
        z2_2.o(0, applier6, SkippableUpdater(impl), impl, 2058660585)
        
        val labelVariant = ComposeVariants.primary
        labelVariant.label(impl.consume(LocalContext).getString(R.string.compatibility_row_model), null, null, null, null, impl, 0, 30)
        // text may be null here; it is passed to the value call without a check.
        ComposeVariants.secondary.value(text, null, null, null, null, impl, 0, 30)
        m0.c_2.r(impl, false, true, false, false)
        
        // Ends the first row, so the next row starts as a new child of the start-aligned column
        // inside the card.
        m0.c_2.r(impl, false, true, false, false)
        // The second row is built with the same policies as the first: a centered column holding
        // AnimatedBlurBox and the same C0_2.l call, followed by a padded text column.
        impl.startReplaceableGroup(693286680)
        val boxPolicy3 = rowMeasurePolicy(boxAlignment, boxAlignment2, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal7 = impl.compoundKeyHash
        val compositionContext7 = impl.currentCompositionLocalMap
        val applier7 = modifierMaterializerOf(modifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(boxPolicy3, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext7, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal7) {
          z2_2.n(compositionLocal7, impl, compositionLocal7, setCompositionLocal)
        }
        z2_2.o(0, applier7, SkippableUpdater(impl), impl, 2058660585)
        
        impl.startReplaceableGroup(-483455358)
        val rowPolicy5 = columnMeasurePolicy(rowPolicy, startAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal8 = impl.compoundKeyHash
        val compositionContext8 = impl.currentCompositionLocalMap
        val applier8 = modifierMaterializerOf(modifier)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy5, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext8, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal8) {
          z2_2.n(compositionLocal8, impl, compositionLocal8, setCompositionLocal)
        }
        z2_2.o(0, applier8, SkippableUpdater(impl), impl, 2058660585)
        
        AnimatedBlurBox(
          modifier.size(spacing),
          0.0f,
          2131951695,
          true,
          false,
          null,
          0,
          null,
          impl,
          3072,
          498,
        )
        
        // Whatever the name suggests, this is the divider color, the same one given to the first
        // row's C0_2.l call.
        val subtitleColor = AppTheme.colors(impl).divider
        C0_2.l(
          modifier.height(spacingTop).padding(vertical = dividerTop),
          dividerThickness,
          subtitleColor,
          impl,
          0,
        )
        m0.c_2.r(impl, false, true, false, false)
        
        // The same padded, start-aligned column as the first row's text column, but it holds only
        // the R.string.dog_soldier label.
        val paddedModifier2 = modifier.fillMaxWidth(1.0f).padding(horizontal = spacingStart)
        impl.startReplaceableGroup(-483455358)
        val rowPolicy6 = columnMeasurePolicy(rowPolicy, rowAlignment, impl)
        impl.startReplaceableGroup(-1323940314)
        val compositionLocal9 = impl.compoundKeyHash
        val compositionContext9 = impl.currentCompositionLocalMap
        val applier9 = modifierMaterializerOf(paddedModifier2)
        impl.startReusableNode()
        if (impl.inserting) {
          impl.createNode(setter)
        } else {
          impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(rowPolicy6, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(compositionContext9, setDensity)
        if (impl.inserting || impl.rememberedValue() != compositionLocal9) {
          z2_2.n(compositionLocal9, impl, compositionLocal9, setCompositionLocal)
        }
        z2_2.o(0, applier9, SkippableUpdater(impl), impl, 2058660585)
        
        labelVariant.label(impl.consume(LocalContext).getString(R.string.dog_soldier), null, null, null, null, impl, 0, 30)
        m0.c_2.r(impl, false, true, false, false)
        
        // By the pairing of opens and m0.c_2.r calls, this ends the second row. The
        // R.string.trigger value below is therefore placed under both rows in the card column, not
        // beside the R.string.dog_soldier label.
        m0.c_2.r(impl, false, true, false, false)
        ComposeVariants.secondary.value(impl.consume(LocalContext).getString(R.string.trigger), null, null, null, null, impl, 0, 30)
        // This call and the two after it end, in order, the card column, the box and the outer
        // column.
        m0.c_2.r(impl, false, true, false, false)
        
        m0.c_2.r(impl, false, true, false, false)
        m0.c_2.r(impl, false, true, false, false)
      }
      14 -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val variant = ComposeVariants.secondary
        // Same padding as kind 2, but rendered through the secondary body variant instead of
        // composeText with a heading style.
        val itemModifier = modifier.padding(horizontal = Dimens.spaceMedium).padding(top = Dimens.spaceSmall)
        variant.body(text!!, itemModifier, null, null, null, composer, 0, 28)
      }
      else -> {
        val lazyScope = p1 as LazyItemScope
        val composer = p2 as Composer
        var bits = (p3 as Number).toInt()
        if (bits and 17 == 16) {
          val impl = composer as Composer
          if (impl.skipping) {
            impl.skipToGroupEnd()
            return unit
          }
        }
        val variant = ComposeVariants.primary
        // Same insets as kinds 3 and 7, shown as a primary body, so text must not be null.
        val itemModifier = modifier.padding(horizontal = Dimens.spaceMedium).padding(vertical = Dimens.spaceSmall)
        variant.body(text!!, itemModifier, null, null, null, composer, 0, 28)
      }
    }
    // Reached by every branch that did not return early. The Unit result carries no data; only
    // what was emitted on the composer matters.
    return unit
  }
}
