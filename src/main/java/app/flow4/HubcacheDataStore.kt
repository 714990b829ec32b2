/*
 * Declares the hub cache DataStore on Context, stored in hubcache.proto and encoded by
 * HubcacheSerializer.
 */
package app.flow4

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.selravik.system2.datastore.Hubcache

val Context.hubcacheDataStore: DataStore<Hubcache> by dataStore("hubcache.proto", HubcacheSerializer)
