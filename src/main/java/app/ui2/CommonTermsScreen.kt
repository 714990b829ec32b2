package app.ui2

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * The cookie (analytics) consent to approve again (the legal re-approval's cookies step,
 * LegalReApprovalFragment): [TermsScreen] over the region's analytics document. [postponedDays] is
 * how long the consent is overdue (the renewal event's daysOverdue); an approval that can't be
 * postponed ([showPostponeButton] false) is logged as forced; back is only offered when
 * [isNavigateBackAllowed]; [inSettings]: opened from the settings.
 */
@Composable
fun CommonTermsScreen(
    navController: NavController,
    inSettings: Boolean,
    postponedDays: Int,
    showPostponeButton: Boolean,
    isNavigateBackAllowed: Boolean,
) = TermsScreen(
    navController,
    isFromOnline = isNavigateBackAllowed,
    showMoreTerms = postponedDays,
    isIdle = !showPostponeButton,
    isDeveloper = inSettings,
)
