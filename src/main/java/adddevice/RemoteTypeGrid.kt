package adddevice

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.devices.onboarding.RemotesListItem
import app.devices.onboarding.RemotesListSection
import app.tokens.Dimens

/**
 * A remote-type card in the form SelectLanroVikTypeFragment builds it (title, subTitle, icon, route):
 * the same card as [RemotesListItem], under its named arguments.
 */
fun SettingsItem(title: String, subTitle: String?, iconDrawableResId: Int, route: () -> Unit): RemotesListItem =
    RemotesListItem(title, subTitle, iconDrawableResId, route)

/** Each section of a remote-type grid: its header across the whole line, then one card per remote. */
fun LazyGridScope.remotesListSections(sections: List<RemotesListSection>) {
    sections.forEach { section ->
        item(span = { GridItemSpan(maxLineSpan) }) {
            Text(
                text = section.header,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(top = Dimens.medium, bottom = Dimens.small),
            )
        }
        items(section.remotes) { RemoteTypeCard(it) }
    }
}

/** One remote type: icon, name and the optional subtitle; a tap runs the card's action. */
@Composable
fun RemoteTypeCard(item: RemotesListItem) {
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = item.onCardClick)) {
        Column(Modifier.padding(Dimens.medium)) {
            Image(painter = painterResource(item.iconResId), contentDescription = null, modifier = Modifier.size(40.dp))
            Text(text = item.name, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(top = Dimens.small))
            item.subTitle?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
