package postcode

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The digits of a post code (the field takes five, on the number keyboard). */
const val POST_CODE_LENGTH = 5

/**
 * The post-code step's state (ComposeLambdaWrapper kind 7): the typed [postCode], whether it [isValid] (five digits:
 * the field's done key is only wired then) and whether it [isError] (it holds something other than digits).
 */
data class PostCodeState(
    val postCode: String = "",
    val isValid: Boolean = false,
    val isError: Boolean = false,
)

/** What the post-code step calls on its view model: each edit and the keyboard's done key. */
interface PostCodeActions {
    fun updatePostCode(postCode: String)

    fun onDone()
}

/** Keeps the post-code step's [state]; done with a valid post code hands it on ([submittedPostCodes]). */
class PostCodeViewModel(initialPostCode: String = "") : ViewModel(), PostCodeActions {
    private val mutableState = MutableStateFlow(checked(initialPostCode))
    val state: StateFlow<PostCodeState> = mutableState.asStateFlow()

    private val mutableSubmitted = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val submittedPostCodes: SharedFlow<String> = mutableSubmitted.asSharedFlow()

    override fun updatePostCode(postCode: String) = mutableState.update { checked(postCode) }

    override fun onDone() {
        val current = mutableState.value
        if (current.isValid) mutableSubmitted.tryEmit(current.postCode)
    }

    private fun checked(postCode: String): PostCodeState {
        val digitsOnly = postCode.all { it.isDigit() }
        return PostCodeState(
            postCode = postCode,
            isValid = digitsOnly && postCode.length == POST_CODE_LENGTH,
            isError = !digitsOnly,
        )
    }
}
