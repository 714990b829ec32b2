package app.energy4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.StudioButton
import com.selravik.system2.R

// The similar-homes overview screen's pieces (app.ui.compose5.ScreenContent): its top bar, its list, its footer.

/** The top bar: back ([EnergyCallbacks.onBackClick]), the title, and the comparison's info ([EnergyCallbacks.onInfoClick]). */
@Composable
fun SimilarHomesTopBar(callbacks: EnergyCallbacks) = AppTopBar(
    title = { Text(stringResource(R.string.energy_compare_intro_title), color = AppTheme.colors.textPrimary) },
    leftContent = { BackButton(callbacks::onBackClick) },
    rightContent = {
        IconButton(onClick = callbacks::onInfoClick) {
            Icon(painterResource(R.drawable.ic_info), contentDescription = stringResource(R.string.content_description_info))
        }
    },
)

/**
 * The list: the power-of-attorney banner (while the POA needs attention), the comparison of this home with similar
 * homes, and the home profile's update banner while the profile has values ([EnergyScreenContent]).
 */
fun LazyListScope.similarHomesItems(state: SimilarHomesState, callbacks: EnergyCallbacks) {
    val content = EnergyScreenContent(state, callbacks)
    item { Column(Modifier.fillMaxWidth()) { with(content) { PoaStateBanner() } } }
    if (!state.isEmpty) {
        item { with(content) { ComparisonItem() } }
    }
    if (state.profileHomeType != null || state.profileHomeSize != null || state.profileResidents != null) {
        item { with(content) { UpdateBannerItem() } }
    }
}

/** The footer: the home profile the comparison is made for, to edit ([EnergyCallbacks.onEditProfileClick]). */
@Composable
fun SimilarHomesFooter(state: SimilarHomesState, callbacks: EnergyCallbacks) {
    StudioButton(
        text = stringResource(R.string.energy_similar_homes_edit_profile),
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.screenPadding, vertical = Dimens.itemSpacing),
        enabled = !state.isLoading,
        onClick = callbacks::onEditProfileClick,
    )
}
