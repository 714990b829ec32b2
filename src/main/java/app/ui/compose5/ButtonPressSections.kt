package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.scene.trigger.ButtonIndex
import app.tokens.Dimens
import app.ui2.AppTheme
import app.ui2.TextVariant as ComposeVariants
import com.selravik.system2.R
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType

/*
 * The click pattern sections of the shortcut button trigger screen in the form its list content
 * (app.scene.trigger2.ItemListContent) calls them: per button, the press types it supports with the
 * scene each starts now (ButtonStateProcessing fills the maps). A tap hands the pattern and the button
 * to onActionClick; a pattern that already starts a scene asks for a reassignment.
 */

/** A button with two sections (S and M): the caption, then each button's press types, folded to the single press. */
@Composable
fun ClickPatternSection(
    modifier: Modifier?,
    pressTypeM1Mode: Map<ClickPattern, PressType>,
    pressTypeM2Mode: Map<ClickPattern, PressType>,
    button1: ButtonIndex,
    button2: ButtonIndex,
    deviceName: String,
    button1Expanded: Boolean,
    button2Expanded: Boolean,
    onActionClick: (ClickPattern, ButtonIndex, Boolean, Boolean) -> Unit,
    onActionInfo: () -> Unit,
    onExpandButton1Click: () -> Unit,
    onExpandButton2Click: () -> Unit,
    selectedButtonTitle: String,
    selectedActionTitle: String,
    button1Title: String,
    button2Title: String,
) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
    ) {
        ComposeVariants.Heading.Text(selectedButtonTitle)
        ComposeVariants.Body.Text(selectedActionTitle)
        ButtonPressSection(button1Title, pressTypeM1Mode, button1, deviceName, button1Expanded, onExpandButton1Click, onActionInfo, onActionClick)
        ButtonPressSection(button2Title, pressTypeM2Mode, button2, deviceName, button2Expanded, onExpandButton2Click, onActionInfo, onActionClick)
    }
}

/** A button with one section: the caption, then every press type it supports. */
@Composable
fun ClickPatternsSection(
    modifier: Modifier?,
    pressTypeM1Mode: Map<ClickPattern, PressType>,
    selectedIndexedButton: ButtonIndex,
    deviceName: String,
    onActionClick: (ClickPattern, ButtonIndex, Boolean, Boolean) -> Unit,
    selectedButtonTitle: String,
    selectedActionTitle: String,
) {
    Column(
        modifier = (modifier ?: Modifier).fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceMedium),
    ) {
        ComposeVariants.Heading.Text(selectedButtonTitle)
        ComposeVariants.Body.Text(selectedActionTitle)
        pressTypeM1Mode.forEach { (pattern, press) ->
            PressTypeRow(pattern, press, selectedIndexedButton, deviceName, onActionClick)
        }
    }
}

/** One button's title with the info icon, its press rows (only the first while folded) and the fold toggle. */
@Composable
internal fun ButtonPressSection(
    title: String,
    pressTypes: Map<ClickPattern, PressType>,
    button: ButtonIndex,
    deviceName: String,
    expanded: Boolean,
    onExpandClick: () -> Unit,
    onInfoClick: () -> Unit,
    onActionClick: (ClickPattern, ButtonIndex, Boolean, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            ComposeVariants.Heading.Text(title, Modifier.weight(1f))
            Image(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = stringResource(R.string.content_description_info),
                modifier = Modifier.clickable(onClick = onInfoClick),
                colorFilter = ColorFilter.tint(AppTheme.colors().contentPrimary),
            )
        }
        val shown = if (expanded) pressTypes.entries else pressTypes.entries.take(1)
        shown.forEach { (pattern, press) -> PressTypeRow(pattern, press, button, deviceName, onActionClick) }
        if (pressTypes.size > 1) {
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onExpandClick),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(if (expanded) R.drawable.ic_collapse else R.drawable.ic_expand),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(AppTheme.colors().contentPrimary),
                )
                ComposeVariants.Body.Text(
                    stringResource(if (expanded) R.string.show_fewer_options else R.string.show_more_options),
                    Modifier.padding(start = Dimens.spaceSmall),
                )
            }
        }
    }
}

/**
 * A press type: its icon, its label and the scene it starts (or "not set"). A press that starts a
 * scene already is a reassignment tap.
 */
@Composable
private fun PressTypeRow(
    pattern: ClickPattern,
    press: PressType,
    button: ButtonIndex,
    deviceName: String,
    onActionClick: (ClickPattern, ButtonIndex, Boolean, Boolean) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onActionClick(pattern, button, press.sceneId != null, false) }
            .padding(vertical = Dimens.spaceSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(press.iconRes),
            contentDescription = deviceName,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors().contentPrimary),
        )
        Column(modifier = Modifier.padding(start = Dimens.spaceMedium).weight(1f)) {
            ComposeVariants.Body.Text(stringResource(press.titleRes))
            ComposeVariants.Caption.Text(press.sceneName ?: stringResource(press.actionRes))
        }
    }
}
