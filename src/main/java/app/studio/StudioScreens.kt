/*
 * Provides ready-made Compose content lambdas that screens can drop into bottom-sheet, box and
 * top-bar slots. Each value is a property of a singleton object, so every caller gets the same
 * lambda instance. The lambdas read text styles from LocalTypesets and colors from AppTheme, so
 * they have to run inside a composition where those values are provided. None of them keeps state;
 * each just lays out fixed text, icons or colored boxes.
 */
package app.studio

import com.selravik.system2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.tokens.LocalTypesets
import app.ui2.AppTheme

object StudioScreens {
    /**
     * The column fills the sheet's width and puts 16dp between the heading and the body paragraph.
     * The text gets no explicit color, so it takes whatever the style or the surrounding content
     * color gives it.
     */
    val bottomSheetContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = "Charmander!",
                style = LocalTypesets.current.heading.large
            )
            Text(
                text = "Accommodare est torquent possit similique persecuti inani diam quis commodo non graece nominavi odio altera cum egestas delectus phasellus eleifend natum magna ad aptent nostra detraxit.",
                style = LocalTypesets.current.body.regular
            )
        }
    }

    /**
     * Draws nothing, for a caller whose slot needs BoxScope content but should show nothing.
     */
    val emptyContent: @Composable BoxScope.() -> Unit = {}

    val centeredTextFirst: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text(
                text = "I want to be in the center",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 40.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Me too",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Same layout as centeredTextFirst but a separate lambda, so editing one of the three copies
     * leaves the others unchanged.
     */
    val centeredTextSecond: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text(
                text = "I want to be in the center",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 40.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Me too",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * A third independent copy of the same centered two-line layout.
     */
    val centeredTextThird: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
        ) {
            Text(
                text = "I want to be in the center",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 40.sp,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Me too",
                modifier = Modifier.fillMaxWidth(),
                fontSize = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * The title's weight(1f) takes all the width the two icons leave over, which pins one icon to
     * each end with the centered title between them. maxLines = 1 keeps the row at its fixed 56dp
     * height. Both icons have a null contentDescription, so accessibility services skip them.
     */
    val topBarContent: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier.height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.bottom_icon_mindmap),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppTheme.colors.foreground)
            )
            Text(
                text = "Hello World!",
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.foreground,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = LocalTypesets.current.heading.small
            )
            Image(
                painter = painterResource(R.drawable.toolbar_share),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppTheme.colors.foreground)
            )
        }
    }

    /**
     * Children are drawn in order, so later boxes paint over earlier ones. With no align, a box
     * sits at the top-start corner. The gray box's 120dp padding is outside its 50dp size, so it
     * appears at 120dp by 120dp. The red circle's element is 300dp tall (250dp of top padding plus
     * 50dp), and it is centered as a whole. Its top therefore sits 150dp above the center, which
     * puts the circle 100dp to 150dp below the center.
     */
    val boxListContent: @Composable BoxScope.() -> Unit = {
        val boxSize = 50.dp
        Box(Modifier.fillMaxSize().background(Color.White.copy(alpha = 0.1f)))
        Box(Modifier.size(boxSize).background(Color.Green))
        Box(Modifier.size(boxSize).align(Alignment.BottomEnd).background(Color.White))
        Box(Modifier.padding(120.dp).size(boxSize).background(Color.LightGray))
        Box(
            Modifier
                .padding(top = 250.dp)
                .size(boxSize)
                .align(Alignment.Center)
                .background(Color.Red, CircleShape)
        )
    }

    /**
     * Same as topBarContent, except the title sets no color, so only the icons are tinted with the
     * theme foreground.
     */
    val plainTopBarContent: @Composable BoxScope.() -> Unit = {
        Row(
            modifier = Modifier.height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.bottom_icon_mindmap),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppTheme.colors.foreground)
            )
            Text(
                text = "Hello World!",
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = LocalTypesets.current.heading.small
            )
            Image(
                painter = painterResource(R.drawable.toolbar_share),
                contentDescription = null,
                colorFilter = ColorFilter.tint(AppTheme.colors.foreground)
            )
        }
    }

    /**
     * Padding comes before background in the chain, so the translucent red fills only the area
     * inside the 24dp inset. The words are spaced 20dp apart and centered horizontally.
     */
    val adjectivesContent: @Composable BoxScope.() -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .background(Color.Red.copy(alpha = 0.3f)),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The list is built again on each recomposition, and forEach emits one Text per entry
            // in list order, which here is 18 rows.
            listOf(
                "Big",
                "Small",
                "Medium",
                "Round",
                "Square",
                "Triangle",
                "Dry",
                "Damp",
                "Wet",
                "Hard",
                "Soft",
                "Smooth",
                "Rough",
                "Thin",
                "Thick",
                "Green",
                "Red",
                "Orange"
            ).forEach {
                Text(
                    text = it,
                    style = LocalTypesets.current.body.small
                )
            }
        }
    }

    // The incoming color is ignored; the theme's highlight color is always used.
    val highlightIndication: @Composable (Color) -> Any? = {
        AppTheme.colors.highlight
    }
}
