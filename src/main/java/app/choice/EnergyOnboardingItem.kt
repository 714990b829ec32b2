/*
 * Renders the heading of the home-heating list as a lazy list item: a SubtitledTitle with two
 * string resources, then a gap of Dimens.sectionSpacing.
 */
package app.choice

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui2.SubtitledTitle
import app.ui2.stringResource
import app.tokens.Dimens
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import com.selravik.system2.R

@Composable
fun LazyItemScope.EnergyOnboardingItem() {
    SubtitledTitle(
        title = stringResource(R.string.emh_ho_con_action_home),
        subtitle = stringResource(R.string.emh_ho_con_title_home)
    )
    // The spacer keeps whatever follows one section spacing below the heading.
    Spacer(modifier = Modifier.size(Dimens.sectionSpacing))
}
