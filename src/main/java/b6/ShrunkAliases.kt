package b6

/** Shrunk Play services Tasks names (com.google.android.gms.tasks). */
typealias f_2 = com.google.android.gms.tasks.OnFailureListener
