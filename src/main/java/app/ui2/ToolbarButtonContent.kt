package app.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import compose2.ToolbarButton

/** One toolbar action: the button's icon, its label read out as the description, and its click. */
@Composable
fun ToolbarButtonContent(button: ToolbarButton) {
    IconButton(onClick = button.onClick) {
        Icon(painter = painterResource(button.icon), contentDescription = stringResource(button.label))
    }
}

/** [ToolbarButtonContent] under the name the media viewer's toolbar (app/injection ComposeLambda) draws its actions by. */
@Composable
fun ItemList(button: ToolbarButton) = ToolbarButtonContent(button)
