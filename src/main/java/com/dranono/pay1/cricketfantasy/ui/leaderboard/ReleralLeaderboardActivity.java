/*
 * Builds the referral leader board from the cached JSON answer and the referred count passed in
 * the intent, and lets the user share the invitation. The first three leaders fill the podium
 * views, and every leader after them becomes a row of a plain two-line list, so the podium and the
 * list split one array at index 3. BenefitDetailsActivity also calls shareReferral, with its own
 * context.
 */
package com.dranono.pay1.cricketfantasy.ui.leaderboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityReleralLeaderboardBinding;
import com.dranono.pay1.lib.Pay1Library;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The referral leader board: how many retailers this user referred ("refferCount"), the bonus
 * points and rank, and the top referrers of the series. It reads the cached referral answer
 * ("referal_response" preference): "bonus_points", "rank", "banner" and the "leaders" list of
 * {"name", "user_img", "points"}, first three on the podium.
 */
public class ReleralLeaderboardActivity extends BaseScreenshotActivity {

    /** Shares the invitation to play, with the referral token when there is one. */
    static void shareReferral(Context context) {
        String token = Pay1Library.getStringPreference("referal_token");
        // The token follows the app name after one space, so token XY12 gives "<app name> XY12";
        // with a null or empty token the text is the app name alone.
        String text = context.getString(R.string.app_name) + (token != null && !token.isEmpty() ? " " + token : "");
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick the app that sends the plain text; its title is left
        // null.
        context.startActivity(Intent.createChooser(share, null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReleralLeaderboardBinding binding = ActivityReleralLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.imgBack.setOnClickListener(v -> finish());
        binding.btnReferFriend.setOnClickListener(v -> shareReferral(this));
        binding.txtReferredPeople.setText(getIntent().getStringExtra("refferCount"));

        // Starts empty, so a parse failure or a missing "leaders" key leaves the podium hidden and
        // the list empty instead of failing.
        JSONArray leaders = new JSONArray();
        try {
            JSONObject response = new JSONObject(Pay1Library.getStringPreference("referal_response"));
            binding.txtBonusPints.setText(response.optString("bonus_points"));
            binding.txtRank.setText(response.optString("rank"));
            Glide.with(this).load(response.optString("banner")).into(binding.imgBanner);
            leaders = response.optJSONArray("leaders") != null ? response.optJSONArray("leaders") : leaders;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        View[] podium = {binding.llWinner1, binding.llWinner2, binding.llWinner3};
        CircleImageView[] images = {binding.imgWinner1, binding.imgWinner2, binding.imgWinner3};
        TextView[] points = {binding.txtWinner1Points, binding.txtWinner2Points, binding.txtWinner3Points};
        for (int i = 0; i < podium.length; i++) {
            JSONObject leader = leaders.optJSONObject(i);
            // A missing leader hides its podium slot with INVISIBLE, which keeps the slot's space
            // so the other slots stay in place; with two leaders, only slots one and two show.
            podium[i].setVisibility(leader == null ? View.INVISIBLE : View.VISIBLE);
            if (leader != null) {
                points[i].setText(leader.optString("points"));
                Glide.with(this).load(leader.optString("user_img")).placeholder(R.drawable.default_pic).into(images[i]);
            }
        }
        // leaders is assigned more than once, so Java does not let the anonymous adapter capture
        // it; the adapter captures this final copy instead.
        final JSONArray rows = leaders;
        binding.recyclerLeaderList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLeaderList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Row positions skip the three podium leaders: position 0 reads leader index 3 and
                // is numbered 4.
                JSONObject leader = rows.optJSONObject(position + 3);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText((position + 4) + ". " + leader.optString("name"));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(leader.optString("points"));
            }

            @Override
            public int getItemCount() {
                // Five leaders give two rows; fewer than four give none, because max keeps the
                // count from going negative.
                return Math.max(0, rows.length() - 3);
            }
        });
    }
}
