/*
 * Supplies four composable bodies behind one Function3 entry. screenKind picks the branch and the
 * payload feeds it. Kind 0 changes the given Modifier and reads remembered slots, so its group
 * starts and ends must stay paired. The other kinds emit UI directly: a full-width box with a
 * device image, a list item showing a sunset offset, and a list whose toolbar button calls the
 * view model's goBack. Only kind 0 reads input.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.ui2

import app.ui.compose5.modifierMaterializerOf
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.compose5.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import app.device.model.BatteryDevice
import app.devices.ui3.JalraViaNameViewModel
import app.settings.ui.ClickCallbackLambda
import app.ui.components.ActionIcons
import app.ui.components.ColorCategory
import app.ui.components.IconControlDefault
import app.ui.components.ListItemFontStyle
import app.ui.compose5.IconComposable
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.ComposeHelpers
import app.ui2.LabeledItemList
import app.ui2.ListItemWithOverline
import app.ui2.PictureUtils
import app.ui2.TimeUtils
import app.ui2.stringResource
import com.google.android.gms.internal.measurement.z2_2
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import compose2.ToolbarButton
import composesupport.GroupHelpers
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * screenKind fixes the payload type: 0 a Function1, 1 a BatteryDevice, 2 a SunsetSunriseOffset,
 * and any other value a JalraViaNameViewModel. A mismatched payload throws on the cast. Only
 * kind 0 returns a Modifier; the other kinds return Unit.
 */
class ScreenContentLambda(private val payload: Any, private val screenKind: Int) :
    Function3<Any?, Composer, Int, Any> {
  override operator fun invoke(input: Any?, composer: Composer, changed: Int): Any {
    when (screenKind) {
      0 -> {
        // Click handling without an indication, backed by a remembered interaction source.
        val modifier = input as Modifier
        // On first composition the slot holds Composer.Empty, so a new interaction source is made.
        // On later passes the stored one is reused.
        val remembered = GroupHelpers.startGroupsAndRemembered(composer, 1617534600, -1821583054)
        val interactionSource =
            (if (remembered == Composer.Empty) GroupHelpers.rememberInteractionSource(composer) else remembered)
                as MutableInteractionSource
        // Paired with the group opened around the remembered read. A second endReplaceableGroup
        // follows once the modifier is built.
        composer.endReplaceableGroup()
        // A payload that is not a Function1 throws ClassCastException here. The callback is
        // wrapped as ClickCallbackLambda variant 4, which becomes onClick.
        val callback = payload as Function1<*, *>
        val clickableModifier =
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = ClickCallbackLambda(callback, 4),
            )
        composer.endReplaceableGroup()
        return clickableModifier
      }
      1 -> {
        // Skips only when changed has bit 0x10 set and bit 0x1 clear and the composer is skipping.
        // For example, 16 skips, while 17 or 0 recompose.
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
          return Unit
        }
        val boxModifier =
            Modifier.background(AppTheme.colors(composer).background, RectangleShape).fillMaxWidth(1.0f)
        composer.startReplaceableGroup(733328855)
        // Content is centred in the box.
        val measurePolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val skippableContent = modifierMaterializerOf(boxModifier)
        composer.startReusableNode()
        // A first composition creates the layout node; a recomposition reuses the one already in
        // place.
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the remembered value,
        // so an unchanged recomposition skips the write.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
          z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        z2_2.o(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
        // The payload must be a BatteryDevice. Its picture is mapped to an icon resource and drawn
        // with horizontal padding and FillHeight scaling.
        val batteryDevice = payload as BatteryDevice
        IconComposable.Image(
            ComposeHelpers.painter(composer, PictureUtils.toIconRes(batteryDevice.picture)),
            null,
            Modifier.background(AppTheme.colors(composer).background, RectangleShape)
                .padding(horizontal = Dimens.horizontalPadding)
                .wrapContentWidth(),
            null,
            ContentScale.FillHeight,
            0f,
            null,
            composer,
            24624,
            104,
        )
        // This branch has no other endReplaceableGroup or endNode for the groups and reusable node
        // opened above.
        GroupHelpers.endGroups(composer, false, true, false, false)
        return Unit
      }
      2 -> {
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
          return Unit
        }
        val title = stringResource(composer, 2132018294)
        val offset = payload as SunsetSunriseOffset
        // The offset becomes the shown text, formatted with the Context read from LocalContext.
        val text = TimeUtils.sunsetOffsetLabel(
            composer.consume(LocalContext) as Context,
            offset,
        )
        ListItemWithOverline(
            title,
            null,
            null,
            null,
            IconControlDefault,
            text,
            null,
            null,
            0f,
            ListItemFontStyle.Emphasised,
            false,
            null,
            composer,
            805306368,
            384,
        )
        return Unit
      }
      else -> {
        if ((changed and 0x11) == 16 && composer.skipping) {
          composer.skipToGroupEnd()
          return Unit
        }
        composer.startReplaceableGroup(-1427576897)
        val viewModel = payload as JalraViaNameViewModel
        val invalid = composer.changedInstance(viewModel)
        // The goBack reference is rebuilt only when a different view model instance arrives or the
        // slot is empty. Otherwise the button keeps the same callback.
        var goBack = composer.rememberedValue()
        if (invalid || goBack == Composer.Empty) {
          goBack = viewModel::goBack
          composer.updateRememberedValue(goBack)
        }
        composer.endReplaceableGroup()
        val onClick = goBack as () -> Unit
        val category = ColorCategory.Accessibility
        val toolbarButton = ToolbarButton(
            2131231512,
            2132018981,
            ActionIcons,
            onClick
        )
        // The toolbar button is the only non-null content passed here.
        LabeledItemList(
            null,
            null,
            toolbarButton,
            null,
            composer,
            0,
            11,
        )
        return Unit
      }
    }
  }
}
