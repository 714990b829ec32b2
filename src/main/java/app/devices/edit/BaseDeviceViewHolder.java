/*
 * Base for RecyclerView view holders that fill their view from a TypedAdapterContainer through
 * bind.
 */
package app.devices.edit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDeviceViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(TypedAdapterContainer container);

    public BaseDeviceViewHolder(View view) {
        super(view);
    }
}
