/*
 * Holds the row for one found device. The binding's root becomes the row view, and the adapter and
 * binding stay reachable for the code that binds the row.
 */
package app.devices.onboarding;

import androidx.recyclerview.widget.RecyclerView;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final FoundProductsAdapter parent;
    public final ListItemDeviceFoundBinding item;

    public ProductViewHolder(FoundProductsAdapter foundProductsAdapter, ListItemDeviceFoundBinding deviceItemBinding) {
        super(deviceItemBinding.root);
        this.parent = foundProductsAdapter;
        this.item = deviceItemBinding;
    }
}
