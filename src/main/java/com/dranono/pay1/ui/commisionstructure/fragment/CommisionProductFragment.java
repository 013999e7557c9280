/*
 * Renders a commission table for one service plan from the JSON string given to the constructor,
 * and lets the user compare it against one of three membership tiers. onCreateView wires the three
 * tier buttons and calls setNewData, which parses the plan's products into flat and slab-wise
 * entries, redraws both layout columns and then asks the server for the membership list.
 * GetOffersTask stores each tier's JSON and adjusts the buttons. A tier tap either opens the
 * purchase screen or runs setCommissionDataNew, which fills the compare lists and redraws through
 * setNewData; buttonClickFlag carries the chosen tier between these steps.
 */
package com.dranono.pay1.ui.commisionstructure.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.ui.commisionstructure.CommissionEntity;
import com.dranono.pay1.ui.commisionstructure.MultipleSLabCommissionEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed plan data, tier data and the chosen tier live in fields, so each redraw reads them from
 * there rather than receiving them as arguments.
 */
public class CommisionProductFragment extends Fragment {
    /**
     * Plan response JSON, parsed again by setNewData on every redraw; it is expected to hold
     * service_id, plan_id and a products array whose entries carry name, earning_type and
     * ret_params as a JSON-encoded string.
     */
    private String responce;

    /**
     * Slab-wise products of the plan, one group per product in products array order; setNewData
     * clears and refills it on each redraw.
     */
    ArrayList<MultipleSLabCommissionEntity> parentCommissionLists = new ArrayList<>();
    /**
     * Products of the plan whose ret_params hold the key 0-0, one entry each, drawn as single rows
     * under a shared heading.
     */
    ArrayList<CommissionEntity> commissionEntities = new ArrayList<>();
    /**
     * Slab groups of the selected tier, filled by setCommissionDataNew; setNewData pairs group i
     * here with group i of parentCommissionLists, so both lists need the same products in the same
     * order.
     */
    ArrayList<MultipleSLabCommissionEntity> parentCommissionListsCompare = new ArrayList<>();
    /**
     * Flat products of the selected tier, drawn one value per row in the compare column; they line
     * up with the plan's flat rows only by position.
     */
    ArrayList<CommissionEntity> commissionEntitiesCompare = new ArrayList<>();
    ArrayList<CommissionEntity> slabCommissionEntitiesCompare = new ArrayList<>();


    /**
     * llCommissionParent receives the plan table, llCommissionParentCompare the tier column, which
     * stays hidden until a tier is selected, and llBottomView is hidden by the membership task.
     */
    private LinearLayout llCommissionParent, llCommissionParentCompare, llBottomView;
    private String title;
    private ArrayList<Integer> arrPlanIds;
    private Button btnAarambh, btnGati, btnUnnati;
    /**
     * JSON of membership entries 1, 2 and 3 from the latest membership response; they are null
     * until that response arrives, and until then a tap only acts when the button reads Buy Now.
     */
    private String strAarambh, strGati, strUnnati;
    /**
     * Selected tier: 0 means none, 1 to 3 match the three buttons. Each click handler sets it
     * first, and setNewData and setButtonColor read it to choose the heading text, colours and
     * whether the compare column is drawn at all.
     */
    private int buttonClickFlag = 0;
    /**
     * Both are read from the plan JSON by setNewData; serviceID goes into the membership request
     * and the purchase intent, and planId picks the tier button that gets marked Same As Above.
     */
    private int serviceID;
    private int planId;

    private static final String TAG = "CommisionProductFrag";

    /**
     * Only stores the plan JSON and the title; parsing waits until onCreateView calls setNewData.
     */
    public CommisionProductFragment(String reponce, String title) {
        this.responce = reponce;
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All views are bound before setNewData runs, because it writes into both columns and its
        // membership request later changes the buttons and bottom view.
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        arrPlanIds = new ArrayList<>();
        btnAarambh = view.findViewById(R.id.btnCompareAarambh);
        btnGati = view.findViewById(R.id.btnCompareGati);
        btnUnnati = view.findViewById(R.id.btncompareUnnati);
        llCommissionParent = view.findViewById(R.id.llCommissionParent);
        llCommissionParentCompare = view.findViewById(R.id.llCommissionParentCompare);
        llBottomView = view.findViewById(R.id.llBottomView);
        // The first draw shows only the plan table, since buttonClickFlag is still 0; it also
        // starts the membership request that fills strAarambh, strGati and strUnnati.
        setNewData(responce);

        btnAarambh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks tier 1 as the selection; the redraw and setButtonColor read this shared
                // field.
                buttonClickFlag = 1;
                // Compare lists are emptied before any redraw so values from an earlier tier are
                // not kept; setCommissionDataNew refills them for this tier.
                parentCommissionListsCompare.clear();
                commissionEntitiesCompare.clear();
                // The button label works as state: Buy Now after the tier has been shown, Same As
                // Above with the button disabled for the plan already held, and any other label
                // shows the comparison.
                if (btnAarambh.getText().toString().equalsIgnoreCase("Buy Now")) {
                    // Redirect to membership page
                    Intent intent = new Intent(getActivity(), MemberShipPlansActivity.class);
                    intent.putExtra("service_id",String.valueOf(serviceID));
                    intent.putExtra("service_activation_params",String.valueOf(serviceID));
                    intent.putExtra("title",title);
                    // The same value is passed as the request code and is the one onActivityResult
                    // checks for.
                    intent.putExtra("common_code", 1729);
                    getActivity().startActivityForResult(intent, 1729);
                } else if (btnAarambh.getText().toString().equalsIgnoreCase("View")) {
                    // Does nothing when the membership response has not arrived yet or carried an
                    // empty entry for this tier.
                    if (strAarambh != null && strAarambh.length()>0){
                        setCommissionDataNew(strAarambh, buttonClickFlag);
                        // After the tier is shown, the next tap on this button goes to the
                        // purchase screen.
                        btnAarambh.setText("Buy Now");
                        setButtonColor(buttonClickFlag);
                    }
                } else if (strAarambh != null && strAarambh.length()>0){
                    setCommissionDataNew(strAarambh, buttonClickFlag);
                    btnAarambh.setText("Buy Now");
                    setButtonColor(buttonClickFlag);
                }
            }
        });

        btnGati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first button, for tier 2 with strGati and btnGati.
                buttonClickFlag = 2;
                parentCommissionListsCompare.clear();
                commissionEntitiesCompare.clear();
                if (btnGati.getText().toString().equalsIgnoreCase("Buy Now")) {
                    // Redirect to membership page
                    Intent intent = new Intent(getActivity(), MemberShipPlansActivity.class);
                    intent.putExtra("service_id",String.valueOf(serviceID));
                    intent.putExtra("service_activation_params",String.valueOf(serviceID));
                    intent.putExtra("title",title);
                    intent.putExtra("common_code", 1729);
                    getActivity().startActivityForResult(intent, 1729);
                } else if (btnGati.getText().toString().equalsIgnoreCase("View")) {
                    if (strGati != null && strGati.length()>0){
                        setCommissionDataNew(strGati, buttonClickFlag);
                        btnGati.setText("Buy Now");
                        setButtonColor(buttonClickFlag);
                    }
                } else if (strGati != null && strGati.length()>0){
                    setCommissionDataNew(strGati, buttonClickFlag);
                    btnGati.setText("Buy Now");
                    setButtonColor(buttonClickFlag);
                }
            }
        });

        btnUnnati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first button, for tier 3 with strUnnati and btnUnnati.
                buttonClickFlag = 3;
                parentCommissionListsCompare.clear();
                commissionEntitiesCompare.clear();
                if (btnUnnati.getText().toString().equalsIgnoreCase("Buy Now")) {
                    // Redirect to membership page
                    Intent intent = new Intent(getActivity(), MemberShipPlansActivity.class);
                    intent.putExtra("service_id",String.valueOf(serviceID));
                    intent.putExtra("service_activation_params",String.valueOf(serviceID));
                    intent.putExtra("title",title);
                    intent.putExtra("common_code", 1729);
                    getActivity().startActivityForResult(intent, 1729);
                } else if (btnUnnati.getText().toString().equalsIgnoreCase("View")) {
                    if (strUnnati != null && strUnnati.length()>0){
                        setCommissionDataNew(strUnnati, buttonClickFlag);
                        btnUnnati.setText("Buy Now");
                        setButtonColor(buttonClickFlag);
                    }
                } else if (strUnnati != null && strUnnati.length()>0){
                    setCommissionDataNew(strUnnati, buttonClickFlag);
                    btnUnnati.setText("Buy Now");
                    setButtonColor(buttonClickFlag);
                }
            }
        });

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 1729 shows the purchase confirmation, and its
        // Ok action finishes the host activity.
        if (requestCode == 1729 && resultCode == Activity.RESULT_OK) {
            UIUtility.showAlertDialog(getActivity(), getString(R.string.info),
                    "You have successfully purchased membership, Start using this", "Ok", "",
                    (dialog, which) -> getActivity().finish(), null);
        }
    }

    /**
     * Requests the membership list for the current serviceID; GetOffersTask handles the reply on
     * this fragment and updates the tier strings and buttons. setNewData calls it at the end of
     * every redraw, so each redraw sends a new request.
     */
    private void getMembership() {
        Map<String, String> map = new HashMap<>();
        map.put("method", "membershipList");
        map.put("service_id", String.valueOf(serviceID));
        map.put("plans_flag", "1");
        GetOffersTask task = new GetOffersTask(getActivity());
        task.setBackground(false);
        task.setSessionCheck(true);
        task.setApiVersion("v2");
        task.execute(map);
    }


    private void setCommissionData(String strReponce, int buttonClickFlag) {
        try {
            JSONObject responseObject = new JSONObject(strReponce);
            if (responseObject.has("products")) {
                llCommissionParent.removeAllViews();
                if (responseObject.get("products") instanceof JSONObject) {
                    JSONObject jsonProductObject = responseObject.getJSONObject("products");

                    JSONObject jsonObject = new JSONObject(responce);
                    serviceID = jsonObject.getInt("service_id");
                    jsonObject.getInt("plan_id");

                    ArrayList<String> keys = new ArrayList<>();
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_commission_heading, null, false);
                    llCommissionParent.addView(view);
                    JSONArray jsonArray = jsonObject.getJSONArray("products");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        keys.add(jsonArray.getJSONObject(i).toString());
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        LinearLayout linearLayout = new LinearLayout(getActivity());
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child, null, false);

                        TextView txtName = view1.findViewById(R.id.txtCommissionName);
                        TextView txtValue = view1.findViewById(R.id.txtCommissionValue);
                        txtName.setText(jsonObject1.getString("name"));
                        txtValue.setText("-");

                        View view12 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child_single_text, null, false);

                        TextView txtValue1 = view12.findViewById(R.id.txtCommissionNameCompare);
                        txtValue1.setText("-");

                        LinearLayout.LayoutParams params0 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2f);
                        params0.setMargins(0, 0, 20, 0);

                        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
                        params1.setMargins(20, 0, 0, 0);

                        view1.setLayoutParams(params0);
                        view12.setLayoutParams(params1);

                        linearLayout.addView(view1);
                        linearLayout.addView(view12);

                        llCommissionParent.addView(linearLayout);
                    }

                    for (int i = 0; i < keys.size(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String strMarginComp = jsonProductObject.getJSONObject(String.valueOf(jsonObject1.getInt("product_id"))).getString("margins");

                        JSONObject jsonObjectmarginCompare = new JSONObject(strMarginComp);

                        View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.item_commission_child, null, false);
                        TextView txtHeading = itemView.findViewById(R.id.txtHeading);
                        TextView txtCommission = itemView.findViewById(R.id.txtCommission);
                        View llHeadingLayout = itemView.findViewById(R.id.llHeadingCommission);
                        llHeadingLayout.setVisibility(View.INVISIBLE);
                        txtHeading.setText(jsonObject1.getString("name"));
                        if (jsonObject1.getInt("earning_type") == 1) {
                            txtCommission.setText("Commission");
                        } else {
                            txtCommission.setText("Charges");}

                        LinearLayout linearLayout = itemView.findViewById(R.id.llCommission_child);
                        LinearLayout linearLayoutCompare = itemView.findViewById(R.id.llCommission_childCompare);

                        JSONObject jsonObjectRetParam = new JSONObject(jsonObject1.getString("ret_params"));

                        Iterator<String> iter = jsonObjectRetParam.keys();
                        while (iter.hasNext()) {
                            String key = iter.next();

                            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child, null, false);
                            TextView txtName = view1.findViewById(R.id.txtCommissionName);
                            TextView txtValue = view1.findViewById(R.id.txtCommissionValue);
                            txtName.setText(key);
                            txtValue.setText(jsonObjectRetParam.getJSONObject(key).getString("margin"));

                            linearLayout.addView(view1);

                            View view12 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child_single_text, null, false);

                            TextView txtValue1 = view12.findViewById(R.id.txtCommissionNameCompare);
                            if (buttonClickFlag==1) {
                                txtValue1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_aarambha));
                            } else if (buttonClickFlag==2) {
                                txtValue1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gati));
                            } else if (buttonClickFlag==3) {
                                txtValue1.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_unnati));
                            }
                            txtValue1.setText(key);
                            txtValue1.setText(jsonObjectmarginCompare.getJSONObject(key).getString("margin"));

                            linearLayoutCompare.addView(view12);

                        }

                        llCommissionParent.addView(itemView);
                    }
                    setButtonColor(buttonClickFlag);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses one tier's JSON, whichever button passed it: its products object maps keys to
     * products holding name and a margins JSON string. Margins with key 0-0 become one flat entry,
     * any other margins become one slab group with an entry per key. It then redraws the whole
     * screen so the compare column uses these lists. Example: margins {"0-0":{"margin":"1.5"}}
     * adds one flat entry with value 1.5.
     */
    private void setCommissionDataNew(String strAarambh, int buttonClickFlag) {
        try {
            JSONObject responseObject = new JSONObject(strAarambh);
            if (responseObject.has("products")) {
                JSONObject jsonProductObject = responseObject.getJSONObject("products");
                // Entries follow the key order of this products object, while plan rows follow the
                // plan's products array; the two columns match only when both orders agree.
                Iterator<String> stringIterator = jsonProductObject.keys();
                while (stringIterator.hasNext()) {
                    String str = stringIterator.next();
                    JSONObject jsonProduct = jsonProductObject.getJSONObject(str);
                    JSONObject jsonMargin = new JSONObject(jsonProduct.getString("margins"));
                    if (jsonMargin.has("0-0")) {
                        CommissionEntity commissionEntity = new CommissionEntity();
                        // Flat tier entries keep the title as service name and the product name as
                        // the row name.
                        commissionEntity.setServiceName(title);
                        commissionEntity.setProductName(jsonProduct.getString("name"));
                        commissionEntity.setCommissionValue(jsonMargin.getJSONObject("0-0").getString("margin"));

                        commissionEntitiesCompare.add(commissionEntity);
                    } else {
                        // Slab entries swap the roles: service name holds the product name and
                        // product name holds the slab key.
                        Iterator<String> stringIterator1 = jsonMargin.keys();
                        MultipleSLabCommissionEntity multipleSlabEntity = new MultipleSLabCommissionEntity();
                        ArrayList<CommissionEntity> entities = new ArrayList<>();
                        while (stringIterator1.hasNext()) {
                            CommissionEntity commissionEntity = new CommissionEntity();
                            commissionEntity.setServiceName(jsonProduct.getString("name"));
                            String strSLab = stringIterator1.next();
                            commissionEntity.setProductName(strSLab);
                            commissionEntity.setCommissionValue(jsonMargin.getJSONObject(strSLab).getString("margin"));
                            entities.add(commissionEntity);
                            // The same list object is set on each pass, so the group ends up with
                            // every slab of this product.
                            multipleSlabEntity.setCommissionEntityArrayList(entities);
                            multipleSlabEntity.setServiceName(jsonProduct.getString("name"));
                        }
                        parentCommissionListsCompare.add(multipleSlabEntity);
                    }
                }
                // The plan table is rebuilt from responce and the tier column is appended; a JSON
                // error anywhere above skips this redraw and leaves the compare lists partly
                // filled.
                setNewData(responce);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the whole screen: clears both columns and the plan lists, parses strResp into flat
     * and slab entries, draws flat rows and then slab groups, and, when a tier is selected, draws
     * that tier's values beside them from the compare lists. It ends by starting a new membership
     * request.
     */
    private void setNewData(String strResp) {
        llCommissionParentCompare.removeAllViews();
        llCommissionParent.removeAllViews();
        parentCommissionLists.clear();
        commissionEntities.clear();
        // The compare column stays hidden unless a tier is selected and drawn further down.
        llCommissionParentCompare.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject(strResp);
            // serviceID and planId are refreshed on each redraw, so the membership request at the
            // end uses the current serviceID.
            serviceID = jsonObject.getInt("service_id");
            planId = jsonObject.getInt("plan_id");
            JSONArray jsonArrayProducts = jsonObject.getJSONArray("products");
            for (int i = 0; i < jsonArrayProducts.length(); i++) { // Loop over products
                JSONObject jsonProduct = jsonArrayProducts.getJSONObject(i);
                // ret_params is a JSON object encoded as a string inside the product, so it is
                // parsed a second time.
                JSONObject jsonRetParams = new JSONObject(jsonProduct.getString("ret_params"));
                if (jsonRetParams.has("0-0")) { // Flat margin without slabs
                    CommissionEntity commissionEntity = new CommissionEntity();
                    commissionEntity.setServiceName(title) ;
                    commissionEntity.setProductName(jsonProduct.getString("name"));
                    commissionEntity.setCommissionValue(jsonRetParams.getJSONObject("0-0").getString("margin"));
                    // earning_type is compared as a string: 2 gives Service Charges, and any other
                    // value, such as 1, gives Commission.
                    if (jsonProduct.getString("earning_type").equalsIgnoreCase("2")) {
                        commissionEntity.setEarningType("Service Charges");
                    } else {
                        commissionEntity.setEarningType("Commission");
                    }

                    // Offer data is copied only when offer_margin is present; offer_id is then
                    // required, and if it is missing the JSON error stops parsing of later
                    // products while the products parsed so far are still drawn.
                    if (jsonRetParams.getJSONObject("0-0").has("offer_margin")) {
                        commissionEntity.setOfferMargin(jsonRetParams.getJSONObject("0-0").getString("offer_margin"));
                        commissionEntity.setOffer_id(jsonRetParams.getJSONObject("0-0").getString("offer_id"));
                    }

                    commissionEntities.add(commissionEntity);
                } else {
                    // Example: ret_params {"k1":{"margin":"5"},"k2":{"margin":"8"}} yields one
                    // group named after the product with two rows, k1 = 5 and k2 = 8, in the order
                    // keys() returns them.
                    Iterator<String> stringIterator = jsonRetParams.keys(); // Iterate over slabs
                    MultipleSLabCommissionEntity multipleSlabEntity = new MultipleSLabCommissionEntity();
                    ArrayList<CommissionEntity> entities = new ArrayList<>();
                    while (stringIterator.hasNext()) {
                        CommissionEntity commissionEntity = new CommissionEntity();
                        commissionEntity.setServiceName(jsonProduct.getString("name"));
                        String strSLab = stringIterator.next();
                        commissionEntity.setProductName(strSLab);
                        commissionEntity.setCommissionValue(jsonRetParams.getJSONObject(strSLab).getString("margin"));
                        if (jsonRetParams.getJSONObject(strSLab).has("offer_margin")) {
                            commissionEntity.setOfferMargin(jsonRetParams.getJSONObject(strSLab).getString("offer_margin"));
                            commissionEntity.setOffer_id(jsonRetParams.getJSONObject(strSLab).getString("offer_id"));
                        }

                        entities.add(commissionEntity);
                        multipleSlabEntity.setCommissionEntityArrayList(entities);
                        // The earning type is set on the group on every slab pass, but it depends
                        // only on the product, so each pass writes the same value.
                        if (jsonProduct.getString("earning_type").equalsIgnoreCase("2")) {
                            multipleSlabEntity.setEarningType("Service Charges");
                        } else {
                            multipleSlabEntity.setEarningType("Commission");
                        }
                        multipleSlabEntity.setServiceName(jsonProduct.getString("name"));
                    }
                    parentCommissionLists.add(multipleSlabEntity);
                }
            }
        } catch (Exception e) {
        }

        // Flat products share one heading block; its commission heading is overwritten for each
        // row and ends with the last flat product's earning type.
        if (commissionEntities.size() > 0) { // Products without slabs
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_commission_heading, null, false);
            llCommissionParent.addView(view);
            TextView textView = view.findViewById(R.id.txtHeading);
            TextView txtCommHeading = view.findViewById(R.id.txtCommission);
            TextView txtOfferHeading = view.findViewById(R.id.txtOffer);
            textView.setText("Product");
            for (CommissionEntity commissionEntity : commissionEntities) {
                txtCommHeading.setText(commissionEntity.getEarningType());
                View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child, null, false);
                TextView productName = view2.findViewById(R.id.txtCommissionName);
                TextView commission = view2.findViewById(R.id.txtCommissionValue);
                TextView offerName = view2.findViewById(R.id.txtOfferValue);
                productName.setText(commissionEntity.getProductName());
                commission.setText(commissionEntity.getCommissionValue());
                // A row with an offer margin reveals its offer cell and the shared offer heading;
                // without one the cell keeps the visibility the layout gives it.
                if (commissionEntity.getOfferMargin() != null) {
                    offerName.setText(commissionEntity.getOfferMargin());
                    offerName.setVisibility(View.VISIBLE);
                    txtOfferHeading.setVisibility(View.VISIBLE);
                }
                // The click handler is attached whether or not an offer is shown; it opens a web
                // address with this entry's offer id appended, through an ACTION_VIEW intent.
                offerName.setOnClickListener(view111 -> {
                    String url = "http://www.payments.example/tokenRedirect?couponID="+commissionEntity.getOffer_id();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                });

                llCommissionParent.addView(view2);
            }

            // The tier column gets one heading named and tinted by the selected tier, then one
            // value per flat tier entry in the order setCommissionDataNew added them.
            if (buttonClickFlag!=0) {
                llCommissionParentCompare.setVisibility(View.VISIBLE);
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_commission_heading_single, null, false);
                // Cleared again so this heading is the first child of the compare column; slab
                // headings below are appended after it.
                llCommissionParentCompare.removeAllViews();
                llCommissionParentCompare.addView(view1);
                TextView textView1 = view1.findViewById(R.id.txtHeadingCompare);
                LinearLayout llHeading = view1.findViewById(R.id.llcommsion_heading_single);
                if (buttonClickFlag == 1) {
                    textView1.setText("Aarambh");
                    llHeading.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.aarambha_heading));
                } else if (buttonClickFlag == 2) {
                    textView1.setText("Gati");
                    llHeading.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gati_heading));
                } else if (buttonClickFlag == 3) {
                    textView1.setText("Unnati");
                    llHeading.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unnati_heading));
                }
                for (CommissionEntity commissionEntity : commissionEntitiesCompare) { // Compare Commission Product wise
                    View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child_single_text, null, false);
                    TextView txtComm = view2.findViewById(R.id.txtCommissionNameCompare);
                    txtComm.setText(commissionEntity.getCommissionValue());
                    if (buttonClickFlag == 1) {
                        txtComm.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_aarambha));
                    } else if (buttonClickFlag == 2) {
                        txtComm.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gati));
                    } else if (buttonClickFlag == 3) {
                        txtComm.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_unnati));
                    }

                    llCommissionParentCompare.addView(view2);
                }
            }
        }

        // Each slab group gets its own heading in the plan table with the product name and earning
        // type, followed by one row per slab key.
        if (parentCommissionLists.size() >= 1) {
            for (int i = 0; i < parentCommissionLists.size(); i++) { // Slab-wise products
                MultipleSLabCommissionEntity multipleSLabCommissionEntity = parentCommissionLists.get(i);
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_commission_heading, null, false);
                llCommissionParent.addView(view);
                TextView textView = view.findViewById(R.id.txtHeading);
                TextView txtCommHeading = view.findViewById(R.id.txtCommission);
                TextView txtOfferHeading = view.findViewById(R.id.txtOffer);
                textView.setText(multipleSLabCommissionEntity.getServiceName());
                txtCommHeading.setText(multipleSLabCommissionEntity.getEarningType());
                for (CommissionEntity commissionEntity : multipleSLabCommissionEntity.getCommissionEntityArrayList()) { // Product wise Slab Loop
                    View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child, null, false);
                    TextView productName = view2.findViewById(R.id.txtCommissionName);
                    TextView commission = view2.findViewById(R.id.txtCommissionValue);
                    TextView offerName = view2.findViewById(R.id.txtOfferValue);
                    productName.setText(commissionEntity.getProductName());
                    commission.setText(commissionEntity.getCommissionValue());
                    if (commissionEntity.getOfferMargin()!=null) {
                        offerName.setText(commissionEntity.getOfferMargin());
                        offerName.setVisibility(View.VISIBLE);
                        txtOfferHeading.setVisibility(View.VISIBLE);
                    }
                    offerName.setOnClickListener(view112 -> {
                        String url = "http://www.payments.example/tokenRedirect?couponID="+commissionEntity.getOffer_id();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    });

                    llCommissionParent.addView(view2);
                }

                // For plan group i the tier column gets a heading and the rows of tier group i, so
                // the tier's slab groups have to match the plan's by index.
                if (buttonClickFlag!=0) {
                    llCommissionParentCompare.setVisibility(View.VISIBLE);
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.item_commission_heading_single, null, false);
                    MultipleSLabCommissionEntity multipleSLabCommissionEntityCompare = parentCommissionListsCompare.get(i);
                    llCommissionParentCompare.addView(view1);
                    TextView textView1 = view1.findViewById(R.id.txtHeadingCompare);
                    LinearLayout llHeading = view1.findViewById(R.id.llcommsion_heading_single);
                    textView1.setText(multipleSLabCommissionEntityCompare.getServiceName());
                    if (buttonClickFlag == 1) {
                        textView1.setText("Aarambh");
                        llHeading.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.aarambha_heading));
                    } else if (buttonClickFlag == 2) {
                        textView1.setText("Gati");
                        llHeading.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gati_heading));
                    } else if (buttonClickFlag == 3) {
                        textView1.setText("Unnati");
                        llHeading.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.unnati_heading));
                    }
                    // Slab headings in the tier column use white text over the tier's background
                    // drawable.
                    textView1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    for (CommissionEntity commissionEntity : multipleSLabCommissionEntityCompare.getCommissionEntityArrayList()) {  // Compare Commission Product wise
                        View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.row_commission_child_single_text, null, false);
                        TextView txtComm = view2.findViewById(R.id.txtCommissionNameCompare);
                        txtComm.setText(commissionEntity.getCommissionValue());
                        if (buttonClickFlag == 1) {
                            txtComm.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_aarambha));
                        } else if (buttonClickFlag == 2) {
                            txtComm.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_gati));
                        } else if (buttonClickFlag == 3) {
                            txtComm.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_unnati));
                        }
                        llCommissionParentCompare.addView(view2);
                    }
                }
            }
        }

        // Every redraw, including the one after a tier tap, requests the membership list again, so
        // tier strings and button states are refreshed after each draw.
        getMembership();
    }

    /**
     * Gives the selected tier's button its own drawable and resets the other two to the shared
     * one; for 0 or any value outside 1 to 3 all backgrounds stay as they are.
     */
    private void setButtonColor(int buttonClickFlag) {
        if (buttonClickFlag==1) {
            btnAarambh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_aarambh_drawable));
            btnGati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_red_corner_mp));
            btnUnnati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_red_corner_mp));
        } else if (buttonClickFlag==2) {
            btnAarambh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_red_corner_mp));
            btnGati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_drawable_gati));
            btnUnnati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_red_corner_mp));
        } else if (buttonClickFlag==3) {
            btnAarambh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_red_corner_mp));
            btnGati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_red_corner_mp));
            btnUnnati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.button_drawable_unnati));
        }
    }

    /**
     * Handles the membership request; as an inner class it writes directly into this fragment's
     * buttons, bottom view and tier strings.
     */
    public class GetOffersTask extends BaseTask {
        public GetOffersTask(Context context) {
            super(context);
        }

        @Override
        public void failureResult(Object result) {
            // The bottom view is hidden only when the failure result's text parses as a JSON
            // object; other text leaves it as it was.
            super.failureResult(result);
            try {
                JSONObject jsonObject = new JSONObject(result.toString());
                llBottomView.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                // On a success status, memberships entries at positions 1, 2 and 3 are taken as
                // the three tiers and position 0 is not read; fewer than four entries throws and
                // ends the handler in the outer catch.
                if (jsonObject != null) {
                    String str = jsonObject.toString();
                    if (jsonObject.getString(Constant.STATUS).equalsIgnoreCase(Constant.SUCCESS)) {
                        // Hidden at the start of every success status, before the tiers are read.
                        llBottomView.setVisibility(View.GONE);
                        JSONArray jsonArray = jsonObject.getJSONArray("memberships");
                        // The whole entry is kept as JSON text so a later tap can pass it to
                        // setCommissionDataNew.
                        strAarambh = jsonArray.getJSONObject(1).toString();
                        strGati = jsonArray.getJSONObject(2).toString();
                        strUnnati = jsonArray.getJSONObject(3).toString();

                        // The tier whose plan_id equals planId is greyed, disabled and labelled
                        // Same As Above, so its click handler no longer runs. Example: planId 7
                        // and entry 2 with plan_id "7" disable the second button. A non-numeric
                        // plan_id skips this step for that tier only.
                        String strAarambhPlanId = jsonArray.getJSONObject(1).getString("plan_id");
                        try {
                            if (Integer.parseInt(strAarambhPlanId) == planId) {
                                btnAarambh.setText("Same As Above");
                                btnAarambh.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                btnAarambh.setEnabled(false);
                                btnAarambh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_btn_corner_gray));
                            }
                        } catch (Exception e) {

                        }

                        String strGatiPlanId = jsonArray.getJSONObject(2).getString("plan_id");
                        try {
                            if (Integer.parseInt(strGatiPlanId) == planId) {
                                btnGati.setText("Same As Above");
                                btnGati.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                btnGati.setEnabled(false);
                                btnGati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_btn_corner_gray));
                            }
                        } catch (Exception e) {

                        }

                        String strUnnatiPlanId = jsonArray.getJSONObject(3).getString("plan_id");
                        try {
                            if (Integer.parseInt(strUnnatiPlanId) == planId) {
                                btnUnnati.setText("Same As Above");
                                btnUnnati.setEnabled(false);
                                btnUnnati.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                                btnUnnati.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_btn_corner_gray));
                            }
                        } catch (Exception e) {

                        }

                        // Picks the first of entries 1 to 3 with available_flag 1 and
                        // purchase_flag 0, shows its button and those after it, and hides the ones
                        // before; when none matches, visibility is left unchanged.
                        if (jsonArray.getJSONObject(1).getInt("available_flag") == 1
                        && jsonArray.getJSONObject(1).getInt("purchase_flag") == 0) {
                            btnAarambh.setVisibility(View.VISIBLE);
                            btnGati.setVisibility(View.VISIBLE);
                            btnUnnati.setVisibility(View.VISIBLE);
                        } else if (jsonArray.getJSONObject(2).getInt("available_flag") == 1
                                && jsonArray.getJSONObject(2).getInt("purchase_flag") == 0) {
                            btnAarambh.setVisibility(View.INVISIBLE);
                            btnGati.setVisibility(View.VISIBLE);
                            btnUnnati.setVisibility(View.VISIBLE);
                        } else if (jsonArray.getJSONObject(3).getInt("available_flag") == 1
                                && jsonArray.getJSONObject(3).getInt("purchase_flag") == 0) {
                            btnAarambh.setVisibility(View.INVISIBLE);
                            btnGati.setVisibility(View.INVISIBLE);
                            btnUnnati.setVisibility(View.VISIBLE);
                        }

                        // These checks run after the block above and set every button's visibility
                        // again, so the final state depends only on whether each tier entry has a
                        // products key.
                        if (jsonArray.getJSONObject(1).has("products")) {
                            btnAarambh.setVisibility(View.VISIBLE);
                        } else {
                            btnAarambh.setVisibility(View.INVISIBLE);
                        }

                        if (jsonArray.getJSONObject(2).has("products")) {
                            btnGati.setVisibility(View.VISIBLE);
                        } else {
                            btnGati.setVisibility(View.INVISIBLE);
                        }

                        if (jsonArray.getJSONObject(3).has("products")) {
                            btnUnnati.setVisibility(View.VISIBLE);
                        } else {
                            btnUnnati.setVisibility(View.INVISIBLE);
                        }

                        if (btnAarambh.getVisibility()==View.INVISIBLE && btnGati.getVisibility()==View.INVISIBLE
                                && btnUnnati.getVisibility()==View.INVISIBLE) {
                            llBottomView.setVisibility(View.GONE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
