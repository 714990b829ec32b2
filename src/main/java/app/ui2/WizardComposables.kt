@file:JvmName("WizardComposables")

package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens

/*
 * The wizard steps' composables that the compiled restart lambdas call as statics of app.ui2.WizardComposables
 * (app.estimate.SceneContentLambda); Kotlin callers reach the remote link messages by the typealias of that name.
 */

/**
 * A wizard step's progress screen (app.estimate.SceneContentLambda kind 0): a spinning indicator over the whole
 * screen with the text [titleRes] under it; the back button calls [onBack] while it shows.
 */
@Composable
fun ProgressIndicator(titleRes: Int, onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(color = AppTheme.colors().accent)
        AppText(text = stringResource(titleRes), color = AppTheme.colors().textPrimary)
    }
}
