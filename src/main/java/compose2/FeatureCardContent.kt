/*
 * Draws a rounded card holding a time picker and an end-aligned row of dismiss and confirm text
 * actions, written directly against the Compose runtime. invoke opens a Box, a padded Column
 * inside it and a Row at the bottom, each as nested groups plus a layout node, and must close them
 * in reverse order. The picker state is saveable and seeded from the initial hour, minute and
 * 24-hour flag. Picker colours start from Material defaults cached on the colour scheme, and app
 * theme colours override them slot by slot. Both actions are remembered callbacks made clickable
 * through clickableSingle.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package compose2

import app.settings.ui.ActionWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import callbacks.ConfirmCallback
import app.tokens.Dimens
import typography.AppText
import app.ui2.AppTheme
import ui.clickableSingle

/**
 * The hour, minute and 24-hour flag only seed the picker state. onConfirm takes an Int and is
 * handed to the confirm callback together with that state.
 */
class FeatureCardContent(
  val initialHour: Int,
  val initialMinute: Int,
  val is24Hour: Boolean,
  val onDismiss: () -> Unit,
  val dismissText: String,
  val onConfirm: (Int) -> Unit,
  val confirmText: String,
) : (Composer, Int) -> Unit {
  /**
   * The low two bits of changed tell whether the caller's inputs may have changed. The value 2,
   * together with a skipping composer, skips the whole group. Example: changed 2 gives 2 and 3 =
   * 2, so it skips; changed 0 gives 0, so it composes.
   */
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Minimum intrinsic width and height make the card shrink to the smallest size its column of
      // picker and buttons can take.
      val sizedModifier = Modifier.width(IntrinsicSize.Min).height(IntrinsicSize.Min)
      val backgroundColor = AppTheme.colors(composer).border
      // The same extraLarge shape is used for the fill and the clip, so the border-coloured
      // background and the children are cut to one rounded outline.
      val cardModifier = sizedModifier
        .background(backgroundColor, composer.consume(LocalShapes).extraLarge)
        .clip(composer.consume(LocalShapes).extraLarge)
      // Opens the Box as a replaceable group, a group for the node, the node itself and a content
      // group. These are closed in reverse at the end of invoke, and any added start needs a
      // matching end.
      composer.startReplaceableGroup(733328855)
      val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
      composer.startReplaceableGroup(-1323940314)
      val boxKeyHash = composer.compoundKeyHash
      val boxLocalMap = composer.currentCompositionLocalMap
      val nodeFactory = ComposeUiNode.Constructor
      val boxMaterializer = materializerOf(cardModifier)
      composer.startReusableNode()
      // On first composition a new layout node is created. On recomposition the existing node at
      // this position is reused.
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
      Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
      val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
      Updater<ComposeUiNode>(composer).set(boxLocalMap, setCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is kept in a remembered slot. It is written to the node only when inserting
      // or when it differs from the stored hash.
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        composer.updateRememberedValue(boxKeyHash)
        composer.apply(boxKeyHash, setCompositeKeyHash)
      }
      // Applies cardModifier to the node that was just made current.
      boxMaterializer(SkippableUpdater(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)

      val columnModifier = Modifier.padding(Dimens.contentPadding)
      composer.startReplaceableGroup(-483455358)
      val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
      composer.startReplaceableGroup(-1323940314)
      val columnKeyHash = composer.compoundKeyHash
      val columnLocalMap = composer.currentCompositionLocalMap
      val columnMaterializer = materializerOf(columnModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(columnLocalMap, setCompositionLocals)
      if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
        composer.updateRememberedValue(columnKeyHash)
        composer.apply(columnKeyHash, setCompositeKeyHash)
      }
      columnMaterializer(SkippableUpdater(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)

      // Saveable time picker state, recreated when the initial values change
      composer.startReplaceableGroup(1237715277)
      val saver = TimePickerStateSaver()
      composer.startReplaceableGroup(1737740702)
      val hour = initialHour
      val minute = initialMinute
      val use24Hour = is24Hour
      // Uses or rather than ||, so changed runs for all three values on every pass. Each call
      // reads and writes its own slot, and skipping one would shift the slots after it.
      val stateChanged = composer.changed(hour) or composer.changed(minute) or composer.changed(use24Hour)
      var stateFactory = composer.rememberedValue()
      // A new factory lambda is stored on the first run or when any of the three values changed.
      // rememberSaveable below gets no keys, so it calls the factory only when it holds neither a
      // remembered nor a restored state.
      if (stateChanged || stateFactory == Composer.Empty) {
        stateFactory = { TimePickerState(hour, minute, use24Hour) }
        composer.updateRememberedValue(stateFactory)
      }
      @Suppress("UNCHECKED_CAST")
      val stateInit = stateFactory as () -> TimePickerState
      composer.endReplaceableGroup()
      val state = rememberSaveable(arrayOf(), saver, null, stateInit, composer, 4)
      composer.endReplaceableGroup()

      // Default picker colors, cached on the color scheme
      composer.startReplaceableGroup(-2085808058)
      val colorScheme = composer.consume(LocalColorScheme)
      // The defaults are built from the Material time picker tokens once per colour scheme object
      // and stored on it. Later compositions with the same scheme skip this block.
      var defaultColors = colorScheme.defaultTimePickerColorsCached
      if (defaultColors == null) {
        val clockDial = colorScheme.fromToken(TimePickerTokens.ClockDialColor)
        val clockDialSelectedContent = colorScheme.fromToken(TimePickerTokens.ClockDialSelectedLabelTextColor)
        val clockDialUnselectedContent = colorScheme.fromToken(TimePickerTokens.ClockDialUnselectedLabelTextColor)
        val selector = colorScheme.fromToken(TimePickerTokens.ClockDialSelectorHandleContainerColor)
        val container = colorScheme.fromToken(TimePickerTokens.ContainerColor)
        val periodBorder = colorScheme.fromToken(TimePickerTokens.PeriodSelectorOutlineColor)
        val periodSelectedContainer = colorScheme.fromToken(TimePickerTokens.PeriodSelectorSelectedContainerColor)
        // The unselected period container is the one slot not read from a token; it is
        // transparent.
        val periodUnselectedContainer = Color.Transparent
        val periodSelectedContent = colorScheme.fromToken(TimePickerTokens.PeriodSelectorSelectedLabelTextColor)
        val periodUnselectedContent = colorScheme.fromToken(TimePickerTokens.PeriodSelectorUnselectedLabelTextColor)
        val timeSelectedContainer = colorScheme.fromToken(TimePickerTokens.TimeSelectorSelectedContainerColor)
        val timeUnselectedContainer = colorScheme.fromToken(TimePickerTokens.TimeSelectorUnselectedContainerColor)
        val timeSelectedContent = colorScheme.fromToken(TimePickerTokens.TimeSelectorSelectedLabelTextColor)
        val timeUnselectedContent = colorScheme.fromToken(TimePickerTokens.TimeSelectorUnselectedLabelTextColor)
        // The arguments are positional and all are Color, so their order must follow the
        // TimePickerColors constructor. A swap would still compile but colour the wrong part.
        defaultColors = TimePickerColors(
          clockDial, selector, container, periodBorder, clockDialSelectedContent, clockDialUnselectedContent,
          periodSelectedContainer, periodUnselectedContainer, periodSelectedContent, periodUnselectedContent,
          timeSelectedContainer, timeUnselectedContainer, timeSelectedContent, timeUnselectedContent,
        )
        colorScheme.defaultTimePickerColorsCached = defaultColors
      }
      composer.endReplaceableGroup()
      // Each theme colour below overrides the matching default, and several slots share
      // notification, iconActive or surfaceVariant.
      val selectorColor = AppTheme.colors(composer).notification
      val containerColor = AppTheme.colors(composer).border
      val clockDialColor = AppTheme.colors(composer).surface
      val periodSelectorBorderColor = AppTheme.colors(composer).textSecondary
      val clockDialSelectedContentColor = AppTheme.colors(composer).iconActive
      val clockDialUnselectedContentColor = AppTheme.colors(composer).iconInactive
      val timeSelectorSelectedContainerColor = AppTheme.colors(composer).notification
      val timeSelectorSelectedContentColor = AppTheme.colors(composer).iconActive
      val timeSelectorUnselectedContainerColor = AppTheme.colors(composer).surfaceVariant
      val timeSelectorUnselectedContentColor = AppTheme.colors(composer).iconActive
      val periodSelectorSelectedContainerColor = AppTheme.colors(composer).notification
      val periodSelectorSelectedContentColor = AppTheme.colors(composer).iconActive
      val periodSelectorUnselectedContainerColor = AppTheme.colors(composer).surfaceVariant
      val periodSelectorUnselectedContentColor = AppTheme.colors(composer).iconActive
      val unspecified = Color.Unspecified
      // Each slot takes the theme colour unless it is Color.Unspecified, in which case it uses the
      // cached default. Example: if the theme's border colour were Unspecified, the container slot
      // would fall back to defaultColors.containerColor from TimePickerTokens.ContainerColor.
      val pickerColors = TimePickerColors(
        if (clockDialColor != unspecified) clockDialColor else defaultColors.clockDialColor,
        if (selectorColor != unspecified) selectorColor else defaultColors.selectorColor,
        if (containerColor != unspecified) containerColor else defaultColors.containerColor,
        if (periodSelectorBorderColor != unspecified) periodSelectorBorderColor else defaultColors.periodSelectorBorderColor,
        if (clockDialSelectedContentColor != unspecified) clockDialSelectedContentColor else defaultColors.clockDialSelectedContentColor,
        if (clockDialUnselectedContentColor != unspecified) clockDialUnselectedContentColor else defaultColors.clockDialUnselectedContentColor,
        if (periodSelectorSelectedContainerColor != unspecified) periodSelectorSelectedContainerColor else defaultColors.periodSelectorSelectedContainerColor,
        if (periodSelectorUnselectedContainerColor != unspecified) periodSelectorUnselectedContainerColor else defaultColors.periodSelectorUnselectedContainerColor,
        if (periodSelectorSelectedContentColor != unspecified) periodSelectorSelectedContentColor else defaultColors.periodSelectorSelectedContentColor,
        if (periodSelectorUnselectedContentColor != unspecified) periodSelectorUnselectedContentColor else defaultColors.periodSelectorUnselectedContentColor,
        if (timeSelectorSelectedContainerColor != unspecified) timeSelectorSelectedContainerColor else defaultColors.timeSelectorSelectedContainerColor,
        if (timeSelectorUnselectedContainerColor != unspecified) timeSelectorUnselectedContainerColor else defaultColors.timeSelectorUnselectedContainerColor,
        if (timeSelectorSelectedContentColor != unspecified) timeSelectorSelectedContentColor else defaultColors.timeSelectorSelectedContentColor,
        if (timeSelectorUnselectedContentColor != unspecified) timeSelectorUnselectedContentColor else defaultColors.timeSelectorUnselectedContentColor,
      )
      TimePicker(state, null, pickerColors, 0, composer, 0)

      val rowModifier = Modifier.fillMaxWidth(1.0f)
      // spacedBy with Alignment.End puts itemSpacing between the two actions and packs them
      // against the end edge of the full-width row.
      val rowArrangement = Arrangement.spacedBy(Dimens.itemSpacing, Alignment.End)
      composer.startReplaceableGroup(693286680)
      val rowMeasurePolicy = rowMeasurePolicy(rowArrangement, Alignment.Top, composer)
      composer.startReplaceableGroup(-1323940314)
      val rowKeyHash = composer.compoundKeyHash
      val rowLocalMap = composer.currentCompositionLocalMap
      val rowMaterializer = materializerOf(rowModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(rowLocalMap, setCompositionLocals)
      if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
        composer.updateRememberedValue(rowKeyHash)
        composer.apply(rowKeyHash, setCompositeKeyHash)
      }
      rowMaterializer(SkippableUpdater(composer), composer, 0)
      composer.startReplaceableGroup(2058660585)

      composer.startReplaceableGroup(72351975)
      // The callback is read once into a local, so the same reference is both compared by changed
      // and wrapped below.
      val onDismiss = this.onDismiss
      val dismissChanged = composer.changed(onDismiss)
      var dismissClick = composer.rememberedValue()
      // The wrapper is rebuilt only when onDismiss changes, so an unchanged click action keeps the
      // same identity across recompositions.
      if (dismissChanged || dismissClick == Composer.Empty) {
        dismissClick = ActionWrapper(onDismiss, 13)
        composer.updateRememberedValue(dismissClick)
      }
      @Suppress("UNCHECKED_CAST")
      val dismissAction = dismissClick as () -> Unit
      composer.endReplaceableGroup()
      val dismissModifier = Modifier.clickableSingle(dismissAction)
      AppText.Title(dismissText, dismissModifier, null, ActionTextColor.Dismiss, null, composer, 196608, 20)

      composer.startReplaceableGroup(72362238)
      val onConfirm = this.onConfirm
      // The confirm action captures both onConfirm and the picker state, so a change in either one
      // rebuilds it. Using or keeps both changed calls running.
      val confirmChanged = composer.changed(onConfirm) or composer.changed(state)
      var confirmClick = composer.rememberedValue()
      if (confirmChanged || confirmClick == Composer.Empty) {
        confirmClick = ConfirmCallback(19, onConfirm, state)
        composer.updateRememberedValue(confirmClick)
      }
      @Suppress("UNCHECKED_CAST")
      val confirmAction = confirmClick as () -> Unit
      composer.endReplaceableGroup()
      val confirmModifier = Modifier.clickableSingle(confirmAction)
      AppText.Title(confirmText, confirmModifier, null, ActionTextColor.Confirm, null, composer, 196608, 20)

      // Closes the Row's content group, node and two groups, then the Column's and the Box's in
      // the same pattern. The time picker groups were already closed above, so every start in
      // invoke has its end.
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      composer.endNode()
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
    }
  }
}
