/*
 * Loads the bill-payment catalog and the dashboard configuration for the app, as one injected
 * shared instance. getPay1Products and getTrendingProduct wrap network calls in
 * NetworkBoundResource. A fetched catalog goes through saveToDatabase, which replaces the Room
 * tables and then rebuilds the trending list from stored product IDs. getPay1ProductsDynamic and
 * getDashboardData send an AES-encrypted dashboard request through CommisionStructureService, or
 * replay a cached response, and spread the parsed values into preferences, Pay1Library setters and
 * LiveData fields. Those LiveData and scratch fields are shared by every call on the instance, so
 * the latest posted value wins and the plain getters at the end expose it.
 */
package com.dranono.pay1.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.db.entity.BBPSCategoryEntity;
import com.dranono.pay1.db.entity.BBPSFieldEntity;
import com.dranono.pay1.db.entity.BBPSProductEntity;
import com.dranono.pay1.db.entity.BBPSStates;
import com.dranono.pay1.db.entity.BBPSTaxInfo;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.Resource;
import com.dranono.pay1.model.TrendingProduct;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;
import com.dranono.pay1.utility.Logs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Singleton
public class BbpsRepository {

    /**
     * Scratch fields that the service_info loops overwrite for each entry. Because they live on
     * the instance, an entry missing an optional key such as name or dev_flag inherits the value
     * from the previous entry, or from the previous call.
     */
    int devFlag;
    int id;
    String name;
    int outside_flag;
    int regType;
    int report_flag;
    int serviceFlag;
    private final MerchantService mMerchantService;
    private final AppExecutors mAppExecutors;
    private final AppDatabase mDatabase;
    /**
     * Each MutableLiveData here is created once and handed out by reference, so every caller of
     * the matching getter observes the same stream and sees whatever was posted last.
     */
    private MutableLiveData<List<Pay1Product>> pay1ProductData = new MutableLiveData<>();
    private MutableLiveData<List<Pay1Product>> pay1TopProductData = new MutableLiveData<>();
    private MutableLiveData<List<TrendingProduct>> trendingProductData = new MutableLiveData<>();
    private MutableLiveData<String> dashboardData = new MutableLiveData<>();
    private MutableLiveData<List<Pay1Product>> pay1ProductDynamic = new MutableLiveData<>();
    private MutableLiveData<String> showLoanOption = new MutableLiveData<>();
    private MutableLiveData<String> showDailyInvest = new MutableLiveData<>();
    private MutableLiveData<String> showSelfKycMessage = new MutableLiveData<>();
    private MutableLiveData<String> baseDhanakUrl = new MutableLiveData<>();
    private MutableLiveData<String> showBorbanner = new MutableLiveData<>();
    /**
     * Unlike the other scratch fields, url is reset to an empty string for every service entry
     * without icon_url.
     */
    String url = "";
    /**
     * The flag strings start at "0" and keep the last value a dashboard response supplied.
     * showLoanOption and showDailyInvest are posted from them after every parsed response, so a
     * response lacking show_loan re-posts the previous value.
     */
    String showLoanFlag = "0";
    String showDailyInvestFlag = "0";
    String showSelfKycMessageFlag = "0";
    String showBorBanner = "0";
    /**
     * Exposed as plain strings through getters. They stay empty until a parsed dashboard response
     * sets them.
     */
    String selfKycMessage = "";
    String borBannerRank = ""     ;

    /**
     * The injector supplies the executors, the Room database and the Retrofit service. Preferences
     * and the user identity are read through static helpers instead.
     */
    @Inject
    public BbpsRepository(AppExecutors appExecutors,
                          AppDatabase database,
                          MerchantService merchantService) {
        this.mMerchantService = merchantService;
        this.mAppExecutors = appExecutors;
        this.mDatabase = database;
    }

    /**
     * Always returns a new, empty list. loadFromDb and initData therefore emit an empty product
     * list, and the catalog itself lives in the database and in the serialized category
     * preference.
     */
    private List<Pay1Product> getBaseProduct() {
        List<Pay1Product> products = new ArrayList<>();

        return products;
    }


    /**
     * Reads the flag that setBbpsSyncState writes at the end of a complete saveToDatabase run. It
     * is false until such a run has finished.
     */
    private boolean isBbpsSynced() {
        return ApplicationPreference.with(Constant.USER_PREFERENCE).getBoolean(Constant.BBPS_SYNC_PREFERENCE, false);
    }

    /**
     * Rebuilds the trending list from the "dashboard" preference, which must hold a JSON array of
     * numeric strings. For example, ["12","40"] becomes ids {12, 40}; the matching product rows
     * are loaded on the disk executor and each becomes a TrendingProduct with name, logo URL and
     * ID. IDs without a stored product are simply absent from the result.
     */
    private void refreshTrendingProduct() {
        String productStr = ApplicationPreference.with(Constant.USER_PREFERENCE).getString("dashboard", "");

        // An empty or missing preference posts null rather than an empty list, so observers must
        // handle null.
        if (!productStr.isEmpty()) {
            try {
                JSONArray jsonArray = new JSONArray(productStr);
                int[] ids = new int[jsonArray.length()];
                for (int j = 0; j < jsonArray.length(); j++) {
                    // Integer.parseInt throws NumberFormatException for a non-numeric entry. That
                    // is not a JSONException, so it escapes this method instead of being caught
                    // below.
                    ids[j] = Integer.parseInt(jsonArray.getString(j));

                }
                // The ids array is complete before the task is queued, so the lambda captures a
                // finished array. The synchronous DAO call runs off the main thread, and postValue
                // hands the list back to observers.
                mAppExecutors.diskIO().execute(() -> {
                    List<BBPSProductEntity> arrayList = mDatabase.bbpsDao().getProductsByIDs(ids);
                    List<TrendingProduct> trendingProductList = new ArrayList<>();
                    for (BBPSProductEntity ent : arrayList) {
                        trendingProductList.add(new TrendingProduct(ent.getProductName(), ent.getLogoUrl(), ent.getProductId()));
                    }
                    trendingProductData.postValue(trendingProductList);
                });
            } catch (JSONException e) {
                // Malformed JSON is only logged and nothing is posted, so observers keep their
                // previous list.
                e.printStackTrace();
            }
        } else {
            trendingProductData.postValue(null);
        }
    }

    /**
     * Marks the catalog as synced. saveToDatabase calls it only after every insert, so an
     * exception during saving leaves the flag unset.
     */
    private void setBbpsSyncState() {
        ApplicationPreference.with(Constant.USER_PREFERENCE).addBoolean(Constant.BBPS_SYNC_PREFERENCE, true).save();
    }

    /**
     * Synchronous DAO read; loadFromDb calls it from the disk executor.
     */
    public List<BBPSCategoryEntity> getAllCategories() {
        return mDatabase.bbpsDao().getAllCategory();
    }

    /**
     * Receives the dhanakBaseUrl value from any dashboard response that getPay1ProductsDynamic
     * parses, including a replayed cached one.
     */
    public LiveData<String> getBaseDhanakUrl() {
        return baseDhanakUrl;
    }

    /**
     * Set in the same step that posts showBorbanner, so read it after that LiveData changes. It is
     * empty before any response carried bor_banner.
     */
    public String getBorBannerRank() {
        return borBannerRank;
    }

    /**
     * Builds the request map, encrypts its JSON with AESCrypt and sends the ciphertext as the only
     * argument of getAllCommission on the "dashboard/" endpoint. A fresh LiveData is returned on
     * every call. It gets a value only when the HTTP call succeeds, the body is non-null and
     * status equals "success" ignoring case; failures and other statuses leave it without a value.
     */
    public MutableLiveData<JsonObject> getDashboardData(Context mContext, String dashboardFlag) {
        // This is a raw MutableLiveData, so the JsonObject is stored without a type check.
        // setValue in onResponse relies on Retrofit delivering Android callbacks on the main
        // thread.
        MutableLiveData dynamicResponse = new MutableLiveData();
        Map<String, String> dashboardParams = new HashMap<>();
        dashboardParams.put("method", "dashboard");
        dashboardParams.put("token", Pay1Library.getUserToken());
        dashboardParams.put("user_id", Pay1Library.getUserId());
        dashboardParams.put("app_name", Pay1Library.getAppName());
        dashboardParams.put("version", Pay1Library.getVersionCode());
        // version and version_code are both sent, with the same value.
        dashboardParams.put("version_code", Pay1Library.getVersionCode());

        // Any exception while building, encrypting or queuing the request is caught at the end.
        // The empty LiveData is still returned, and no request is in flight.
        try {
            JSONObject jsonRequest = new JSONObject(dashboardParams.toString());

            String accessToken = new AESCrypt().encrypt(jsonRequest.toString());

            Logs.d("__pf", accessToken);

            // enqueue is asynchronous, so this method returns before the response arrives.
            CommisionStructureService.setCommsionStructureApi(mContext, "dashboard/").getAllCommission(accessToken).enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure is only logged, and the returned LiveData never receives a
                    // value.
                    Logs.d("Test", "test");
                }

                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject resObjDash = response.body();
                        // A successful HTTP status with an empty body also leaves the LiveData
                        // unset.
                        if (resObjDash == null)
                            return;

                        try {
                            if (resObjDash.has("status")) {
                                String status = resObjDash.get("status").getAsString();
                                if (status.equalsIgnoreCase("success")) {
                                    Logs.d("Test", "test");
                                    // Only the success case sets a value. Callers cannot tell a
                                    // non-success status from a call still in flight.
                                    dynamicResponse.setValue(resObjDash);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dynamicResponse;
    }

    /**
     * Catalog loader. The params map is captured by the anonymous NetworkBoundResource, whose
     * hooks choose between the cached catalog and a fresh utilityBillInfo request. A fetched
     * JsonElement is written to Room by saveToDatabase.
     */
    public LiveData<Resource<List<Pay1Product>>> getPay1Products() {

        Map<String, String> params = new HashMap<>();
        params.put("method", "utilityBillInfo");
        params.put("user_id", Pay1Library.getUserId());
        params.put("uppcl_agent", "2");
        // The version is a fixed string here, not Pay1Library.getVersionCode as in the dashboard
        // requests.
        params.put("version", String.valueOf(3609));

        return (new NetworkBoundResource<List<Pay1Product>, JsonElement>(mAppExecutors) {
            @NonNull
            @Override
            public Call<JsonElement> createCall() {
                // getTrendingProduct uses the same postRequest; only the params map tells the two
                // requests apart.
                return mMerchantService.postRequest(params);
            }

            @NonNull
            @Override
            public LiveData<List<Pay1Product>> loadFromDb() {
                // The work runs on the disk executor because getAllCategories is a synchronous
                // Room query. The shared LiveData is returned at once, and its value arrives later
                // through postValue.
                mAppExecutors.diskIO().execute(() -> {
                    ArrayList<BBPSCategoryEntity> categoryList = new ArrayList<>(getAllCategories());
                    ArrayList<Pay1Product> pay1Arr = new ArrayList<>(getBaseProduct());

                    Gson gson = new Gson();
                    // The category rows are serialized with Gson and stored under "bbpsProducts"
                    // plus the user token, which is the cache that shouldFetch inspects. With no
                    // rows, the stored string is "[]".
                    String strJson = gson.toJson(categoryList);

                    Pay1Library.setStringPreference("bbpsProducts" + Pay1Library.getUserToken(), strJson);
                    // The posted list comes from getBaseProduct and is therefore empty. Categories
                    // reach consumers through the preference, not through this LiveData.
                    pay1ProductData.postValue(pay1Arr);
                });

                return pay1ProductData;
            }

            @Override
            public List<Pay1Product> initData() {
                return getBaseProduct();
            }

            @Override
            public void saveCallResult(@NonNull JsonElement item) {
                // Exceptions from saveToDatabase are swallowed here. Because saveToDatabase clears
                // all tables before inserting, a failure part-way leaves the tables partly
                // refilled and the sync flag unset.
                try {
                    saveToDatabase(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public boolean shouldFetch(@Nullable List<Pay1Product> data) {


                boolean flag1 = ApplicationPreference.with(Constant.BBPS_SYNC_PREFERENCE).getBoolean("sync_from_assets", true);
                boolean flag2 = ApplicationPreference.with(Constant.BBPS_SYNC_PREFERENCE).getBoolean("new_version", true);

                // Only the cached category JSON decides. A length of 2 or less, such as "" or
                // "[]", means no categories were cached and a network fetch is requested. Anything
                // longer, like "[{...}]", skips the fetch, whatever the data argument holds.
                String strResponse = Pay1Library.getStringPreference("bbpsProducts" + Pay1Library.getUserToken()).toString();
                return strResponse.length() <= 2;
            }

        }).asLiveData();
    }

    /**
     * Replaces the whole stored catalog from one utilityBillInfo response: states, service-charge
     * slabs, categories, products and their input fields. It runs synchronously on the caller's
     * thread, deletes all five tables first and then inserts, so a parse error part-way leaves the
     * later tables empty. It finishes by marking the sync and rebuilding the trending list.
     */
    public void saveToDatabase(JsonElement item) {
        // description and states are required. getAsJsonObject returns null for a missing key, and
        // the later entrySet calls would then throw. service_charges is optional and used only
        // when it is a JSON object.
        JsonObject descriptionObject = item.getAsJsonObject().getAsJsonObject("description");
        JsonObject serviceCharges = null;
        if (item.getAsJsonObject().has("service_charges")) {
            if (item.getAsJsonObject().get("service_charges").isJsonObject())
                serviceCharges = item.getAsJsonObject().getAsJsonObject("service_charges");
        }
        JsonObject states = item.getAsJsonObject().getAsJsonObject("states");
//save states
        mDatabase.bbpsDao().deleteAllProductFields();
        mDatabase.bbpsDao().deleteAllProducts();
        mDatabase.bbpsDao().deleteAllCategories();
        mDatabase.bbpsDao().deleteAllState();
        mDatabase.bbpsDao().deleteAllTaxInfo();
        List<BBPSStates> bbpsStatesList = new ArrayList<>();
        // Each key/value pair of states becomes one row; for example {"9":"X"} gives stateId "9"
        // and stateName "X".
        for (Map.Entry<String, JsonElement> entry : states.entrySet()) {
            BBPSStates sLocal = new BBPSStates();
            sLocal.setStateId(entry.getKey());
            sLocal.setStateName(states.get(entry.getKey()).getAsString());
            bbpsStatesList.add(sLocal);
        }

        // States are inserted in one batch before anything else is parsed, so they survive a later
        // parse error.
        mDatabase.bbpsDao().insertBBPSState(bbpsStatesList);
//save service charges

        if (serviceCharges != null) {

            Set<Map.Entry<String, JsonElement>> serviceChargesSet = serviceCharges.entrySet();


            // Each key is a slab "min-max"; for example "0-1000" gives lowerLimit 0 and upperLimit
            // 1000. A key without a dash, or with non-integer parts, throws and aborts the rest of
            // the save.
            for (Map.Entry<String, JsonElement> entry : serviceChargesSet) {
                String keyL = entry.getKey();
                int min, max;
                min = Integer.parseInt(keyL.split("-")[0]);
                max = Integer.parseInt(keyL.split("-")[1]);
                JsonObject valObj = entry.getValue().getAsJsonObject();
                BBPSTaxInfo bbpsTax = new BBPSTaxInfo();
                bbpsTax.setLowerLimit(min);
                bbpsTax.setUpperLimit(max);
                // fixed, tds and variable may carry a percent sign, which is stripped before
                // parsing, so "1.5%" and "1.5" both store 1.5. service_tax must already be an
                // integer.
                bbpsTax.setFixed(Float.parseFloat(valObj.get("fixed").getAsString().replace("%", "")));
                bbpsTax.setTds(Float.parseFloat(valObj.get("tds").getAsString().replace("%", "")));
                bbpsTax.setVariable(Float.parseFloat(valObj.get("variable").getAsString().replace("%", "")));
                bbpsTax.setServiceTax(valObj.get("service_tax").getAsInt());
                // Slabs are inserted one row at a time, not as a batch.
                mDatabase.bbpsDao().insertTaxInfo(bbpsTax);
            }
        }


        List<BBPSCategoryEntity> bbpsCategories = new ArrayList<>();
        Set<Map.Entry<String, JsonElement>> entryCatSet = descriptionObject.entrySet();
        // Each key of description is a category name. Its value holds icon, show_state_selection
        // and a data array of products.
        for (Map.Entry<String, JsonElement> entry : entryCatSet) {
            JsonObject val = entry.getValue().getAsJsonObject();
            String logoUrl = val.getAsJsonObject().get("icon").getAsString();
            // Stored as 1 or 0 because the entity keeps an int.
            int showStateSelection = (val.getAsJsonObject().get("show_state_selection").getAsBoolean() == true ? 1 : 0);
            // The category ID is taken from the first product's category field, so a category with
            // an empty data array throws here.
            String catId = val.getAsJsonObject().get("data").getAsJsonArray().get(0).
                    getAsJsonObject().get("category").getAsString();

            BBPSCategoryEntity ent = new BBPSCategoryEntity();
            ent.setCatIconUrl(logoUrl);
            ent.setCatId(Integer.parseInt(catId));
            ent.setCatName(entry.getKey());
            ent.setShowStateSelection(showStateSelection);
            bbpsCategories.add(ent);


            JsonArray jArray = val.getAsJsonObject().get("data").getAsJsonArray();
            List<BBPSProductEntity> bbpsProducts = new ArrayList<>();
            // Products of one category are collected and inserted together after this loop, while
            // each product's fields are inserted inside it.
            for (JsonElement obj : jArray) {
                JsonObject prod = obj.getAsJsonObject();

                String prodName = prod.get("Name").getAsString();
                String productId = prod.get("product_id").getAsString();
                String categoryId = prod.get("category").getAsString();
                String prodLogo = prod.get("logo_url").getAsString();
                boolean billFetch = prod.get("bill_fetch").getAsBoolean();
                boolean amountChange = prod.get("amount_change").getAsBoolean();
                boolean afterDueDate = prod.get("after_due_date").getAsBoolean();
                boolean isBBPS = prod.get("bbps_flag").getAsBoolean();
                // uppcl_flag is optional and defaults to 0.
                int isUppcl = prod.has("uppcl_flag") ? prod.get("uppcl_flag").getAsInt() : 0;
                String state = "";
                // state is stored as one string with each ID wrapped in underscores: "9,27"
                // becomes "_9__27_". Products without a state key get "-1".
                if (prod.has("state")) {
                    String[] stateId = prod.get("state").getAsString().split(",");

                    for (String st : stateId) {
                        state = state + "_" + st + "_";
                    }
                } else {
                    state = "-1";
                }
                // show_flag arrives as a string and is parsed to int for the status argument.
                // productId and categoryId are parsed the same way, so non-numeric values throw.
                String status = prod.get("show_flag").getAsString();
                BBPSProductEntity ent1 = new BBPSProductEntity(Integer.parseInt(productId),
                        prodName, billFetch, amountChange, afterDueDate, isBBPS, prodLogo,
                        Integer.parseInt(categoryId), Integer.parseInt(status), state, isUppcl);
                bbpsProducts.add(ent1);

                // fields is required. A product without it makes jarr null, and the loop below
                // throws.
                JsonArray jarr = prod.getAsJsonArray("fields");

                List<BBPSFieldEntity> bbpsFields = new ArrayList<>();

                for (JsonElement ele : jarr) {
                    JsonObject fObj = ele.getAsJsonObject();
                    String fieldLbl = fObj.get("label").getAsString();
                    String fieldParam = fObj.get("param").getAsString();
                    String sample = fObj.get("sample").getAsString();
                    String regex = fObj.get("regex").getAsString();
                    String input = fObj.get("input").getAsString();
                    BBPSFieldEntity fE = new BBPSFieldEntity();
                    // masked_flag and check_input_param are optional and keep the entity's default
                    // when absent. label, param, sample, regex, input and bill_fetch are required.
                    if (fObj.has("masked_flag")) {
                        fE.setMaskedFlag(fObj.get("masked_flag").getAsString());
                    }
                    if (fObj.has("check_input_param")) {
                        fE.setCheckInputParam(fObj.get("check_input_param").getAsString());
                    }
                    boolean isBillFetch = fObj.get("bill_fetch").getAsBoolean();
                    // Each field row is tied to its product through the parsed product ID.
                    fE.setProductId(ent1.getProductId());
                    fE.setBillFetch(isBillFetch);
                    fE.setLabel(fieldLbl);
                    fE.setParam(fieldParam);
                    fE.setSample(sample);
                    fE.setRegex(regex);
                    fE.setInput(input);
                    bbpsFields.add(fE);
                }
                // The fields of one product are inserted in one batch, before its product row is
                // inserted.
                mDatabase.bbpsDao().insertProductFields(bbpsFields);

            }
            mDatabase.bbpsDao().insertProducts(bbpsProducts);
        }
        // Categories are inserted last, after all their products and fields.
        mDatabase.bbpsDao().insertCategories(bbpsCategories);
        // Reached only when every step above succeeded.
        setBbpsSyncState();
        // Rebuilds the trending products from the tables just written; its database work is queued
        // on the disk executor.
        refreshTrendingProduct();
    }

    /**
     * Trending list. shouldFetch always returns true, so every call issues the dashboard request.
     * loadFromDb rebuilds the list from the product IDs stored in the "dashboard" preference.
     */
    public LiveData<Resource<List<TrendingProduct>>> getTrendingProduct() {

        Map<String, String> params = new HashMap<>();
        params.put("method", "dashboard");
        params.put("user_id", Pay1Library.getUserId());

        return (new NetworkBoundResource<List<TrendingProduct>, JsonElement>(mAppExecutors) {
            @Override
            public boolean shouldFetch(@Nullable List<TrendingProduct> data) {
                return true;
            }

            @Override
            public void saveCallResult(@NonNull JsonElement item) {

                // The response must contain a data object. Without it jObj is null, and the next
                // line throws.
                JsonObject jObj = item.getAsJsonObject().getAsJsonObject("data");
                JsonElement jEle = jObj.getAsJsonObject("bbps_data");

                // postpaid_opr_ids and roffer_operators are optional and stored as plain strings
                // in the user preferences.
                if (jObj.has("postpaid_opr_ids")) {
                    String postpaidOprIds = jObj.get("postpaid_opr_ids").getAsString();
                    ApplicationPreference.with(Constant.USER_PREFERENCE).addString("postpaid_opr_ids", postpaidOprIds).save();
                }

                if (jObj.has("roffer_operators")) {
                    String rofferOpr = jObj.get("roffer_operators").getAsString();
                    ApplicationPreference.with(Constant.USER_PREFERENCE).addString("roffer_operators", rofferOpr).save();
                }

                // bbps_data is stored as its raw JSON text. Without it jEle is null, and this line
                // throws after the optional keys were already saved.
                ApplicationPreference.with(Constant.USER_PREFERENCE).addString("bbps_data", jEle.toString()).save();
            }

            @NonNull
            @Override
            public Call<JsonElement> createCall() {
                return mMerchantService.postRequest(params);
            }

            @NonNull
            @Override
            public LiveData<List<TrendingProduct>> loadFromDb() {


                // refreshTrendingProduct posts into the shared trendingProductData, which is
                // returned at once and filled later.
                refreshTrendingProduct();
                return trendingProductData;
            }
        }).asLiveData();
    }

    /**
     * Loads the dashboard configuration and service list along one of three paths, chosen from
     * cached state. With no cached "dashboard_data", it requests the dashboard with a fixed token
     * and an empty user_id. When fetchDashoardCommReset is true, it requests with the real token
     * and user ID. Otherwise it replays the cached response synchronously. All three paths parse
     * the same keys into Pay1Library setters, preferences and LiveData fields, and post a
     * Pay1Product list to the shared pay1ProductDynamic.
     */
    public LiveData<List<Pay1Product>> getPay1ProductsDynamic(Context mContext) {

        try {
            // Base request. token, user_id and version_code are added per branch below,
            // version_code being put again with the same value.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("method", "dashboard");
            jsonObject.put("app_name", Pay1Library.getAppName());
            jsonObject.put("version", Pay1Library.getVersionCode());
            jsonObject.put("version_code", Pay1Library.getVersionCode());

            // The cache is written only after a response with status success. It is cleared again
            // when that response lacks service_info, which sends the next call back to the first
            // path.
            String dynamicResponse = ApplicationPreference.with(Constant.USER_PREFERENCE).getString("dashboard_data", "");
            boolean fetchDashoardCommReset = ApplicationPreference.with(Constant.USER_PREFERENCE).getBoolean("fetch_dashboard_data_3609", false);

            if (ApplicationPreference.with(Constant.USER_PREFERENCE).checkKey("fetch_dashboard_data_3609")) {
                fetchDashoardCommReset = true;
            }


            // First path: nothing is cached yet, so the request goes out with a fixed token string
            // and an empty user_id instead of the user's credentials.
            if (dynamicResponse.isEmpty()) {
                jsonObject.put("token", "asdsddssadsadsadsadsdsad");
                jsonObject.put("user_id", "");
                jsonObject.put("version_code",Pay1Library.getVersionCode());
                // The JSON request is AES-encrypted, and the ciphertext is the only argument of
                // getAllCommission.
                String accessToken = new AESCrypt().encrypt(jsonObject.toString());
                Logs.d("__pf", accessToken);
                CommisionStructureService.setCommsionStructureApi(mContext, "dashboard/").getAllCommission(accessToken).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Logs.d("Test", "test");
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Non-2xx responses and network failures change nothing, and the LiveData
                        // fields keep their previous values.
                        if (response.isSuccessful()) {
                            JsonObject object = response.body();
                            if (object == null)
                                return;

                            try {
                                // The top-level keys are applied whatever the status is. When
                                // absent, check_daily_2fa, employees, customer_verification_count,
                                // show_app_inbox and the support chat icon fall back to "0" or
                                // empty. show_loan and daily_invest keep the previous field value.
                                if (object.has("show_loan")) {
                                    showLoanFlag = object.get("show_loan").getAsString();
                                }

                                if (object.has("daily_invest")) {
                                    showDailyInvestFlag = object.get("daily_invest").getAsString();
                                    Pay1Library.setShowDailyInvest(showDailyInvestFlag);
                                }
                              // The base URL is both posted to baseDhanakUrl and stored through
                              // Pay1Library.
                              if (object.has("dhanakBaseUrl")) {
                                    String dhanakBaseUrl = object.get("dhanakBaseUrl").getAsString();
                                    baseDhanakUrl.postValue(dhanakBaseUrl);
                                    Pay1Library.setDhanakBaseUrl(dhanakBaseUrl);
                                }
                              if (object.has("check_daily_2fa"))
                                  Pay1Library.setHighTransactingUser(object.get("check_daily_2fa").getAsString());
                              else
                                  Pay1Library.setHighTransactingUser("0");

                                if (object.has("employees")) {
                                    Pay1Library.setRetailerEmployeesData(object.getAsJsonArray("employees").toString());
                                } else {
                                    Pay1Library.setRetailerEmployeesData("");
                                }

                                if (object.has("customer_verification_count"))
                                    Pay1Library.setCustomerVerificationCount(object.get("customer_verification_count").getAsString());
                                else
                                    Pay1Library.setCustomerVerificationCount("0");


                                    if (object.has("show_app_inbox"))
                                        Pay1Library.setShowAppInbox(object.get("show_app_inbox").getAsString());
                                else
                                        Pay1Library.setShowAppInbox("0");

                                // When show_support_chat_icon is present, support_chat_url must
                                // also exist. A missing key returns null, and the isJsonNull call
                                // throws; the catch below then skips all remaining parsing.
                                if (object.has("show_support_chat_icon")) {
                                    Pay1Library.setStringPreference(Pay1Library.SHOW_SUPPORT_CHAT_ICON, object.get("show_support_chat_icon").getAsString());
                                    if (!object.get("support_chat_url").isJsonNull()) {
                                        Pay1Library.setStringPreference(Pay1Library.SUPPORT_CHAT_URL, object.get("support_chat_url").getAsString());
                                    }
                                } else {
                                    Pay1Library.setStringPreference(Pay1Library.SHOW_SUPPORT_CHAT_ICON, "0");
                                }
                                // Posted on every successful HTTP response with a body, even when
                                // status is not success.
                                showLoanOption.postValue(showLoanFlag);
                                showDailyInvest.postValue(showDailyInvestFlag);

                                // Everything below needs status equal to success, ignoring case,
                                // and a data object. The full response is cached first, so the
                                // next call can take the replay path.
                                if (object.has("status")) {
                                    String status = object.get("status").getAsString();
                                    if (status.equalsIgnoreCase("success")) {
                                        ApplicationPreference.with(Constant.USER_PREFERENCE).addString("dashboard_data", object.toString()).save();
                                        JsonObject resObj = object.get("data").getAsJsonObject();
                                        // microATM_data is stored as raw JSON text. It is set to
                                        // an empty string when absent, so data from an earlier
                                        // response is cleared.
                                        if(resObj.has("microATM_data")){
                                            Pay1Library.setUserMicroatmMultiDeviceData(resObj.get("microATM_data").toString());
                                        }else{
                                            Pay1Library.setUserMicroatmMultiDeviceData("");
                                        }
                                        if (resObj.has("roffer_operators")) {
                                            String rofferOpr = resObj.get("roffer_operators").getAsString();
                                            ApplicationPreference.with(Constant.USER_PREFERENCE).addString("roffer_operators", rofferOpr).save();
                                        }
                                        // self_kyc requires self_kyc_message alongside it. The
                                        // message is kept in selfKycMessage for getSelfKycMessage,
                                        // and only the flag is posted.
                                        if (resObj.has("self_kyc")) {
                                            showSelfKycMessageFlag = resObj.get("self_kyc").getAsString();
                                            selfKycMessage = resObj.get("self_kyc_message").getAsString();
                                            showSelfKycMessage.postValue(showSelfKycMessageFlag);
                                        }
                                        Pay1Library.setStringPreference("dynamicResponse", object.toString());
                                        if (object.has("features"))
                                            Pay1Library.setStringPreference("featuresResponse", object.get("features").getAsJsonObject().toString());
                                        if (object.has("tds_flag"))
                                            Pay1Library.setStringPreference("tds_flag", String.valueOf(object.get("tds_flag").getAsInt()));
                                        // pnw, bor and bor_banner are read from the data object.
                                        // bor_banner also needs bor_rank: the rank goes to
                                        // borBannerRank, and the banner value is posted to
                                        // showBorbanner.
                                        if (object.getAsJsonObject("data").has("pnw")) {
                                            Pay1Library.setStringPreference("pnw",String.valueOf(object.getAsJsonObject("data").get("pnw").getAsString()));
                                        }
                                        if (object.getAsJsonObject("data").has("bor")) {
                                            Pay1Library.setStringPreference("bor",String.valueOf(object.getAsJsonObject("data").get("bor").getAsString()));
                                        }
                                        if (object.getAsJsonObject("data").has("bor_banner")) {
                                            borBannerRank = String.valueOf(object.getAsJsonObject("data").get("bor_rank").getAsString());
                                            showBorbanner.postValue(String.valueOf(object.getAsJsonObject("data").get("bor_banner").getAsString()));
                                        }

                                        // service_info is an array of service entries, and each
                                        // one becomes a Pay1Product in response order.
                                        if (object.has("service_info")) {
                                            JsonArray jArray = object.get("service_info").getAsJsonArray();

                                            List<Pay1Product> prodList = new ArrayList<>();
                                            for (int i = 0; i < jArray.size(); i++) {
                                                JsonObject objS = jArray.get(i).getAsJsonObject();
                                                // id is required for every entry. The other keys are
                                                // optional and fall back to the scratch fields'
                                                // previous values, except icon_url, which resets url
                                                // to empty.
                                                id = objS.get("id").getAsInt();
                                                // Only the entry whose id is 20 stores
                                                // pan_vendor_id, written as a decimal string.
                                                if (id == 20) {
                                                    if (objS.has("pan_vendor_id"))
                                                        Pay1Library.setStringPreference("pan_vendor_id", objS.get("pan_vendor_id").getAsInt() + "");
                                                }
                                                if (objS.has("name")) {
                                                    name = objS.get("name").getAsString();
                                                }
                                                if (objS.has("icon_url")) {
                                                    url = objS.get("icon_url").getAsString();
                                                } else {
                                                    url = "";
                                                }
                                                if (objS.has("dev_flag")) {
                                                    devFlag = objS.get("dev_flag").getAsInt();
                                                }
                                                if (objS.has("reg_type")) {
                                                    regType = objS.get("reg_type").getAsInt();
                                                }
                                                if (objS.has("service_flag")) {
                                                    serviceFlag = objS.get("service_flag").getAsInt();
                                                }
                                                if (objS.has("report_flag")) {
                                                    report_flag = objS.get("report_flag").getAsInt();
                                                }
                                                if (objS.has("outside_app")) {
                                                    outside_flag = objS.get("outside_app").getAsInt();
                                                }
                                                // is_uppcl is a local that starts at 0 for each
                                                // entry, unlike the instance fields above.
                                                int is_uppcl = 0;
                                                if (objS.has("is_uppcl")) {
                                                    is_uppcl = objS.get("is_uppcl").getAsInt();
                                                }

                                                Pay1Product pd = new Pay1Product(id, name, url, devFlag, regType, serviceFlag, report_flag, outside_flag, is_uppcl);
                                                // product_flag, show_recharge_supply and
                                                // recharge_supply_url are set on the product after
                                                // construction, and only when present.
                                                if (objS.has("product_flag")) {
                                                    pd.setProduct_flag(objS.get("product_flag").getAsInt());
                                                }
                                                if (objS.has("show_recharge_supply")) {
                                                    pd.showRechargeSupply = objS.get("show_recharge_supply").getAsInt();
                                                }
                                                if (objS.has("recharge_supply_url")) {
                                                    pd.rechargeSupplyUrl = objS.get("recharge_supply_url").getAsString();
                                                }
                                                prodList.add(pd);
                                            }
                                            // This first path does not read service_info_data, so
                                            // it writes no per-service commission preferences.
                                            pay1ProductDynamic.postValue(prodList);

                                        } else {
                                            // Without service_info the cache is cleared, so the
                                            // next call starts from the first path again.
                                            // Observers receive a one-item list built from fixed
                                            // values.
                                            ApplicationPreference.with(Constant.USER_PREFERENCE).addString("dashboard_data", "").save();
                                            List<Pay1Product> prodList = new ArrayList<>();
                                            Pay1Product pd = new Pay1Product(2333333, "Test", "https://img.utdstc.com/icon/357/07b/35707b752f3ae908a5da99d8eea27ab1155d1a0ceaa44eb45414f60e58131573:200", 1, 1, 1, 1, 1, 0);
                                            prodList.add(pd);
                                            pay1ProductDynamic.postValue(prodList);
                                        }
                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else if(fetchDashoardCommReset){
                jsonObject.put("token", Pay1Library.getUserToken());
                jsonObject.put("user_id", Pay1Library.getUserId());
                jsonObject.put("version_code",Pay1Library.getVersionCode());
                String accessToken = new AESCrypt().encrypt(jsonObject.toString());
                Logs.d("__pf", accessToken);
                CommisionStructureService.setCommsionStructureApi(mContext, "dashboard").getAllCommission(accessToken).enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure leaves the reset flag set, so a later call requests
                        // again.
                        Logs.d("Test", "test");
                    }

                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.isSuccessful()) {
                            JsonObject object = response.body();
                            // The reset flag is written false as soon as an HTTP success arrives,
                            // before the body is checked, so even an empty body counts as done.
                            ApplicationPreference.with(Constant.USER_PREFERENCE).addBoolean("fetch_dashboard_data_3609", false).save();
                            if (object == null)
                                return;

                            try {
                                // The top-level and data parsing here match the first path. This
                                // path differs only by also storing service_info_data below.
                                if (object.has("show_loan")) {
                                    showLoanFlag = object.get("show_loan").getAsString();
                                }

                                if (object.has("daily_invest")) {
                                    showDailyInvestFlag = object.get("daily_invest").getAsString();
                                    Pay1Library.setShowDailyInvest(showDailyInvestFlag);
                                }
                              if (object.has("dhanakBaseUrl")) {
                                  String dhanakBaseUrl = object.get("dhanakBaseUrl").getAsString();
                                  baseDhanakUrl.postValue(dhanakBaseUrl);
                                  Pay1Library.setDhanakBaseUrl(dhanakBaseUrl);
                              }
                              if (object.has("check_daily_2fa"))
                                  Pay1Library.setHighTransactingUser(object.get("check_daily_2fa").getAsString());
                              else
                                  Pay1Library.setHighTransactingUser("0");

                              if (object.has("employees")) {
                                  Pay1Library.setRetailerEmployeesData(object.getAsJsonArray("employees").toString());
                              } else {
                                  Pay1Library.setRetailerEmployeesData("");
                              }

                              if (object.has("customer_verification_count"))
                                  Pay1Library.setCustomerVerificationCount(object.get("customer_verification_count").getAsString());
                              else
                                  Pay1Library.setCustomerVerificationCount("0");
                                if (object.has("show_app_inbox"))
                                    Pay1Library.setShowAppInbox(object.get("show_app_inbox").getAsString());
                                else
                                    Pay1Library.setShowAppInbox("0");
                                if (object.has("show_support_chat_icon")) {
                                    Pay1Library.setStringPreference(Pay1Library.SHOW_SUPPORT_CHAT_ICON, object.get("show_support_chat_icon").getAsString());
                                    if (!object.get("support_chat_url").isJsonNull()) {
                                        Pay1Library.setStringPreference(Pay1Library.SUPPORT_CHAT_URL, object.get("support_chat_url").getAsString());
                                    }
                                } else {
                                    Pay1Library.setStringPreference(Pay1Library.SHOW_SUPPORT_CHAT_ICON, "0");
                                }

                                showLoanOption.postValue(showLoanFlag);
                                showDailyInvest.postValue(showDailyInvestFlag);

                                if (object.has("status")) {
                                    String status = object.get("status").getAsString();
                                    if (status.equalsIgnoreCase("success")) {
                                        ApplicationPreference.with(Constant.USER_PREFERENCE).addString("dashboard_data", object.toString()).save();
                                        JsonObject resObj = object.get("data").getAsJsonObject();

                                        if(resObj.has("microATM_data")){
                                            Pay1Library.setUserMicroatmMultiDeviceData(resObj.get("microATM_data").toString());
                                        }else{
                                            Pay1Library.setUserMicroatmMultiDeviceData("");
                                        }
                                        if (resObj.has("roffer_operators")) {
                                            String rofferOpr = resObj.get("roffer_operators").getAsString();
                                            ApplicationPreference.with(Constant.USER_PREFERENCE).addString("roffer_operators", rofferOpr).save();
                                        }
                                        if (resObj.has("self_kyc")) {
                                            showSelfKycMessageFlag = resObj.get("self_kyc").getAsString();
                                            selfKycMessage = resObj.get("self_kyc_message").getAsString();
                                            showSelfKycMessage.postValue(showSelfKycMessageFlag);
                                        }
                                        Pay1Library.setStringPreference("dynamicResponse", object.toString());
                                        if (object.has("features"))
                                            Pay1Library.setStringPreference("featuresResponse", object.get("features").getAsJsonObject().toString());
                                        if (object.has("tds_flag"))
                                            Pay1Library.setStringPreference("tds_flag", String.valueOf(object.get("tds_flag").getAsInt()));
                                        if (object.getAsJsonObject("data").has("pnw")) {
                                            Pay1Library.setStringPreference("pnw",String.valueOf(object.getAsJsonObject("data").get("pnw").getAsString()));
                                        }
                                        if (object.getAsJsonObject("data").has("bor")) {
                                            Pay1Library.setStringPreference("bor",String.valueOf(object.getAsJsonObject("data").get("bor").getAsString()));
                                        }
                                        if (object.getAsJsonObject("data").has("bor_banner")) {
                                            borBannerRank = String.valueOf(object.getAsJsonObject("data").get("bor_rank").getAsString());
                                            showBorbanner.postValue(String.valueOf(object.getAsJsonObject("data").get("bor_banner").getAsString()));
                                        }

                                        if (object.has("service_info")) {
                                            JsonArray jArray = object.get("service_info").getAsJsonArray();

                                            List<Pay1Product> prodList = new ArrayList<>();
                                            for (int i = 0; i < jArray.size(); i++) {
                                                JsonObject objS = jArray.get(i).getAsJsonObject();
                                                id = objS.get("id").getAsInt();
                                                if (id == 20) {
                                                    if (objS.has("pan_vendor_id"))
                                                        Pay1Library.setStringPreference("pan_vendor_id", objS.get("pan_vendor_id").getAsInt() + "");
                                                }
                                                if (objS.has("name")) {
                                                    name = objS.get("name").getAsString();
                                                }
                                                if (objS.has("icon_url")) {
                                                    url = objS.get("icon_url").getAsString();
                                                } else {
                                                    url = "";
                                                }
                                                if (objS.has("dev_flag")) {
                                                    devFlag = objS.get("dev_flag").getAsInt();
                                                }
                                                if (objS.has("reg_type")) {
                                                    regType = objS.get("reg_type").getAsInt();
                                                }
                                                if (objS.has("service_flag")) {
                                                    serviceFlag = objS.get("service_flag").getAsInt();
                                                }
                                                if (objS.has("report_flag")) {
                                                    report_flag = objS.get("report_flag").getAsInt();
                                                }
                                                if (objS.has("outside_app")) {
                                                    outside_flag = objS.get("outside_app").getAsInt();
                                                }
                                                int is_uppcl = 0;
                                                if (objS.has("is_uppcl")) {
                                                    is_uppcl = objS.get("is_uppcl").getAsInt();
                                                }

                                                Pay1Product pd = new Pay1Product(id, name, url, devFlag, regType, serviceFlag, report_flag, outside_flag, is_uppcl);
                                                if (objS.has("product_flag")) {
                                                    pd.setProduct_flag(objS.get("product_flag").getAsInt());
                                                }
                                                if (objS.has("show_recharge_supply")) {
                                                    pd.showRechargeSupply = objS.get("show_recharge_supply").getAsInt();
                                                }
                                                if (objS.has("recharge_supply_url")) {
                                                    pd.rechargeSupplyUrl = objS.get("recharge_supply_url").getAsString();
                                                }
                                                prodList.add(pd);
                                            }


                                            // service_info_data is reparsed with org.json so its
                                            // keys can be iterated. Each key maps to an object,
                                            // which is stored raw under a getCommissions_ key.
                                            // Wrapped as
                                            // {"status":"success","service_info":{key:value}}, it
                                            // is also stored under a service_info_ key when
                                            // KitUtility.isActive accepts it. Both keys include
                                            // the user's mobile number, so entries of different
                                            // users are stored apart.
                                            JSONObject sObj = new JSONObject(object.toString());
                                            if (sObj.has("service_info_data")) {
                                                JSONObject dataObject = sObj.getJSONObject("service_info_data");
                                                Iterator<?> keys = dataObject.keys();


                                                while (keys.hasNext()) {
                                                    String keyL = (String) keys.next();
                                                    try {
                                                        // A value that is not a JSON object makes the cast
                                                        // throw ClassCastException, which this JSONException
                                                        // handler does not catch. It reaches the outer
                                                        // catch, and prodList is never posted.
                                                        JSONObject val = (JSONObject) dataObject.get(keyL);
                                                        JSONObject obj = new JSONObject();
                                                        JSONObject data = new JSONObject();
                                                        obj.put("status", "success");
                                                        data.put(keyL, val);
                                                        obj.put("service_info", data);
                                                        Pay1Library.setStringServicePreference("getCommissions_" + keyL + "_" + Pay1Library.getUserMobileNumber() + "_" + 3609, val.toString());
                                                        if (KitUtility.isActive(obj, keyL)) {
                                                            Pay1Library.setStringServicePreference("service_info_" + Pay1Library.getUserMobileNumber() + "_3609_" + keyL, obj.toString());
                                                        }
                                                    } catch (JSONException e) {
                                                        // an entry that cannot be read is skipped
                                                    }
                                                }
                                            }
                                            // The product list is posted only after every
                                            // commission entry has been stored.
                                            pay1ProductDynamic.postValue(prodList);
                                        } else {
                                            // Same fallback as the first path: the cache is
                                            // cleared and a one-item list of fixed values is
                                            // posted.
                                            ApplicationPreference.with(Constant.USER_PREFERENCE).addString("dashboard_data", "").save();
                                            List<Pay1Product> prodList = new ArrayList<>();
                                            Pay1Product pd = new Pay1Product(2333333, "Test", "https://img.utdstc.com/icon/357/07b/35707b752f3ae908a5da99d8eea27ab1155d1a0ceaa44eb45414f60e58131573:200", 1, 1, 1, 1, 1, 0);
                                            prodList.add(pd);
                                            pay1ProductDynamic.postValue(prodList);

                                        }
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
            }
            else {

                // Third path: the cached response is replayed on the calling thread with no
                // network traffic, so the values come from the stored JSON. A null parse result
                // returns the LiveData unchanged.
                JsonObject resObj = new Gson().fromJson(dynamicResponse, JsonObject.class);
                try {
                    if (resObj == null)
                        return pay1ProductDynamic;
                    if (resObj.has("show_loan")) {
                        showLoanFlag = resObj.get("show_loan").getAsString();
                    }
                    if (resObj.has("daily_invest")) {
                        showDailyInvestFlag = resObj.get("daily_invest").getAsString();
                        Pay1Library.setShowDailyInvest(showDailyInvestFlag);
                    }
                  if (resObj.has("dhanakBaseUrl")) {
                      String dhanakBaseUrl = resObj.get("dhanakBaseUrl").getAsString();
                      baseDhanakUrl.postValue(dhanakBaseUrl);
                      Pay1Library.setDhanakBaseUrl(dhanakBaseUrl);
                  }
                  if (resObj.has("check_daily_2fa"))
                      Pay1Library.setHighTransactingUser(resObj.get("check_daily_2fa").getAsString());
                  else
                      Pay1Library.setHighTransactingUser("0");

                  if (resObj.has("employees")) {
                      Pay1Library.setRetailerEmployeesData(resObj.getAsJsonArray("employees").toString());
                  } else {
                      Pay1Library.setRetailerEmployeesData("");
                  }

                  if (resObj.has("customer_verification_count"))
                      Pay1Library.setCustomerVerificationCount(resObj.get("customer_verification_count").getAsString());
                  else
                      Pay1Library.setCustomerVerificationCount("0");
                    if (resObj.has("show_app_inbox"))
                        Pay1Library.setShowAppInbox(resObj.get("show_app_inbox").getAsString());
                    else
                        Pay1Library.setShowAppInbox("0");

                    if (resObj.has("show_support_chat_icon")) {
                        Pay1Library.setStringPreference(Pay1Library.SHOW_SUPPORT_CHAT_ICON, resObj.get("show_support_chat_icon").getAsString());
                        if (!resObj.get("support_chat_url").isJsonNull()) {
                            Pay1Library.setStringPreference(Pay1Library.SUPPORT_CHAT_URL, resObj.get("support_chat_url").getAsString());
                        }
                    } else {
                        Pay1Library.setStringPreference(Pay1Library.SHOW_SUPPORT_CHAT_ICON, "0");
                    }

                    showLoanOption.postValue(showLoanFlag);
                    showDailyInvest.postValue(showDailyInvestFlag);
                    if (resObj.has("status")) {
                        String status = resObj.get("status").getAsString();
                        if (status.equalsIgnoreCase("success")) {

                            // The cached string is written back unchanged after a successful
                            // replay.
                            ApplicationPreference.with(Constant.USER_PREFERENCE).addString("dashboard_data", resObj.toString()).save();

                            JsonObject dataObj = resObj.get("data").getAsJsonObject();
                            if(dataObj.has("microATM_data")){
                                Pay1Library.setUserMicroatmMultiDeviceData(dataObj.get("microATM_data").toString());
                            }else{
                                Pay1Library.setUserMicroatmMultiDeviceData("");
                            }
                            if (dataObj.has("roffer_operators")) {
                                String rofferOpr = dataObj.get("roffer_operators").getAsString();
                                ApplicationPreference.with(Constant.USER_PREFERENCE).addString("roffer_operators", rofferOpr).save();
                            }
                            if (dataObj.has("self_kyc")) {
                                showSelfKycMessageFlag = dataObj.get("self_kyc").getAsString();
                                selfKycMessage = dataObj.get("self_kyc_message").getAsString();
                                showSelfKycMessage.postValue(showSelfKycMessageFlag);
                            }
                            Pay1Library.setStringPreference("dynamicResponse", resObj.toString());
                            if (resObj.has("features"))
                                Pay1Library.setStringPreference("featuresResponse", resObj.get("features").getAsJsonObject().toString());
                            if (resObj.has("tds_flag"))
                                Pay1Library.setStringPreference("tds_flag", String.valueOf(resObj.get("tds_flag").getAsInt()));

                            if (resObj.getAsJsonObject("data").has("pnw")) {
                                Pay1Library.setStringPreference("pnw",String.valueOf(resObj.getAsJsonObject("data").get("pnw").getAsString()));
                            }
                            if (resObj.getAsJsonObject("data").has("bor")) {
                                Pay1Library.setStringPreference("bor",String.valueOf(resObj.getAsJsonObject("data").get("bor").getAsString()));
                            }
                            if (resObj.getAsJsonObject("data").has("bor_banner")) {
                                borBannerRank = String.valueOf(resObj.getAsJsonObject("data").get("bor_rank").getAsString());
                                showBorbanner.postValue(String.valueOf(resObj.getAsJsonObject("data").get("bor_banner").getAsString()));
                            }

                            // Unlike the network paths, pan_vendor_id is not stored here, so it
                            // keeps whatever the last network response wrote.
                            if (resObj.has("service_info")) {
                                JsonArray jArray = resObj.get("service_info").getAsJsonArray();

                                List<Pay1Product> prodList = new ArrayList<>();
                                for (int i = 0; i < jArray.size(); i++) {
                                    JsonObject obj = jArray.get(i).getAsJsonObject();
                                    id = obj.get("id").getAsInt();
                                    if (obj.has("name")) {
                                        name = obj.get("name").getAsString();
                                    }
                                    if (obj.has("icon_url")) {
                                        url = obj.get("icon_url").getAsString();
                                    } else {
                                        url = "";
                                    }
                                    if (obj.has("dev_flag")) {
                                        devFlag = obj.get("dev_flag").getAsInt();
                                    }
                                    if (obj.has("reg_type")) {
                                        regType = obj.get("reg_type").getAsInt();
                                    }
                                    if (obj.has("service_flag")) {
                                        serviceFlag = obj.get("service_flag").getAsInt();
                                    }
                                    if (obj.has("report_flag")) {
                                        report_flag = obj.get("report_flag").getAsInt();
                                    }
                                    if (obj.has("outside_app")) {
                                        outside_flag = obj.get("outside_app").getAsInt();
                                    }
                                    int is_uppcl = 0;
                                    if (obj.has("is_uppcl")) {
                                        is_uppcl = obj.get("is_uppcl").getAsInt();
                                    }

                                    Pay1Product pd = new Pay1Product(id, name, url, devFlag, regType, serviceFlag, report_flag, outside_flag, is_uppcl);
                                    if (obj.has("product_flag")) {
                                        pd.setProduct_flag(obj.get("product_flag").getAsInt());
                                    }
                                    if (obj.has("show_recharge_supply")) {
                                        pd.showRechargeSupply = obj.get("show_recharge_supply").getAsInt();
                                    }
                                    if (obj.has("recharge_supply_url")) {
                                        pd.rechargeSupplyUrl = obj.get("recharge_supply_url").getAsString();
                                    }

                                    prodList.add(pd);
                                }

                                // Only service_info_ entries are refreshed when replaying;
                                // getCommissions_ entries are not written on this path.
                                JSONObject sObj = new JSONObject(resObj.toString());
                                if (sObj.has("service_info_data")) {
                                    JSONObject dataObject = sObj.getJSONObject("service_info_data");
                                    Iterator<?> keys = dataObject.keys();

                                    while (keys.hasNext()) {
                                        String keyL = (String) keys.next();
                                        try {
                                            JSONObject val = (JSONObject) dataObject.get(keyL);
                                            JSONObject obj = new JSONObject();
                                            JSONObject data = new JSONObject();
                                            obj.put("status", "success");
                                            data.put(keyL, val);
                                            obj.put("service_info", data);
                                            if (KitUtility.isActive(obj, keyL)) {
                                                Pay1Library.setStringServicePreference("service_info_" + Pay1Library.getUserMobileNumber() + "_3609_" + keyL, obj.toString());
                                            }
                                        } catch (JSONException e) {
                                            // an entry that cannot be read is skipped
                                        }
                                    }
                                }

                                // Posted from the calling thread through postValue, so observers
                                // see it on the main thread afterwards, not inside this call.
                                pay1ProductDynamic.postValue(prodList);
                            } else {
                                // A cached success response without service_info clears the cache,
                                // so the next call performs the first-path request.
                                ApplicationPreference.with(Constant.USER_PREFERENCE).addString("dashboard_data", "").save();
                                List<Pay1Product> prodList = new ArrayList<>();
                                Pay1Product pd = new Pay1Product(2333333, "Test", "https://img.utdstc.com/icon/357/07b/35707b752f3ae908a5da99d8eea27ab1155d1a0ceaa44eb45414f60e58131573:200", 1, 1, 1, 1, 1, 0);
                                prodList.add(pd);
                                pay1ProductDynamic.postValue(prodList);

                            }
                        }
                    }


                } catch (Exception e) {
                    // Any parsing exception aborts the rest of the replay. Values already posted
                    // or stored before it stay in place.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Catches the JSONException that building the request can throw, and anything else
            // raised before a call is queued. The shared LiveData is still returned.
            e.printStackTrace();
        }

        // Returned on every path. For the two network paths it is filled later, from the Retrofit
        // callback.
        return pay1ProductDynamic;
    }

    /**
     * Returns the shared stream that getPay1ProductsDynamic feeds with the show_loan value after
     * each parsed response. Nothing is posted until that method has run.
     */
    public LiveData<String> getShowLoanOption(Context mContext) {
        return showLoanOption;
    }

    /**
     * Same shared pattern as getShowLoanOption, carrying the daily_invest value from the most
     * recent parsed dashboard response.
     */
    public LiveData<String> getShowDailyInvest(Context mContext) {
        return showDailyInvest;
    }

    /**
     * Posted only when a success response carries self_kyc, and never reset. A later response
     * without it leaves the old flag in place.
     */
    public LiveData<String> getShowSelfKycMessage(Context mContext) {

        return showSelfKycMessage;
    }
    /**
     * Plain field, empty until a response with self_kyc is parsed. Read it together with the flag
     * from getShowSelfKycMessage.
     */
    public String getSelfKycMessage(){
        return selfKycMessage;
    }

    /**
     * Gets a value only from responses whose data contains bor_banner. Read getBorBannerRank at
     * that point, since both are set in the same step.
     */
    public LiveData<String> getShowBorBanner() {
        return showBorbanner;
    }

}
