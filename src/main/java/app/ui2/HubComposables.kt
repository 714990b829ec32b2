/*
 * Builds the hub-selection UI in Compose. hubList stacks one hubRow per hub inside a bordered,
 * rounded box, puts dividers between rows and passes each clicked hub back through onHubSelected.
 * hubRow shows an icon, a label above the hub name, and an indicator that only displays the hub's
 * selected flag. HubStateContent and SceneContent pass estimate state and callbacks on to shared
 * step components.
 */
@file:JvmName("HubComposables")
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.estimate.EstimateActions
import app.estimate.EstimateState
import app.jalravia.SelectHubItem
import app.tokens.BorderTokens
import app.tokens.LocalAppTypography
import app.tokens.ShapeTokens
import app.tokens.SpacingTokens
import app.ui.components.SurfaceStyle
import app.ui.layout.DividerOrientation

@Composable
fun HubStateContent(state: EstimateState, actions: EstimateActions) {
    StepNavigationBar(state, actions)
}

@Composable
fun hubList(modifier: Modifier, hubs: List<SelectHubItem>, onHubSelected: (SelectHubItem) -> Unit) {
    // Clip comes after border and background so row content and click feedback stay inside the
    // medium rounded shape.
    Column(
        modifier = modifier.fillMaxWidth()
            .border(BorderTokens.Thin, appColors().border, ShapeTokens.Medium)
            .background(appColors().background, ShapeTokens.Medium)
            .clip(ShapeTokens.Medium)
    ) {
        // An empty list draws no rows, only the empty bordered box.
        hubs.forEachIndexed { index, hub ->
            hubRow(
                modifier = Modifier.clickable { onHubSelected(hub) }
                    .padding(horizontal = SpacingTokens.Medium, vertical = SpacingTokens.Large),
                title = hub.name,
                selected = hub.selected
            )
            // Dividers go only between rows. With three hubs, indices 0 and 1 get one each, which
            // gives two dividers in all.
            if (index != hubs.lastIndex) {
                DividerHelper(Modifier.padding(horizontal = SpacingTokens.Medium), DividerOrientation.Horizontal)
            }
        }
    }
}

@Composable
fun hubRow(modifier: Modifier, title: String, selected: Boolean) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.Small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter = painterResource(2131231322), contentDescription = null)
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.ExtraSmall)
        ) {
            Text(
                stringResource(2132020551).removeSuffix(" - %s"),
                style = LocalAppTypography.current.label.medium
            )
            Text(
                title,
                color = appColors().textSubtle,
                style = LocalAppTypography.current.body.small
            )
        }
        // The null handler makes the indicator display-only, so selection comes from the row's
        // clickable.
        SelectionIndicator(checked = selected, style = SurfaceStyle.Subtle, onCheckedChange = null)
    }
}

/**
 * The energy estimate step as a sheet (DashboardContentLambda kind 5): back arrow
 * ([app.estimate.SceneCallbacks.onBack]) above the step's body, whose continue button dismisses it
 * ([app.estimate.SceneCallbacks.onDismiss]).
 */
@Composable
fun SceneContent(state: EstimateState, callbacks: app.estimate.SceneCallbacks) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AppTopBar(leftContent = { BackButton(callbacks::onBack) })
        EstimateStepBody(state, callbacks::onDismiss)
    }
}
