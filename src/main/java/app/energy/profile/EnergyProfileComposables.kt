package app.energy.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/** The fixed items of the energy profile settings list (ConfiguredLambda kind 24). */
object EnergyProfileComposables {

    /** The list's heading, above the nine profile rows. */
    val title: @Composable LazyItemScope.() -> Unit = {
        Text(
            stringResource(R.string.energy_settings_home_energy_profile_title),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            style = LocalAppTypography.current.heading.regular,
        )
    }
}
