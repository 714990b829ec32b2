/*
 * Value supplier for WebViewFragment, chosen by providerIndex: index 0 returns the fragment's
 * NavController and any other index returns the "url" string argument, so the result type depends
 * on the index.
 */
package app.settings;

import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment;
import kotlin.jvm.functions.Function0;

public final class WebViewUrlProvider implements Function0 {

    public final int providerIndex;

    public final WebViewFragment webFragment;

    public WebViewUrlProvider(WebViewFragment webFragment, int providerIndex) {
        this.providerIndex = providerIndex;
        this.webFragment = webFragment;
    }

    public final Object invoke() {
        switch (this.providerIndex) {
            case 0:
                return DialogUtils.findNavController(this.webFragment);
            default:
                // the "url" argument, or an empty string when it is missing
                WebViewFragment webViewFragment = this.webFragment;
                String string = "";
                // A missing arguments bundle also yields the empty string, and a stored empty
                // string is returned as it is.
                if (webViewFragment.getArguments() != null) {
                    string = webViewFragment.getArguments().getString("url");
                    if (string == null) {
                        return "";
                    }
                }
                return string;
        }
    }
}
