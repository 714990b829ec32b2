package app.home6

import android.content.Context
import androidx.datastore.core.DataStore
import com.selravik.system2.datastore.Homestate

/** The home state's store under the name the home view model's updater (HomeStateUpdater) gives it. */
val Context.homestateDataStore: DataStore<Homestate> get() = homeStateDataStore
