/*
 * Keeps a row's view binding and its owning DeviceSelectionAdapter together, and hands
 * binding.root to RecyclerView.ViewHolder as the row's item view.
 */
package app.devices.onboarding;

import androidx.recyclerview.widget.RecyclerView;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceItemNewBinding binding;
    public final DeviceSelectionAdapter adapter;

    public DeviceViewHolder(final DeviceSelectionAdapter adapter, final DeviceItemNewBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
