package b6

/** Shrunk Play services Tasks names (com.google.android.gms.tasks). */
typealias f_2 = com.google.android.gms.tasks.OnFailureListener

/**
 * b6.k_2.a: the executor the commissioning screen's task listeners run on (MatterViewModel,
 * MatterPairingAction: `task.e(b6.k_2.a, listener)`), Play services' main thread executor.
 */
object k_2 {
    @JvmField
    val a: java.util.concurrent.Executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
}
