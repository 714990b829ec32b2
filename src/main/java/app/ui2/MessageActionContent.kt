package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The body of a message dialog (ScreenComposables2's ShowMessageAction): [text] above an "Ok"
 * button that calls [onAction].
 */
@Composable
fun MessageActionContent(text: String, onAction: () -> Unit) {
    Column(Modifier.padding(Dimens.medium), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        Text(text, color = AppTheme.colors.textPrimary)
        PrimaryButton(text = stringResource(R.string.ok), onClick = onAction)
    }
}
