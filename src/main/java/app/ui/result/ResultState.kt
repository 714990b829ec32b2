package app.ui.result

/** A step that waits for one outcome (app.ui2.ResultScreen): still waiting, or done. */
enum class ResultStatus { Initial, Success }

/** The waiting step's state (app.ui2.ResultScreen): its [status]. */
data class ResultState(val status: ResultStatus = ResultStatus.Initial)

/** The waiting step's action (app.ui2.ResultScreen): the success notice was confirmed. */
interface ResultActions {
    fun onSuccess()
}
