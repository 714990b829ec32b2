package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography

/** The product status screen's indicator notes: what the light shows ([textTitle]) over what the sounds mean ([textSound]). */
@Composable
fun IndicatorInfo(modifier: Modifier = Modifier, textTitle: String, textSound: String) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
        Text(text = textTitle, style = LocalAppTypography.current.body.regular, color = appColors().textPrimary)
        Text(text = textSound, style = LocalAppTypography.current.body.regular, color = appColors().textSecondary)
    }
}
