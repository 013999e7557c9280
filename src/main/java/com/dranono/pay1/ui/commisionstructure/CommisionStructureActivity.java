/*
 * Loads the user's commission structure from the server and shows it as swipeable tabs. onCreate
 * wires the ViewPager and TabLayout, then getCommsionData builds a request map, turns it into
 * JSON, encrypts it with AESCrypt and sends it through CommisionStructureService. When the
 * response reports success, each key of its "data" object becomes a tab title and that key's
 * object, as JSON text, becomes the tab's content. A progress dialog covers the call and is hidden
 * in both callbacks. Any failure is only printed or ignored, so the pager simply stays empty.
 */
package com.dranono.pay1.ui.commisionstructure;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.commisionstructure.adapter.TabsPagerAdapter;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;
import com.dranono.pay1.ui.complaint.ViewPagerAdapter;
import com.dranono.pay1.utility.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommisionStructureActivity extends BaseActivity {

    private static final String TAG = "CommisionStructureAct";
    private Context mContext;
    private ViewPager viewPageTabs;
    private TabsPagerAdapter mAdapter;
    private TabLayout tabs;
    private ActionBar actionBar;

    private int count;
    /**
     * Tab titles in the order the response's data keys are iterated; entry i belongs with entry i
     * of arrayList.
     */
    private ArrayList<String> arrTabName;
    /**
     * JSON text of each tab's object, kept parallel to arrTabName; both lists start empty in
     * onCreate and are only appended to in the response callback.
     */
    private ArrayList<String> arrayList;

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commision_structure);
        mContext = this;
        viewPageTabs = (ViewPager) findViewById(R.id.viewPageTabs);
        tabs = (TabLayout) findViewById(R.id.tabs);
        arrTabName = new ArrayList<>();
        arrayList = new ArrayList<>();
        // The call is asynchronous, so the pager has no adapter until the response arrives; the
        // listener below is attached before that.
        getCommsionData();
        // Every callback is empty, so page changes trigger nothing here.
        viewPageTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    /**
     * Sends the encrypted getAllCommission request and, on success, fills the two lists and
     * attaches the tabs adapter.
     */
    private void getCommsionData() {
        UIUtility.showDialog(mContext);
        Map<String, String> map1 = new HashMap<>();
        map1.put("method", "getAllCommission");
        map1.put("token", Pay1Library.getUserToken());
        map1.put("user_id", Pay1Library.getUserId());
        map1.put("version_code", Pay1Library.getVersionCode());
        map1.put("app_name", Pay1Library.getAppName());
        try {
            // The map's toString text is parsed back as a JSONObject and serialised again, and
            // that string is what gets encrypted.
            JSONObject jsonObject1 = new JSONObject(map1.toString());
            AESCrypt aesCrypt1 = new AESCrypt();
            String reqData = aesCrypt1.encrypt(jsonObject1.toString());
            Logs.d("__", reqData);

            // The service is built with the same method name that is placed inside the encrypted
            // payload.
            CommisionStructureService serviceApi = CommisionStructureService.setCommsionStructureApi(mContext, "getAllCommission");

            serviceApi.getAllCommission(reqData).enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Only the dialog is dismissed; the user sees no message and no tabs.
                    UIUtility.hideDialog();
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    UIUtility.hideDialog();

                    // Non-2xx responses and a null body fall through without any feedback.
                    if (response.isSuccessful()) {
                        JsonObject result = response.body();

                        if (result != null) {
                            try {
                                // The status check ignores case; a missing status or any other
                                // value leaves the screen empty. A missing or non-object "data"
                                // throws here and is caught below.
                                if (result.has("status") && result.get("status").getAsString().equalsIgnoreCase("success")) {
                                    JsonObject jsonObject = result.get("data").getAsJsonObject();
                                    Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
                                    ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

                                    // Gson's JsonObject keeps insertion order, so data
                                    // {"A":{...},"B":{...}} gives tabs A then B, with arrayList
                                    // holding their two objects in the same order.
                                    for (Map.Entry<String, JsonElement> item : entrySet) {
                                        System.out.println(item.getKey());
                                        arrTabName.add(item.getKey());
                                        // A value that is not an object throws here; the catch
                                        // skips setAdapter, so no tabs appear even though the
                                        // lists were partly filled.
                                        arrayList.add(jsonObject.get(item.getKey()).getAsJsonObject().toString());
                                    }

                                    // The page count passed is the number of titles collected,
                                    // which always equals the size of arrayList.
                                    viewPageTabs.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), arrTabName.size(), arrTabName, arrayList));
                                    // Called after setAdapter so the tabs are built from the
                                    // adapter that now exists.
                                    tabs.setupWithViewPager(viewPageTabs);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
