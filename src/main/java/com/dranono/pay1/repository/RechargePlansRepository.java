/*
 * Serves recharge plans for an operator and circle through NetworkBoundResource, reading cached
 * rows from the plan DAO and fetching from MerchantService when needed. A fetched response is
 * parsed into RechargePlans rows that replace the cached rows for that operator and circle.
 * Preference flags record which operator and circle keys have synced, and shouldFetch reads them
 * to skip repeat downloads.
 */
package com.dranono.pay1.repository;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.db.entity.RechargePlans;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.model.RechargeCircle;
import com.dranono.pay1.model.Resource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import retrofit2.Call;

public class RechargePlansRepository {
    private final AppDatabase mDatabase;
    private final AppExecutors mAppExecutors;
    private final MerchantService mMerchantService;

    @Inject
    public RechargePlansRepository(AppDatabase db, AppExecutors appExecutors, MerchantService merchantService) {
        mDatabase = db;
        mAppExecutors = appExecutors;
        mMerchantService = merchantService;
    }

    public LiveData<Resource<List<RechargePlans>>> getCirclePlans(final String operatorID, RechargeCircle circle) {
        // Request parameters are built once and captured by the anonymous resource's createCall.
        Map<String, String> params = new HashMap<>();
        params.put("method", "getPlanDetails");
        params.put("operator", operatorID);
        params.put("circle", circle.getCode());
        params.put("user_id", Pay1Library.getUserId());

        return new NetworkBoundResource<List<RechargePlans>, JsonElement>(mAppExecutors) {
            @Override
            @NonNull
            public LiveData<List<RechargePlans>> loadFromDb() {
                return mDatabase.planDao().getRechargePlans(operatorID, circle.getCode());
            }

            @Override
            @NonNull
            public Call<JsonElement> createCall() {
                return mMerchantService.postRequest(params);
            }

            @Override
            public void saveCallResult(@NonNull final JsonElement item) {
                // Expects operatorID to hold circles, then the circle code, then plans, where each
                // plans key is a plan type holding an array of plan objects.
                JsonObject plans = item.getAsJsonObject().getAsJsonObject(operatorID).getAsJsonObject("circles").getAsJsonObject(circle.getCode()).getAsJsonObject("plans");
                // The operator id stored on each row comes from prod_code_pay1 in the response,
                // not from the operatorID argument.
                final String prodCode = item.getAsJsonObject().getAsJsonObject(operatorID).get("prod_code_pay1").getAsString();
                Set<Map.Entry<String, JsonElement>> entrySet = plans.entrySet();
                List<RechargePlans> rechargePlansList = new ArrayList<>();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    String plantype = entry.getKey();
                    // Plan types named "None", in any case, are skipped with all their plans.
                    if (plantype.equalsIgnoreCase("None")) {
                        continue;
                    }
                    JsonArray planList = entry.getValue().getAsJsonArray();
                    for (JsonElement element : planList) {
                        Pay1Library.log(element.toString());
                        JsonObject rechargePlanDetail = element.getAsJsonObject();
                        RechargePlans rechargePlans = new RechargePlans();
                        rechargePlans.setCircleId(circle.getCode()); // Get from code
                        rechargePlans.setOperatorID(prodCode);
                        rechargePlans.setPlanType(plantype);

                        // A JSON null leaves the field at its default; only non-null values are
                        // copied.
                        if (!rechargePlanDetail.get("plan_amt").isJsonNull()) {
                            rechargePlans.setPlanAmount(rechargePlanDetail.get("plan_amt").getAsString());
                        }

                        if (!rechargePlanDetail.get("plan_desc").isJsonNull()) {
                            rechargePlans.setPlanDescription(rechargePlanDetail.get("plan_desc").getAsString());
                        }

                        if (!rechargePlanDetail.get("plan_validity").isJsonNull()) {
                            rechargePlans.setPlanValidity(rechargePlanDetail.get("plan_validity").getAsString());
                        }

                        if (!rechargePlanDetail.get("show_flag").isJsonNull()) {
                            // true only when the string is exactly "1"; "0" or any other value
                            // gives false.
                            rechargePlans.setShowFlag(rechargePlanDetail.get("show_flag").getAsString().equals("1"));
                        }
                        rechargePlansList.add(rechargePlans);


                    }

                }
                // Delete all plans of that operator of that circle and put the new ones
                mDatabase.planDao().deleteRechargePlans(operatorID, circle.getCode());
                // Runs after the delete so the new list fully replaces the old plans for this
                // operator and circle.
                mDatabase.planDao().insertPlans(rechargePlansList);
                // Key is operatorID, "_" and the circle's string form, e.g. operator "12" gives
                // "12_" followed by String.valueOf(circle), appended to the preference name.
                setRechargeSyncState(operatorID+"_"+String.valueOf(circle));
                // Global flag marking that at least one sync has finished.
                ApplicationPreference.with(Constant.USER_PREFERENCE).addBoolean(Constant.RECHARGE_SYNC_PREFERENCE, true).save();

            }

            @Override
            public boolean shouldFetch(@Nullable List<RechargePlans> data) {
                // Ignores the cached data: before any sync it always fetches; after that it
                // fetches only if this operator and circle key is unset.
                if (ApplicationPreference
                        .with(Constant.USER_PREFERENCE)
                        .getBoolean(Constant.RECHARGE_SYNC_PREFERENCE, false)) {
                    return !isRechargeSynced(operatorID + "_" + String.valueOf(circle));
                } else return true;
            }

        }.asLiveData();
    }

    /**
     * Receives the combined operator and circle key, not a circle code alone.
     */
    private boolean isRechargeSynced(String circle) {
        return ApplicationPreference
                .with(Constant.USER_PREFERENCE)
                .getBoolean(Constant.RECHARGE_SYNC_PREFERENCE + circle, false);
    }

    private void setRechargeSyncState(String circle) {
        // Saved at once so a later shouldFetch for the same key skips the network.
        ApplicationPreference
                .with(Constant.USER_PREFERENCE)
                .addBoolean(Constant.RECHARGE_SYNC_PREFERENCE + circle, true)
                .save();
    }

}
