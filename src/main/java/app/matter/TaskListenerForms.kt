package app.matter

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.Executor

/*
 * Play services task listeners under the shrunk names MatterViewModel calls them by (Task.e = addOnSuccessListener
 * on an executor, Task.c = addOnFailureListener), with the app's callbacks as the compiled code hands them.
 */

/** The task's result goes to [listener] on [executor] once it succeeds (CommissioningCallback kind 0: the module check). */
internal fun <T> Task<T>.e(executor: Executor, listener: (Any?) -> Unit): Task<T> =
    addOnSuccessListener(executor) { listener(it) }

/** A failure of the task goes to [listener] (FailureHandler). */
internal fun <T> Task<T>.c(listener: OnFailureListener): Task<T> = addOnFailureListener(listener)
