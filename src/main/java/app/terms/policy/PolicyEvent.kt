package app.terms.policy

import android.content.Intent

/** What the privacy policy screen of the terms graph sends; app.estimate.ScreenEventHandler kind 19 acts on it. */
sealed interface PolicyEvent

/** BACK pops the policy; OPEN_COOKIE_POLICY opens the cookie policy ("terms/cookie_policy"). */
enum class PolicyActions : PolicyEvent { BACK, OPEN_COOKIE_POLICY }

/** A link of the policy text: [webIntent] opens it in a browser, when one resolves. */
data class PolicyOpenLink(val webIntent: Intent) : PolicyEvent
