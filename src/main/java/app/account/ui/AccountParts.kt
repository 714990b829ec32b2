package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.account.AccountNavigator
import app.account.HomeStatus
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.compose5.AppScaffold
import app.ui2.BackButton
import com.selravik.system2.R

/** The member account screen's top bar: back ([AccountNavigator.goBack]) and the screen's title. */
@Composable
fun AccountTopBar(navigator: AccountNavigator) =
    AppScaffold(
        title = { Text(stringResource(R.string.account_title)) },
        navigationIcon = { BackButton(onClick = navigator::goBack) },
    )

/** The member account screen's body: whether a member is signed in, and what signing in or out does. */
@Composable
fun AccountDetails(state: HomeStatus) =
    Column(Modifier.fillMaxWidth().padding(Dimens.contentPadding)) {
        Text(
            stringResource(if (state.loggedIn) R.string.account_signed_in else R.string.account_signed_out),
            style = LocalAppTypography.current.heading.regular,
        )
        Text(
            stringResource(if (state.loggedIn) R.string.account_signed_in_text else R.string.account_signed_out_text),
            Modifier.padding(top = Dimens.itemSpacing),
            style = LocalAppTypography.current.body.regular,
        )
    }
