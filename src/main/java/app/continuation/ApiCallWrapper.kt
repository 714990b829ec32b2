/*
 * Passes the given API to a suspending action and returns whatever it returns.
 */
package app.continuation

import com.selravik.system2.data.source.api.hub.CompleteAPI

internal suspend fun <R> apiCallWrapper(api: CompleteAPI, action: suspend (CompleteAPI) -> R): R {
    return action.invoke(api)
}
