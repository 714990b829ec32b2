package velvevio

import kotlin.coroutines.CoroutineContext

/** Folding step that counts the elements of a coroutine context. */
internal val countElement: (Int, CoroutineContext.Element) -> Int = { count, _ -> count + 1 }
