/*
 * Draws reusable screen pieces: a status block with an icon and text, bordered playlist rows
 * (plain or with a shuffle switch), a title card with an optional subtitle, a selection list
 * screen and a blue text banner. None of these functions holds state; callers pass in data, flags
 * and callbacks, and clicks go back through those callbacks. StateBanner puts the pieces together:
 * SelectionHeader fills the top bar, each item of state.items becomes a ClickableItem wired to the
 * view model, and a done button appears only when the list has items. Spacing, borders and colours
 * come from Dimens, BorderWidths and the theme colours.
 */
package app.ui2

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import buttons.ButtonConfig
import com.selravik.system2.studio.values.StudioColor
import app.ui.lambdas2.ComposeVariants
import playlists.Playlist
import scaffold.BottomBar
import scaffold.ListScreen
import app.studio.TopBar
import screens.SelectionState
import screens.SelectionViewModel
import ui.text.GroupTitle
import app.tokens.AppShapes
import theme.BorderWidths
import app.tokens.Dimens
import app.tokens.LocalAppTheme

@Composable
fun StatusContent(iconRes : Int, title : GroupTitle, alignStart : Boolean) : Unit {
    // Horizontal padding sits on the outer column, so the icon row and the text below it share the
    // same inset.
    androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.paddingHorizontal)) {
        // Icon is pushed to the start or to the end of the row
        var arrangement : Arrangement.Horizontal = if (alignStart) Arrangement.Start else Arrangement.End;
        // The row fills the full width so that the chosen arrangement has room to move the icon; a
        // row that only wrapped the image would place it the same way for either value of
        // alignStart.
        androidx.compose.foundation.layout.Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = arrangement) {
            // The image has a fixed height from a dimension resource, and ContentScale.Fit sizes
            // its width to keep the image's proportions.
            Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.height(dimensionResource(2131165410)).wrapContentWidth(), contentScale = ContentScale.Fit);
        };
        // The title is resolved to a string first and then passed as the format argument of the
        // string resource.
        var string : String = stringResource(2132017822, title.resolve());
        ComposeVariants.secondary.Content(text = string, modifier = Modifier.padding(vertical = Dimens.paddingHorizontal));
    };
}

@Composable
fun ClickableItem(item : Playlist, onClick : (Playlist) -> Unit) : Unit {
    // The border comes before the padding in the chain, so the padding lies inside the rounded
    // border.
    androidx.constraintlayout.compose.ConstraintLayout(modifier = Modifier.itemClickable { onClick(item) }.border(BorderWidths.thin, AppTheme.colors.borderDefault, RoundedCornerShape(dimensionResource(2131166129))).fillMaxWidth().padding(Dimens.paddingHorizontal)) {
        val title = createRef();
        // The name is kept to one unwrapped line pinned to the start, so a long name is cut off
        // instead of making the row taller.
        androidx.compose.foundation.text.BasicText(text = item.name, modifier = Modifier.constrainAs(title) { start.linkTo(parent.start); centerVerticallyTo(parent) }, softWrap = false, maxLines = 1);
    };
}

@Composable
fun TitleWithSubtitle(iconRes : Int, title : String, subtitle : String?, onClick : () -> Unit) : Unit {
    // The border and the background use the same rounded shape, so the fill stays inside the
    // bordered corners. The clickable modifier comes after both, so the whole card reacts to a
    // tap.
    androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().border(BorderWidths.thin, AppTheme.colors.borderDefault, RoundedCornerShape(dimensionResource(2131166124))).background(AppTheme.colors.surface, RoundedCornerShape(dimensionResource(2131166124))).clickable { onClick() }, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painter = painterResource(iconRes), contentDescription = title);
        androidx.compose.material3.Text(text = title, modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.paddingMedium), color = AppTheme.colors.textPrimary, textAlign = TextAlign.Start, style = LocalAppTheme.current.typography.body);
        // Without a subtitle, a spacer of paddingMedium gives the same bottom gap that the
        // subtitle's bottom padding gives.
        if (subtitle == null) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(Dimens.paddingMedium));
        } else {
            androidx.compose.material3.Text(text = subtitle, modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.paddingMedium).padding(top = Dimens.paddingTiny).padding(bottom = Dimens.paddingMedium), color = AppTheme.colors.textSecondary, textAlign = TextAlign.Start, style = LocalAppTheme.current.typography.caption);
        }
    };
}

@Composable
fun ShuffleActionRow(item : Playlist, isLoading : Boolean, isShuffleEnabled : Boolean, onClick : (Playlist) -> Unit, onShuffleClick : (Playlist) -> Unit) : Unit {
    // The thick border in the selected colour sets this row apart from the thin default border of
    // ClickableItem.
    androidx.constraintlayout.compose.ConstraintLayout(modifier = Modifier.itemClickable { onClick(item) }.border(BorderWidths.thick, AppTheme.colors.borderSelected, RoundedCornerShape(dimensionResource(2131166129))).fillMaxWidth().padding(Dimens.paddingHorizontal)) {
        val (title, shuffle) = createRefs();
        androidx.compose.foundation.text.BasicText(text = item.name, modifier = Modifier.constrainAs(title) { start.linkTo(parent.start); centerVerticallyTo(parent) }, softWrap = false, maxLines = 1);
        // The new checked value is not passed on, so the switch only moves when the caller
        // supplies a new isShuffleEnabled. It is disabled while isLoading is true.
        androidx.compose.material3.Switch(checked = isShuffleEnabled, onCheckedChange = { onShuffleClick(item) }, enabled = !isLoading, modifier = Modifier.constrainAs(shuffle) { end.linkTo(parent.end); centerVerticallyTo(parent) });
    };
}

@Composable
fun StateBanner(state : SelectionState, viewModel : SelectionViewModel) : Unit {
    // The top bar is built on every call, whether or not the list has items.
    var topBar : TopBar = TopBar(content = { SelectionHeader(state = state, viewModel = viewModel) });
    var bottomBar : BottomBar?;
    // The done button is only offered once something is selected
    if (!state.items.isEmpty()) {
        var string : String = stringResource(2132018949);
        // The loading and enabled flags come straight from state. For example, items present with
        // isDoneEnabled false gives a button that is shown but disabled.
        var button : ButtonConfig = ButtonConfig(text = string, isLoading = state.isLoading, isEnabled = state.isDoneEnabled, onClick = viewModel::onDoneClicked);
        bottomBar = BottomBar(button);
    } else {
        bottomBar = null;
    }
    // Items are spaced by paddingSmall and padded horizontally only.
    ListScreen.Content(
        topBar = topBar,
        bottomBar = bottomBar,
        verticalArrangement = Arrangement.spacedBy(Dimens.paddingSmall),
        contentPadding = PaddingValues(horizontal = Dimens.paddingHorizontal),
        content = {
            items(state.items) { item -> ClickableItem(item = item, onClick = viewModel::onItemClicked) };
        }
    );
}

@Composable
fun BlueBanner(textRes : Int, onClick : () -> Unit) : Unit {
    androidx.constraintlayout.compose.ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().background(StudioColor.Blue60(), AppShapes.banner)) {
        val message = createRef();
        // The click handler is on the text rather than the banner, so only taps on the message
        // trigger onClick.
        androidx.compose.material3.Text(text = stringResource(textRes), color = StudioColor.White(), modifier = Modifier.constrainAs(message) { centerTo(parent) }.clickable { onClick() });
    };
}
