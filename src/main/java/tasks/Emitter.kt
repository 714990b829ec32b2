package tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** Play services' TaskCompletionSource under the name the recovered Thread network call (scenes.util.SceneCardUtils) completes its task by. */
typealias Emitter = TaskCompletionSource<*>
