package app.tasks

import com.google.android.gms.tasks.OnSuccessListener

/** A task success listener that hands the result to [accept]; MatterPairingAction adds TaggedDispatcher as one. */
interface SuccessListener : OnSuccessListener<Any?> {
    fun accept(value: Any?)

    override fun onSuccess(result: Any?) = accept(result)
}
