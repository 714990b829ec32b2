/*
 * Immutable value holding an icon resource id, a title and a message; it is compared, hashed and
 * printed by all three fields.
 */
package app.devices.onboarding;

import app.core.HashHelper;
import com.google.android.gms.internal.measurement.z2_2;

public final class FaqItem {
    public final int iconResId;
    public final String message;
    public final String title;

    public FaqItem(final int iconResId, final String title, final String message) {
        this.iconResId = iconResId;
        this.title = title;
        this.message = message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaqItem)) {
            return false;
        }
        final FaqItem faqItem = (FaqItem) o;
        final int iconResId = faqItem.iconResId;
        // Title and message must be non-null, because equals and hashCode call methods on both.
        // Two items are equal only when the id and both strings match.
        return this.iconResId == iconResId && this.title.equals(faqItem.title) && this.message.equals(faqItem.message);
    }

    @Override
    public int hashCode() {
        // Equal items give equal hashes, since the same three fields feed the hash.
        return HashHelper.combine(Integer.hashCode(this.iconResId) * 31, 31, this.title) + this.message.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FaqItem(iconResId=");
        sb.append(this.iconResId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        return z2_2.i(sb, this.message, ")");
    }
}
