package app.home5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/**
 * The member sign-in's policy step body (AuthScreenContent.PolicyScreen, `style = PolicyStyle`): what
 * signing in with the member account does, above the continue button that opens the member policy.
 */
object PolicyStyle {
    val content: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        ) {
            Text(stringResource(R.string.member_sign_in_title), style = LocalAppTypography.current.heading.regular)
            Text(stringResource(R.string.member_sign_in_text), style = LocalAppTypography.current.body.regular)
        }
    }
}
