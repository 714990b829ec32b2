/*
 * RecyclerView row holder whose item view is the binding's first field, taken as a
 * ConstraintLayout root. It keeps both the binding and the owning DeviceListAdapter in final
 * fields.
 */
package app.devices.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.LocationSetupBinding;

public final class TriggerViewHolder extends RecyclerView.ViewHolder {

    public final DeviceListAdapter viewModel;

    public final LocationSetupBinding binding;

    public TriggerViewHolder(DeviceListAdapter deviceListAdapter, LocationSetupBinding locationSetupBinding) {
        super((ConstraintLayout)locationSetupBinding.first);
        this.binding = locationSetupBinding;
        this.viewModel = deviceListAdapter;
    }
}
