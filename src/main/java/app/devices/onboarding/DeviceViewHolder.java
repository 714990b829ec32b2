package app.devices.onboarding;

import androidx.recyclerview.widget.RecyclerView;
import app.camera.compat.DeviceItemBinding2;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {
    public final DeviceItemBinding2 binding;
    public final DeviceSelectionAdapter adapter;

    /**
     * The binding's root becomes the item view passed to the base holder.
     */
    public DeviceViewHolder(final DeviceSelectionAdapter adapter, final DeviceItemBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
