package app.energy.appliances

import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import com.google.firebase.analytics.FirebaseAnalytics

// The call forms StateUpdater uses with compiled pieces (kind 8's error item, the rating flow's event log).

/** A list item whose content is a compiled composable (the Java holders' ComposableLambda), drawn in the item's scope. */
internal fun LazyListScope.item(key: Any? = null, content: ComposableLambda) =
    item(key = key) { content.invoke(this, currentComposer, 0) }

/** FirebaseAnalytics.logEvent under its shrunk name, parameters first. */
internal fun FirebaseAnalytics.a(params: Bundle?, name: String) = logEvent(name, params)
