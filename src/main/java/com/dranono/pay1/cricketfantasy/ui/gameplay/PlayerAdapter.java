/*
 * Lists one team's players as tappable names and lets the user pick up to three players across
 * both teams. Selection lives in each TeamPlayer's isSelected flag. The other team's list is held
 * only so the count and the selected list cover both teams. A tap toggles the flag, restyles the
 * name and reports to two listeners: first the player with 1 or 0, then the new total.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.R;
import com.dranono.pay1.cricketfantasy.data.remote.TeamPlayer;

import java.util.ArrayList;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.ViewHolder> {
    private ArrayList<TeamPlayer> mDataList = new ArrayList<>();
    private Context mContext;
    private OnPlayerSelectListenerTeamWise onPlayerSelectListenerTeamWise;
    /**
     * This list is not displayed here. It is scanned only by selectionCount and
     * getSelectedPlayers, so the cap of three spans both teams.
     */
    private ArrayList<TeamPlayer> otherTeam;
    private OnSelectionChangeListener selectionChangeListener;

    public PlayerAdapter(Context context, ArrayList<TeamPlayer> arrayList, ArrayList<TeamPlayer> otherTeams, OnPlayerSelectListenerTeamWise onPlayeerSelectListenerTeamWise, OnSelectionChangeListener onSelectionChangeListener) {
        mContext = context;
        mDataList = arrayList;
        onPlayerSelectListenerTeamWise = onPlayeerSelectListenerTeamWise;
        otherTeam = otherTeams;
        selectionChangeListener = onSelectionChangeListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Returns this list's selected players first, then the other team's, each in list order.
     */
    public ArrayList<TeamPlayer> getSelectedPlayers() {
        ArrayList<TeamPlayer> selectedArrays = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isSelected)
                selectedArrays.add(mDataList.get(i));
        }

        for (int i = 0; i < otherTeam.size(); i++) {
            if (otherTeam.get(i).isSelected) {
                selectedArrays.add(otherTeam.get(i));
            }
        }

        return selectedArrays;
    }

    /**
     * Counts the flags in both lists. For example, two picks here and one in the other team give
     * 3, so a tap on any unselected name here shows the limit toast.
     */
    public int selectionCount() {
        int count = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isSelected) {
                count++;
            }
        }

        for (int i = 0; i < otherTeam.size(); i++) {
            if (otherTeam.get(i).isSelected) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TeamPlayer teamPlayer = mDataList.get(position);
        holder.txtPlayerName.setText(teamPlayer.getPlayerName());
        // Both branches set the background because holders are recycled and may still show the
        // previous player's state.
        if (teamPlayer.isSelected) {
            holder.txtPlayerName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gragent_contest));
        } else {
            holder.txtPlayerName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_corner));
        }

        holder.txtPlayerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The limit check applies only to new picks, so deselecting is always allowed.
                if (!teamPlayer.isSelected) {
                    if (selectionCount() >= 3) {
                        Toast.makeText(mContext, "You can select 3 Players only", Toast.LENGTH_SHORT).show();
                    } else {
                        teamPlayer.isSelected = true;
                        holder.txtPlayerName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.gragent_contest));
                        // The int passed in the parameter named team is 1 here and 0 on removal.
                        // onChange then receives a recount taken after the flag has changed.
                        onPlayerSelectListenerTeamWise.onPlayerSelectedTeamWise(teamPlayer, 1);
                        selectionChangeListener.onChange(selectionCount());
                    }
                } else {
                    teamPlayer.isSelected = false;
                    holder.txtPlayerName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_txt_corner));
                    onPlayerSelectListenerTeamWise.onPlayerSelectedTeamWise(teamPlayer, 0);
                    selectionChangeListener.onChange(selectionCount());
                }
            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fc_item_player_name, parent, false);
        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtPlayerName;

        public ViewHolder(View v) {
            super(v);
            txtPlayerName = v.findViewById(R.id.txtPlayerName);

        }
    }

    public interface OnPlayerSelectListenerTeamWise {
        void onPlayerSelectedTeamWise(TeamPlayer player, int team);
    }

    public interface OnSelectionChangeListener {
        void onChange(int totalSelected);
    }
}
