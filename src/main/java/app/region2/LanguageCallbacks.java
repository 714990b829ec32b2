/*
 * Callbacks a language entry uses to go back, report a version or open a link.
 */
package app.region2;

import android.content.Intent;

public interface LanguageCallbacks {
    void onBack();

    void onVersion(Integer num);

    void openLink(Intent intent);
}
