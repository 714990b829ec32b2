package alexa.integration

/**
 * The Alexa view model's states that are not a job's result: INITIAL until a job reports, and
 * SUCCESS, the plain success that StatusForwarder posts once the integration is removed.
 */
object AlexaStatus {
    @JvmField
    val INITIAL: IntegrationState = AlexaInitialState

    @JvmField
    val SUCCESS: IntegrationState = IntegrationSuccess.SUCCESS
}

/** The state before any Alexa job has reported. */
private object AlexaInitialState : IntegrationState() {
    /** Nothing has ended yet. */
    override fun isCompleted(): Boolean = false

    override fun toString(): String = "AlexaInitialState"
}

/**
 * The job the Alexa view model starts on creation: it refreshes the hub's integration status
 * (PollingCoroutine), which the integration screens read.
 */
typealias AlexaLaunchJob = PollingCoroutine

/**
 * What EnableAlexaJob hands the enable call's statuses to: ResettingStatusForwarder, which clears
 * the used code and posts RESET_SUCCESS or the error to the state.
 */
typealias EnableAlexaResultHandler = ResettingStatusForwarder
