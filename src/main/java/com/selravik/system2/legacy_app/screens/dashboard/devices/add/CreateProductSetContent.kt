package com.selravik.system2.legacy_app.screens.dashboard.devices.add

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.devices.onboarding.CreateProductSetViewModel
import app.devices.onboarding.onNextClicked
import app.tokens.Dimens
import app.ui2.PrimaryButton
import app.ui2.topBarWithTitleAndBack
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.CreateProductSetUiState
import com.selravik.system2.legacy_core.model.DeviceUtils

/** The screen's top bar: back asks before leaving the flow (the view model opens the exit sheet). */
@Composable
fun CreateProductSetTopBar(viewModel: CreateProductSetViewModel) =
    topBarWithTitleAndBack(title = {}, onBackClick = viewModel::onBackPressed)

/** Next, once the grouping animation has ended: goes on with the choice. */
@Composable
fun CreateProductSetBottomBar(state: CreateProductSetUiState, viewModel: CreateProductSetViewModel) =
    PrimaryButton(
        text = stringResource(R.string.button_next),
        modifier = Modifier.padding(Dimens.screenPadding),
        enabled = !state.isAnimating,
        onClick = { viewModel.onNextClicked() },
    )

/**
 * The added products as the screen animates them: each product on its own card (faded in by
 * [firstAlpha], scaled by [firstScale], a separator of [separatorHeight] px between them) or all in
 * one set card ([secondAlpha], [secondScale], moved down by [cardOffset] dp), in a box of
 * [cardHeight] dp; the cards report their sizes. Below, the two choices; picking the other one
 * runs [onToggle].
 */
@Composable
fun ProductSetPreview(
    state: CreateProductSetUiState,
    isGrouped: Boolean,
    firstCardSize: MutableState<IntSize>,
    secondCardSize: MutableState<IntSize>,
    cardOffset: Int,
    cardHeight: Float,
    firstAlpha: Float,
    secondAlpha: Float,
    firstScale: Float,
    secondScale: Float,
    separatorHeight: Float,
    onToggle: () -> Unit,
) {
    val names = state.deviceSetDevices.map { DeviceUtils.getCustomNameOrModelForDevice(it).orEmpty() }
    val separator = with(LocalDensity.current) { separatorHeight.toDp() }
    Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        Box(Modifier.fillMaxWidth().height(cardHeight.dp), contentAlignment = Alignment.TopCenter) {
            Row(
                modifier = Modifier.alpha(firstAlpha).scale(firstScale).onSizeChanged { firstCardSize.value = it },
                horizontalArrangement = Arrangement.spacedBy(Dimens.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                names.forEachIndexed { index, name ->
                    if (index > 0) VerticalDivider(Modifier.height(separator))
                    Card { Text(name, modifier = Modifier.padding(Dimens.medium)) }
                }
            }
            Card(
                modifier = Modifier
                    .offset(y = cardOffset.dp)
                    .alpha(secondAlpha)
                    .scale(secondScale)
                    .onSizeChanged { secondCardSize.value = it },
            ) {
                Column(Modifier.padding(Dimens.medium)) {
                    names.forEach { Text(it, style = MaterialTheme.typography.bodyMedium) }
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(Dimens.small)) {
            ProductSetChoice(stringResource(R.string.create_product_set_separate), selected = !isGrouped, onClick = onToggle, modifier = Modifier.weight(1f))
            ProductSetChoice(stringResource(R.string.create_product_set_grouped), selected = isGrouped, onClick = onToggle, modifier = Modifier.weight(1f))
        }
    }
}

/** One of the two choices; only the one not yet chosen reacts. */
@Composable
private fun ProductSetChoice(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    OutlinedCard(
        onClick = { if (!selected) onClick() },
        modifier = modifier,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
    ) {
        Text(label, modifier = Modifier.padding(Dimens.medium))
    }
}

/** The exit sheet: leave the flow ([onExit]) or stay ([onCancel]). */
@Composable
fun ExitFlowContent(onExit: () -> Unit, onCancel: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(Dimens.screenPadding), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        Text(stringResource(R.string.create_product_set_exit_title), style = MaterialTheme.typography.titleMedium)
        PrimaryButton(text = stringResource(R.string.title_exit), onClick = onExit)
        TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cancel)) }
    }
}
