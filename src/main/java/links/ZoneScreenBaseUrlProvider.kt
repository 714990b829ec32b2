package links

import app.suspend.jobs.MemberSignInRedirect

/**
 * Where the member's web pages send the browser back to the app (the energy profile removal's
 * logout page, RemoveProfileViewModel's ihsUrlProvider): the app's member redirect, the one the
 * sign-in page is opened with ([MemberSignInRedirect]).
 */
class ZoneScreenBaseUrlProvider {
    val baseUrl: String get() = MemberSignInRedirect.ikeaFamilyUrlScheme
}
