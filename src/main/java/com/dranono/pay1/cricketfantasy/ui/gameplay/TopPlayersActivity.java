/*
 * Lets the user choose exactly a given number of players from a list passed in the launching
 * intent, then returns them to the caller. The list and the required count arrive as extras. The
 * adapter reports each selection change, so the confirm button's look shows whether the count is
 * met. Confirming sends the selection back with RESULT_OK under the same extra key.
 */
package com.dranono.pay1.cricketfantasy.ui.gameplay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;

import java.util.ArrayList;

public class TopPlayersActivity extends BaseScreenshotActivity {

    public static final String EXTRA_SELECTED_PLAYER = "players";
    public static final String EXTRA_MAX_PLAYER = "max_players";
    private ImageView mClose;
    private RecyclerView mRecyclerView;
    private Button mConfirmButton;
    private TopPlayersAdapter mTopPlayersAdapter;
    private TextView mTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cf_top_players);

        mClose = findViewById(R.id.PlayersCloseImg);
        mRecyclerView = findViewById(R.id.rvPlayerList);
        mConfirmButton = findViewById(R.id.PlayersDonebtn);
        mTitle = findViewById(R.id.PlayerTitleText);

        mRecyclerView.addItemDecoration(new SpacesItemDecoration(16));
        ArrayList players = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_PLAYER);
        // Defaults to 3 when the caller passes no count. The same value sets the title, for
        // example "Top 3 Players".
        int maxPlayers = getIntent().getIntExtra(EXTRA_MAX_PLAYER, 3);

        mTitle.setText("Top " + maxPlayers + " Players");

        mTopPlayersAdapter = new TopPlayersAdapter(this, players, maxPlayers);
        mTopPlayersAdapter.setPlayerSelectListener(() -> {

            // Highlights the button only when the selection size equals the count exactly.
            if (mTopPlayersAdapter.getSelectPlayers().size() == maxPlayers) {
                mConfirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.confirm_btn_shape_fc));
            } else {
                mConfirmButton.setBackground(ContextCompat.getDrawable(this, R.drawable.confirm_btn_shape1_fc));
            }
        });
        mRecyclerView.setAdapter(mTopPlayersAdapter);

        // Finishes without setting a result, so the caller sees RESULT_CANCELED.
        mClose.setOnClickListener(view -> finish());

        mConfirmButton.setOnClickListener(view -> {

            // Rechecks the count at tap time, since the button stays clickable whatever its
            // background.
            if (mTopPlayersAdapter.getSelectPlayers().size() == maxPlayers) {
                Intent intent = new Intent();
                intent.putParcelableArrayListExtra(EXTRA_SELECTED_PLAYER, mTopPlayersAdapter.getSelectPlayers());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(this, "Please select "+maxPlayers+" players", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
