package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.Dimens

/** The marker of a reading on a level bar: a round dot in the level's [color], placed by [modifier]. */
@Composable
fun LevelIndicator(color: Color, modifier: Modifier = Modifier) {
    Box(modifier = modifier.size(Dimens.stepIndicator).background(color, CircleShape))
}
