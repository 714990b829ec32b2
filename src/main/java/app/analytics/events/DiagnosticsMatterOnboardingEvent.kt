/*
 * Reports a Matter onboarding result for diagnostics as a success flag plus an error code string,
 * while the public constructor takes only the error code.
 */
package app.analytics.events

data class DiagnosticsMatterOnboardingEvent private constructor(
    val success: Boolean,
    val diagnosticsErrorCode: String
) : AnalyticsEvent {

    // This event is only ever reported as a failure.
    constructor(diagnosticsErrorCode: String) : this(false, diagnosticsErrorCode)

    override fun getName(): String = "diagnostics_matter_onboarding"

    /**
     * Both fields are sent, with success as a Boolean rather than a string.
     */
    override val parameters: Map<String, Any?> = mapOf(
        "success" to success,
        "diagnostics_error_code" to diagnosticsErrorCode
    )
}
