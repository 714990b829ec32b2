/*
 * Exposes a Homestate proto DataStore on every Context, stored through HomestateSerializer.
 */
package app.home6

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.selravik.system2.datastore.Homestate

val Context.homeStateDataStore: DataStore<Homestate> by dataStore(
    "homestate.proto",
    HomestateSerializer
)
