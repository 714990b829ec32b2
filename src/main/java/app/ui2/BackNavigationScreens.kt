package app.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R

/** The back-only screen under the holder name the Java route content calls it by (NavRouteContent route 21). */
object BackNavigationScreens {
    /** A screen with only a way back: the back arrow and the system back both call [onBack]. */
    @JvmStatic
    @Composable
    fun BackNavigationScreen(onBack: () -> Unit) {
        BackHandler(onBack = onBack)
        Column(modifier = Modifier.fillMaxSize()) {
            AppTopBar(leftContent = { BackButton(onBack) })
            Text(
                stringResource(R.string.back_navigation_text),
                modifier = Modifier.padding(Dimens.Medium),
                style = LocalAppTypography.current.body.regular,
            )
        }
    }
}
