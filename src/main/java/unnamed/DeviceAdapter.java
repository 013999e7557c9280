/*
 * Shows the device names as a single-choice radio list. The choice lives only in
 * lastSelectedPosition, which starts at 0, so the first row begins checked. Tapping a row moves
 * the choice and rebinds the old and new rows so only one radio stays checked. The text link
 * beside each radio reports its position to itemClickListener when one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotia.bcfullkyclib.R;
import com.ixrotia.bcfullkyclib.utils.OnItemClickListener;

import java.util.ArrayList;

/**
 * The fingerprint devices to choose from, one radio row each; the row's link goes to the device's
 * RD service app through itemClickListener. lastSelectedPosition is the chosen row.
 */
public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.ViewHolder> {

    public final ArrayList<String> devices;
    public int lastSelectedPosition;
    public OnItemClickListener itemClickListener;

    public DeviceAdapter(ArrayList<String> devices) {
        this.devices = devices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_devices, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.device.setText(devices.get(position));
        // The checked state is taken from lastSelectedPosition on each bind, not kept in the
        // RadioButton, because a recycled row would otherwise carry a stale check.
        holder.device.setChecked(position == lastSelectedPosition);
        holder.device.setOnClickListener(v -> {
            int previous = lastSelectedPosition;
            // The position is read at click time, because the position captured at bind can be
            // stale after items move.
            lastSelectedPosition = holder.getAdapterPosition();
            // Both rows are rebound: tapping row 2 while row 0 is chosen rebinds row 0 unchecked
            // and row 2 checked.
            notifyItemChanged(previous);
            notifyItemChanged(lastSelectedPosition);
        });
        holder.link.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held, not copied, so it must not be null, and changes to it need notify
        // calls before RecyclerView shows them.
        return devices.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final RadioButton device;
        final TextView link;

        ViewHolder(View itemView) {
            super(itemView);
            device = itemView.findViewById(R.id.rb_device);
            link = itemView.findViewById(R.id.txt_link);
        }
    }
}
