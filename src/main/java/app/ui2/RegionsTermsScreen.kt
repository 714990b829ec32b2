package app.ui2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * The region's privacy terms to approve again (the legal re-approval's forced-privacy step, the terms graph's
 * "terms/regions" start): [TermsScreen] over the region's document, not opened from the online settings, so
 * back stays on it until a choice is made.
 */
@Composable
fun RegionsTermsScreen(navController: NavController) =
    TermsScreen(navController, isFromOnline = false, showMoreTerms = 0, isIdle = false, isDeveloper = false)
