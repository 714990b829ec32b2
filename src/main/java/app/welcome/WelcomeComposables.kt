package app.welcome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.lambdas2.ComposeVariants
import com.selravik.system2.R

/**
 * The items of the member sign-in policy list (DispatchLambda kind 25 adds them in this order, then
 * the policy link): its title, its subtitle and its illustration.
 */
object WelcomeComposables {

    @JvmField
    val titleItem: @Composable LazyItemScope.() -> Unit = {
        ComposeVariants.primary.Title(stringResource(R.string.member_sign_in_title), Modifier.fillMaxWidth())
    }

    @JvmField
    val subtitleItem: @Composable LazyItemScope.() -> Unit = {
        ComposeVariants.secondary.Text(stringResource(R.string.member_sign_in_subtitle), Modifier.fillMaxWidth())
    }

    @JvmField
    val illustrationItem: @Composable LazyItemScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.member_sign_in_illustration),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
