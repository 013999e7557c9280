/*
 * Walks the retailer through registering for the service named by the "service_id" extra. onCreate
 * asks Pay1Library for the registration info, and showSections turns the response into
 * DocumentSection pages in a ViewPager. The adapter's setPrimaryItem keeps currentPage pointing at
 * the fragment on screen. Next passes nextPage to that page's onNext as its callback, so the pager
 * moves only when the page calls back; Skip calls nextPage directly. When no page is left, submit
 * sends the registration and returns RESULT_OK with the service id on success.
 */
package com.dranono.pay1.lib.UIComponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.gson.Gson;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;
import com.dranono.pay1.databinding.ActivityServiceRegistrationBinding;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.entity.Document;
import com.dranono.pay1.lib.entity.DocumentSection;
import com.dranono.pay1.lib.entity.SectionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers the retailer for a service ("service_id"): the service's document sections, read from
 * serviceRegInfo, are shown one page each. Next uploads the page's documents and moves on, Skip
 * moves on without uploading; after the last page the service is requested and the caller gets
 * RESULT_OK.
 */
public class ServiceRegistrationActivity extends BaseScreenshotActivity {

    /** One page of the registration: the documents chosen on it and their upload. */
    public interface ServiceRegistrationImpl {
        SectionType getSectionType();

        void onNext(Callback callback);
    }

    /** Told when a page is done with. */
    public interface Callback {
        void onSuccess();
    }

    private ActivityServiceRegistrationBinding binding;
    /**
     * Pages in response order. A section's index in this list is also its pager position and the
     * index given to its DocumentSection.
     */
    private final List<DocumentSection> sections = new ArrayList<>();
    /**
     * Set by setPrimaryItem. It is null until the pager shows its first page, and until then Next
     * does nothing.
     */
    private ServiceRegistrationImpl currentPage;
    private String serviceId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceRegistrationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        serviceId = getIntent().getStringExtra("service_id");
        binding.llLandingPage.setVisibility(View.GONE);

        binding.next.setOnClickListener(v -> {
            if (currentPage != null) {
                currentPage.onNext(this::nextPage);
            }
        });
        binding.skip.setOnClickListener(v -> nextPage());

        // A null response leaves the screen with no pages. Skip then still moves on: with no
        // adapter the current item is 0, so next is 1, which is not below a size of 0, and the
        // service is requested.
        Pay1Library.getRegistrationInfo(this, serviceId, false, response -> {
            if (response != null) {
                showSections(response);
            }
        });
    }

    /**
     * The response holds data.(service id).(section title) = {"sections": {(choice name):
     * {"document": [...]}}}: each section becomes a page, each choice a section type.
     */
    private void showSections(JSONObject response) {
        // Cleared so that a second response replaces the pages instead of appending to them.
        sections.clear();
        Gson gson = new Gson();
        try {
            JSONObject service = response.getJSONObject("data").getJSONObject(serviceId);
            Iterator<String> titles = service.keys();
            while (titles.hasNext()) {
                String title = titles.next();
                JSONObject superSection = service.getJSONObject(title);
                // sections.size() before the add is the zero-based index this section is about to
                // take.
                DocumentSection section = new DocumentSection(title, sections.size(),
                        superSection.has("note") ? superSection.getString("note") : null);
                JSONObject choices = superSection.getJSONObject("sections");
                Iterator<String> names = choices.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    SectionType sectionType = new SectionType();
                    sectionType.setSectionName(name);
                    JSONArray documents = choices.getJSONObject(name).getJSONArray("document");
                    for (int i = 0; i < documents.length(); i++) {
                        // Each document object is turned back into text and mapped by Gson onto
                        // Document.
                        sectionType.addDocument(gson.fromJson(documents.getJSONObject(i).toString(), Document.class));
                    }
                    section.getSectionTypes().add(sectionType);
                }
                sections.add(section);
            }
        } catch (JSONException e) {
            // A malformed response stops parsing at the failing key. Sections read before it are
            // kept and shown.
            e.printStackTrace();
        }
        // With nothing to upload, the service is requested at once instead of showing an empty
        // pager.
        if (sections.isEmpty()) {
            submit();
            return;
        }
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return ServiceRegistrationFragment.getInstance(sections.get(position));
            }

            @Override
            public int getCount() {
                return sections.size();
            }

            @Override
            public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // Every fragment returned by getItem must implement ServiceRegistrationImpl, or
                // this cast throws ClassCastException.
                currentPage = (ServiceRegistrationImpl) object;
            }
        });
    }

    private void nextPage() {
        // Example with three pages: from position 1, next is 2 and the pager moves; from position
        // 2, next is 3, which is not below 3, so submit runs.
        int next = binding.viewpager.getCurrentItem() + 1;
        if (next < sections.size()) {
            binding.viewpager.setCurrentItem(next);
        } else {
            submit();
        }
    }

    private void submit() {
        Pay1Library.registerService(serviceId, response -> {
            // Only a "status" of "success", in any letter case, counts as done. A null response or
            // any other status leaves the screen open on its current page.
            if (response != null && "success".equalsIgnoreCase(response.optString("status"))) {
                setResult(RESULT_OK, new Intent().putExtra("service_id", serviceId));
                finish();
            } else {
                // Shows the server's "description" when present, otherwise a generic retry
                // message.
                Toast.makeText(this, response != null && response.has("description") ? response.optString("description")
                        : getString(R.string.some_error_occurred_try_again), Toast.LENGTH_LONG).show();
            }
        }, this);
    }
}
