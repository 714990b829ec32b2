/*
 * Callbacks for going back, choosing a language, reporting none available and launching intents.
 */
package consent;

import android.content.Intent;

public interface RegionInventoryListener {
    void onBack();

    void onLanguageSelected(Integer version, int i, boolean z);

    void onLanguageUnavailable();

    void launchIntent(Intent mSegmentIntent);
}
