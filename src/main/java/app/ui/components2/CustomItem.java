/*
 * A trailing element for a list item that wraps a composable lambda, with equality, hashing and
 * text all delegated to that lambda.
 */
package app.ui.components2;

import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.common.ListItemTrailing;

public final class CustomItem extends ListItemTrailing {
    public final ComposableLambda item;

    public CustomItem(ComposableLambda composableLambda) {
        this.item = composableLambda;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomItem)) {
            return false;
        }
        // Two items are equal only when their lambdas are equal. item is dereferenced here, so a
        // null item makes equals and hashCode throw.
        return this.item.equals(((CustomItem) obj).item);
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "Custom(item=" + this.item + ")";
    }
}
