package app.home6

import android.content.Context

/**
 * Clears all homestate data
 */
suspend fun Context.clearHomestate() {
    // clear() resets every field of the home state to its default.
    homeStateDataStore.updateData { 
        it.toBuilder().clear().build() 
    }
}
