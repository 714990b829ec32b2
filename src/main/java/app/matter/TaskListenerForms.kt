package app.matter

import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/*
 * Play services task listener under the shrunk name MatterViewModel calls it by (Task.e = addOnSuccessListener
 * on an executor), with the app's callback as the compiled code hands it.
 */

/** The task's result goes to [listener] on [executor] once it succeeds (CommissioningCallback kind 0: the module check). */
internal fun <T> Task<T>.e(executor: Executor, listener: (Any?) -> Unit): Task<T> =
    addOnSuccessListener(executor) { listener(it) }
