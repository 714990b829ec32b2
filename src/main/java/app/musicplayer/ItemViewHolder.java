package app.musicplayer;

import app.devices.onboarding.MultiTypeAdapter;

import app.core2.FragmentMoveDeviceToRoomBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final FragmentMoveDeviceToRoomBinding binding;
    public final MultiTypeAdapter this$0;

    public ItemViewHolder(MultiTypeAdapter this$0, FragmentMoveDeviceToRoomBinding binding) {
        // binding.root is cast to ConstraintLayout. Any other root type throws ClassCastException
        // before the fields are set.
        super((ConstraintLayout) binding.root);
        this.this$0 = this$0;
        this.binding = binding;
    }
}
