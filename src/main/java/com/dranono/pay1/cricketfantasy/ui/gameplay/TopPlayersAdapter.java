/*
 * Shows a list of players with their team names and lets the user toggle players in and out of a
 * selection capped at a fixed limit. Selected rows are kept as list positions in a set. Binding
 * paints a row orange when its position is in the set and white otherwise, and a click adds or
 * removes that position and then notifies the listener. getSelectPlayers maps the stored positions
 * back to players, so the positions only stay meaningful while the player list is unchanged.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.TeamPlayer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TopPlayersAdapter extends RecyclerView.Adapter<TopPlayersAdapter.TopPlayersViewHolder> {
    private List<TeamPlayer> mSelectPlayers;
    private OnPlayerSelectListener mPlayerSelectListener;
    private List<TeamPlayer> mTopPlayers;
    private Context context;
    /**
     * Holds positions into mTopPlayers, not player objects; being a HashSet, it records a position
     * at most once.
     */
    private Set<Integer> mSelection = new HashSet<>();
    /**
     * Upper bound on the size of mSelection; with a limit of 11, the twelfth add is refused with a
     * toast and the selection is left as it was.
     */
    private int mPlayerLimit;

    public TopPlayersAdapter(Context context, List<TeamPlayer> topPlayers, int playerLimit) {
        mTopPlayers = topPlayers;
        this.context = context;
        mPlayerLimit = playerLimit;
    }

    @Override
    public int getItemCount() {
        return mTopPlayers != null ? mTopPlayers.size() : 0;
    }

    /**
     * Builds the list in the set's iteration order, which need not follow list order; selecting
     * positions 5 then 2 may yield the players in either order.
     */
    public ArrayList<TeamPlayer> getSelectPlayers() {
        ArrayList<TeamPlayer> selectedPlayers = new ArrayList<>();
        for (final int selected : mSelection) {
            selectedPlayers.add(mTopPlayers.get(selected));
        }
        return selectedPlayers;
    }

    /**
     * Returns the adapter's own set, so any change the caller makes alters which rows are drawn as
     * selected.
     */
    public Set<Integer> getSelection() {
        return mSelection;
    }

    public void setPlayerSelectListener(OnPlayerSelectListener playerSelectListener) {
        mPlayerSelectListener = playerSelectListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final TopPlayersViewHolder holder, int position) {
        TeamPlayer player = mTopPlayers.get(position);
        // Both branches set a colour because a recycled holder keeps the background of whatever
        // row it showed before.
        if (mSelection.contains(position)) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.dark_orange_cf));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        TopPlayersViewHolder.getPlayerView(holder).setText(player.getPlayerName());
        TopPlayersViewHolder.getTeamNameView(holder).setText(player.getTeam());
        // The position is stored on the view so the click handler reads the row the view is
        // currently bound to.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(v -> {
            Integer selected = (Integer) v.getTag();
            if (mSelection.contains(selected)) {
                mSelection.remove(selected);
                notifyItemChanged(selected);
                // The listener gets no arguments on add or remove, so it must read the new state
                // through getSelection or getSelectPlayers, and it has to be set before the first
                // click.
                mPlayerSelectListener.onPlayerSelected();
            } else {
                // The limit is checked only when adding, so a full selection can still be reduced
                // and then changed.
                if (mSelection.size() >= mPlayerLimit) {
                    Toast.makeText(context, "Select Only " + mPlayerLimit + " Players", Toast.LENGTH_SHORT).show();
                    return;
                }
                mSelection.add(selected);
                mPlayerSelectListener.onPlayerSelected();
                // Repaints the clicked view directly instead of rebinding it; later binds keep the
                // orange because the position is now in the set.
                v.setBackgroundColor(context.getResources().getColor(R.color.dark_orange_cf));
            }
        });
    }

    @NonNull
    @Override
    public TopPlayersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_fc_top_players, parent, false);
        return new TopPlayersViewHolder(view);
    }

    public interface OnPlayerSelectListener {
        void onPlayerSelected();
    }

    public class TopPlayersViewHolder extends RecyclerView.ViewHolder {
        private TextView mPlayer;
        private TextView mTeamName;

        public TopPlayersViewHolder(@NonNull View itemView) {
            super(itemView);
            mPlayer = itemView.findViewById(R.id.player_name);
            mTeamName = itemView.findViewById(R.id.player_team_name);
        }

        public static TextView getPlayerView(TopPlayersViewHolder holder) {
            return holder.mPlayer;
        }

        public static TextView getTeamNameView(TopPlayersViewHolder holder) {
            return holder.mTeamName;
        }
    }
}
