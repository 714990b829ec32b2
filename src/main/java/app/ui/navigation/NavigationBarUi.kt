/*
 * Builds the dashboard's bottom navigation bar and the helpers it relies on.
 * DashboardNavigationBar reads the current route through currentRouteAsState, marks the matching
 * item selected, and sends each click to navigateToRoute, which pops back to the innermost start
 * destination found by findStartDestination. The flags decide which items appear, and while the
 * energy overlay is visible, drawTextGlow paints glowing text over the insights item on the native
 * canvas. Small converters turn platform key events into a Compose Key and KeyEventType.
 */
package app.ui.navigation

import app.R
import android.content.Context
import android.view.KeyEvent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import app.tokens.Dimens
import app.ui2.AppTheme

/**
 * Bottom navigation bar.
 */
@Composable
fun DashboardNavigationBar(
    navController: NavHostController,
    showEnergyInsights: Boolean,
    showEnergyInsightsTooltip: Boolean,
    showHub: Boolean,
    showAlexa: Boolean,
    bottomNavHeight: Dp,
    isEnergyOverlayVisible: Boolean,
    dismissEnergyTooltip: () -> Unit
) {
    // The route is null until the back stack has an entry, so every equality check below is false
    // and no item is selected in that state.
    val currentRoute by currentRouteAsState(navController)

    // The handler exists only while the tooltip flag is true, so back dismisses the tooltip
    // instead of navigating; once the flag turns false the handler leaves composition and back
    // behaves normally again.
    if (showEnergyInsightsTooltip) {
        BackHandler { dismissEnergyTooltip() }
    }

    // The background comes before the bottom padding, so it also fills the bottomNavHeight area;
    // with bottomNavHeight = 24.dp the bar is 94.dp tall, and the items sit in the top 70.dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .themedBackground()
            .padding(bottom = bottomNavHeight)
            .height(70.dp)
            .padding(horizontal = Dimens.iLg),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only this item merges its descendants' semantics into one node and marks it as a
        // traversal group.
        NavigationBarItem(
            modifier = Modifier.semantics(mergeDescendants = true) { isTraversalGroup = true },
            icon = painterResource(2131231409),
            label = stringResource(R.string.nav_home),
            isSelected = currentRoute == "dashboard_home",
            onClick = { navController.navigateToRoute("dashboard_home") })

        // Every item takes weight(1f), so the visible items share the width equally: four items
        // get a quarter each, and three get a third each.
        if (showHub) {
            NavigationBarItem(
                icon = painterResource(2131231641),
                label = stringResource(R.string.hub),
                isSelected = currentRoute == "dashboard_scenes",
                onClick = { navController.navigateToRoute("dashboard_scenes") })
        }

        if (showEnergyInsights) {
            val energyItem = stringResource(R.string.energy_insights_nav_item)
            // The native Paint works in pixels, so the dp stroke width is converted with the
            // current density.
            val strokeSizePx = with(LocalDensity.current) { Dimens.strokeWidth.toPx() }

            // The theme colours are read here, in composition, and captured by the draw lambda,
            // which runs at draw time; when the overlay is hidden a bare Modifier leaves the item
            // undecorated.
            val modifierWithTooltip = when (isEnergyOverlayVisible) {
                true -> {
                    val glowColor = AppTheme.colors.warnColor
                    val textColor = AppTheme.colors.energyHigh
                    Modifier
                        .drawWithContent {
                            // The item's own icon and label are drawn first, so the glowing text
                            // is painted on top of them.
                            drawContent()
                            // The text drawn is energy_insights_nav_item, not the item's insights
                            // label.
                            drawTextGlow(
                                text = energyItem,
                                textColor = textColor,
                                strokePx = strokeSizePx,
                                glowColor = glowColor
                            )
                        }
                }
                false -> Modifier
            }

            // Its click dismisses the tooltip before navigating, so opening insights also removes
            // the tooltip and its back handler.
            NavigationBarItem(
                modifier = modifierWithTooltip,
                icon = painterResource(2131231174),
                label = stringResource(R.string.insights),
                isSelected = currentRoute == "dashboard_insights",
                onClick = {
                    dismissEnergyTooltip()
                    navController.navigateToRoute("dashboard_insights")
                })
        }

        // The badge lambda is always passed, but it draws nothing unless showAlexa is true.
        NavigationBarItem(
            icon = painterResource(2131231973),
            label = stringResource(R.string.action_settings),
            isSelected = currentRoute == "dashboard_settings",
            badge = { if (showAlexa) Badge() },
            onClick = { navController.navigateToRoute("dashboard_settings") })

    }
}

/**
 * Navigation bar item: an icon button that is disabled while its destination is selected,
 * with an optional [badge] drawn over it.
 */
@Composable
fun RowScope.NavigationBarItem(
    modifier: Modifier = Modifier,
    icon: Painter,
    label: String,
    isSelected: Boolean,
    badge: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // The Box's clickable and the IconButton share one interaction source, so a press anywhere in
    // the cell reaches the same source the button uses for its feedback, while the Box itself
    // shows no indication.
    val interactionSource = remember { MutableInteractionSource() }

    // The whole weighted cell calls onClick even while the item is selected, because only the
    // inner IconButton is disabled; a repeated tap on the current route is absorbed by
    // launchSingleTop in navigateToRoute.
    val semanticsMod = modifier.weight(1f)
        .semantics {
            contentDescription = label
        }
        .fillMaxHeight()
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick
        )

    Box(
        modifier = semanticsMod
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .padding(top = Dimens.xs)
                .clearAndSetSemantics {
                    contentDescription = label
                    onClick(label = label) {
                        onClick()
                        true
                    }
                },
            enabled = !isSelected,
            interactionSource = interactionSource
        ) {
            val colors = AppTheme.colors
            // The icon tint below uses the same selected/unselected choice as the label colour.
            val labelColor = if (isSelected) colors.navBarItemSelectedTextColor else colors.navBarItemTextColor
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null, // Handled by parent semantics
                    tint = if (isSelected) colors.navBarItemSelectedTextColor else colors.navBarItemTextColor,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = label,
                    style = TextStyle(
                        fontSize = 11.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
                    ),
                    color = labelColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // The badge is a later child of the Box, so it is drawn above the button at the Box's
        // default top-start alignment.
        if (badge != null) {
            badge()
        }
    }
}

/**
 * Density of the display of [context], including its font scale.
 */
fun densityOf(context: Context): Density = Density(context)

/**
 * Follows the start destinations of nested graphs down to the innermost destination.
 */
fun NavGraph.findStartDestination(): NavDestination =
    generateSequence(findNode(startDestinationId)) { destination ->
        if (destination is NavGraph) destination.findNode(destination.startDestinationId) else null
    }.last()

/**
 * Compose [Key] of a platform key event.
 */
fun keyOf(event: KeyEvent): Key = Key(event.keyCode)

/**
 * Maps the action of a platform key event to a [KeyEventType].
 */
fun keyEventTypeOf(event: KeyEvent): KeyEventType = when (event.action) {
    // Any other action code maps to Unknown.
    KeyEvent.ACTION_DOWN -> KeyEventType.KeyDown
    KeyEvent.ACTION_UP -> KeyEventType.KeyUp
    else -> KeyEventType.Unknown
}

// Utility to draw text with a glowing/blurred outline to separate it from the background
private fun DrawScope.drawTextGlow(
    text: String,
    textColor: Color,
    strokePx: Float,
    glowColor: Color
) {
    // Plain Android Paint objects are built here because the text is drawn directly on the native
    // canvas, outside Compose text layout.
    drawIntoCanvas { canvas ->
        val textPaint = android.graphics.Paint().apply {
            // 14.sp is converted with the DrawScope density, so the size follows the font scale,
            // and CENTER alignment makes x the horizontal middle of the text.
            this.textSize = 14.sp.toPx()
            this.textAlign = android.graphics.Paint.Align.CENTER
            isFakeBoldText = true
        }
        // Ascent is negative, so this is the full line height; with ascent -13 and descent 4 the
        // height is 17, and the offset is 8.5 - 4 = 4.5, which places the baseline 4.5px below y's
        // centre point so the glyph box is vertically centred.
        val textHeight = textPaint.descent() - textPaint.ascent()
        val textOffset = textHeight / 2 - textPaint.descent()

        // Adjust position relative to center of this item
        val x = size.width / 2f
        // The extra 50f is in pixels, not dp, so the visual drop depends on screen density; for an
        // item 200px tall, y = 100 + 4.5 + 50 = 154.5.
        val y = size.height / 2f + textOffset + 50f

        // Glow pass: a copy of the base paint in the glow colour, with a 16px normal blur, is
        // drawn first so the sharp text lies over it.
        canvas.nativeCanvas.drawText(
            text,
            x,
            y,
            android.graphics.Paint(textPaint).apply {
                color = glowColor.toArgb()
                strokeWidth = strokePx
                // Blur mask filter for the glow effect
                maskFilter = android.graphics.BlurMaskFilter(16f, android.graphics.BlurMaskFilter.Blur.NORMAL)
            }
        )
        // Sharp pass at the same position in the text colour; the copy keeps the size, alignment
        // and fake bold but adds no blur.
        canvas.nativeCanvas.drawText(
            text,
            x,
            y,
            android.graphics.Paint(textPaint).apply {
                color = textColor.toArgb()
            }
        )
    }
}

/**
 * The route of [navController]'s current destination, updated as the back stack changes.
 */
@Composable
fun currentRouteAsState(navController: NavHostController): State<String?> {
    // The back stack entry is exposed as a State that updates whenever the controller's current
    // entry changes.
    val entry = navController.currentBackStackEntryAsState()
    // remember keeps one derived state per entry State object, and derivedStateOf notifies readers
    // only when the route string changes, not on every new entry with the same route.
    return remember(entry) { derivedStateOf { entry.value?.destination?.route } }
}

/**
 * Opens the bottom-bar destination [route]: the back stack is popped to the graph's start
 * destination (saving the state of what is popped), the destination is not stacked twice, and
 * its saved state is restored.
 */
fun NavHostController.navigateToRoute(route: String) {
    navigate(route) {
        // The pop target is the innermost start destination, so the stack is cut back to the real
        // home screen; from Home → Hub, opening Settings pops Hub (saving its state) and leaves
        // Home → Settings.
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

/**
 * Paints the theme's background colour behind the content.
 */
fun Modifier.themedBackground(): Modifier = composed { background(AppTheme.colors.background) }
