/*
 * Lists the notifications stored in the local database for the current user, inside a one-page
 * ViewPager whose only page is a RecyclerView driven by listAdapter. onCreate builds the pager,
 * reads the rows on the disk executor and hands them back to the main thread. There they replace
 * the shared notifications list and the adapter is told to redraw. The adapter only reads that
 * list, and the list is written only in the main-thread task, so the two never race.
 */
package com.dranono.pay1.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityNotificationBinding;
import com.dranono.pay1.databinding.ItemNotificationBinding;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.db.entity.Notification;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The notifications kept on the device for the logged-in user, newest first. The database and the
 * executors come from the graph; the query runs on the disk executor.
 */
public class NotificationActivity extends BaseActivity {

    @Inject
    AppDatabase appDatabase;

    @Inject
    AppExecutors appExecutors;

    /**
     * Filled once, on the main thread, when the database read completes; it stays empty until
     * then.
     */
    private final List<Notification> notifications = new ArrayList<>();
    /**
     * A single adapter created with the activity, so the page can be built before or after the
     * data arrive and still shows them.
     */
    private final NotificationListAdapter listAdapter = new NotificationListAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNotificationBinding binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.inbox);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // All notifications are one page, so no tabs are shown.
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page only, matching the hidden tab strip.
                return 1;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Built in code each time the pager instantiates the page. A rebuilt page
                // reattaches the same adapter, so the loaded data are kept.
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                list.setAdapter(listAdapter);
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view returned by instantiateItem, since that view is also the page
                // key.
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The page key and its view are the same object.
                return view == object;
            }
        });

        // Read on the main thread before the background task starts, so the query uses the user id
        // current at creation.
        String userId = Pay1Library.getUserId();
        appExecutors.diskIO().execute(() -> {
            // The database read runs on the disk executor so it does not block the main thread.
            List<Notification> stored = appDatabase.notificationDao().getNotifications(userId);
            // Posted back because both the list the adapter reads and the views must be touched
            // only on the main thread.
            appExecutors.mainThread().execute(() -> {
                notifications.clear();
                notifications.addAll(stored);
                listAdapter.notifyDataSetChanged();
            });
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply finishes the activity rather than navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Notification notification = notifications.get(position);
            holder.binding.title.setText(notification.getTitle());
            holder.binding.bodyText.setText(notification.getMessage());
            // Dates are kept as "yyyy-MM-dd HH:mm:ss": the day and the time are shown apart.
            String date = notification.getDate() == null ? "" : notification.getDate();
            // With no space the whole string is shown as the date and the time is left blank; a
            // null date gives two blanks.
            int space = date.indexOf(' ');
            holder.binding.date.setText(space < 0 ? date : date.substring(0, space));
            holder.binding.time.setText(space < 0 ? "" : date.substring(space + 1));
        }

        @Override
        public int getItemCount() {
            return notifications.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ItemNotificationBinding binding;

            ViewHolder(ItemNotificationBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
