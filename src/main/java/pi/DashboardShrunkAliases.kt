package pi

// kotlinx.coroutines under a shrunk name the first commit's dashboard code reads (unmapped in obfuscated-names.tsv).
// DECISION: h0_2 is the deferred a failure is handed to (CallbackDispatcher selector 14: `b(error)` = its
// completeExceptionally), the public kotlinx type an app callback completes with a Throwable.

typealias h0_2 = kotlinx.coroutines.CompletableDeferred<*>
