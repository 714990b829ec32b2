package app.ui.compose5

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.terms.conditions.ConditionsDestination
import app.terms.cookies.CookiePolicyDestination
import app.terms.policy.PolicyTermsDestination
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTopBar
import app.ui2.BackButton
import app.ui2.appColors
import com.selravik.system2.R

// The legal documents list of the terms graph (LayoutUtils.ContextBoundContent, SectionComposable variant 0, beside
// the graph's region terms and terms and conditions screens): its header and its rows.

/** The list's header: back (the graph's previous screen) and the list's title. */
@Composable
fun NavigationHeader(navController: NavController) {
    AppTopBar(
        title = { Text(stringResource(R.string.legal_documents_title), style = LocalAppTypography.current.body.emphasis) },
        leftContent = { BackButton(onClick = { navController.popBackStack() }) },
    )
}

/**
 * The terms graph's documents, each a row titled from [context]'s strings that opens its screen through
 * [navController]: the terms and conditions, the privacy policy and the cookie policy.
 */
fun LazyListScope.contextBoundItems(context: Context, navController: NavController) {
    val documents = listOf(
        context.getString(R.string.terms_title) to ConditionsDestination.ROUTE,
        context.getString(R.string.help_item_privacy_policy) to PolicyTermsDestination.ROUTE,
        context.getString(R.string.legal_documents_cookie_policy) to CookiePolicyDestination.ROUTE,
    )
    documents.forEach { (title, route) ->
        item(key = route) {
            Text(
                title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { navController.navigate(route) }
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.medium),
                color = appColors().textPrimary,
                style = LocalAppTypography.current.body.regular,
            )
        }
    }
}
