/*
 * Shows the utility-bill products of one category, passed in the "category_id" intent extra, and
 * opens ProductActivity for the product the user taps. On each start the category's products are
 * either fetched once from the server and stored in the local database, or read straight from that
 * database; a per-category, per-user preference records that the fetch has been done. Database
 * reads run on the disk executor and fill the shared bbpsProducts list, and results are posted to
 * the main thread to refresh the views. A state spinner narrows the list through a state-encoded
 * product field, and the search box filters whatever adapter is current. With the "is_uppcl" extra
 * set to 1 the filters are hidden, only products flagged for that mode are shown, and the server
 * fetch is skipped.
 */
package com.dranono.pay1.ui.bbps;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.R;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.db.entity.BBPSFieldEntity;
import com.dranono.pay1.db.entity.BBPSProductEntity;
import com.dranono.pay1.db.entity.BBPSStates;
import com.dranono.pay1.di.Injectable;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.model.BBPSCategory;
import com.dranono.pay1.model.BBPSProduct;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListActivity extends BaseActivity implements Injectable {

  /**
   * Filled on the disk executor by getProductList and getProviderByStateSelection and read by the
   * adapter on the main thread; each reload clears it before refilling.
   */
  private List<BBPSProduct> bbpsProducts = new ArrayList<>();
  /**
   * Reassigned by onStart, getProductList and getProviderByStateSelection, so it always holds the
   * category most recently read from the database, or null if none was found.
   */
  private BBPSCategory bbpsCategory;
  private ProductAdapter productAdapter;
  private RecyclerView recyclerView;
  private TextView categoryName;
  @Inject AppExecutors appExecutors;
  @Inject AppDatabase appDatabase;
  Spinner stateSpinner;
  ArrayAdapter<BBPSStates> statesArrayAdapter;
  /**
   * Index 0 is the "Select State" placeholder added by getStates, so spinner position 0 means no
   * state and position n > 0 maps to the stored state at that index.
   */
  private List<BBPSStates> bbpsStates = new ArrayList<>();
  EditText searchEditText;
  private TextView vendorName;
  private TextView agentId;
  private View filterContainer;
  private View stateSpinnerContainer;

  /**
   * Shows the vendor and agent labels, asking the server only when no vendor name is cached for
   * the current user token. After one successful reply both values are saved under token-specific
   * keys, and later calls read them from preferences without a request. A failed request, or a
   * reply missing "agent_id" or "vendor_name", leaves both labels hidden, because the exception is
   * caught before setVisibility runs.
   */
  private void fetchUppclHeaders() {
    String vendorKey = "uppcl_vendor_name_" + Pay1Library.getUserToken();
    String agentKey = "uppcl_agent_name_" + Pay1Library.getUserToken();
    if (Pay1Library.getStringPreference(vendorKey).isEmpty()) {
      Map<String, String> params = new HashMap<>();
      params.put("method", "utilityBillInfo");
      params.put("user_id", Pay1Library.getUserId());
      params.put("uppcl_agent", "1");
      params.put("version", String.valueOf(3609));
      service.postRequest(params).enqueue(new Callback<JsonElement>() {
        @Override public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
          runOnUiThread(() -> {
            hideProgress();
          });
          try {
            JsonObject data = response.body().getAsJsonObject();
            String agentId_ = data.get("agent_id").getAsString();
            String vendorName_ = data.get("vendor_name").getAsString();
            vendorName.setText("Authorised By: " + vendorName_);
            agentId.setText("Agent ID: " + agentId_);
            vendorName.setVisibility(View.VISIBLE);
            agentId.setVisibility(View.VISIBLE);
            Pay1Library.setStringPreference(vendorKey, vendorName_);
            Pay1Library.setStringPreference(agentKey, agentId_);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override public void onFailure(Call<JsonElement> call, Throwable t) {

        }
      });
    } else {
      vendorName.setText("Authorised By: " + Pay1Library.getStringPreference(vendorKey));
      agentId.setText("Agent ID: " + Pay1Library.getStringPreference(agentKey));
      vendorName.setVisibility(View.VISIBLE);
      agentId.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Including both the category id and the user token means each user downloads each category
   * once, and another user on the same device starts over.
   */
  private String getLazyLoadPrefKey(int catId) {
    return "utility_category_lazy_load_done_" + catId + "_" + Pay1Library.getUserToken();
  }

  /**
   * Both checks are needed to treat the activity as UPPCL: the extra must be present and equal 1,
   * and any other value, or a missing extra read as 0, counts as the normal mode.
   */
  private boolean isUppcl() {
    return getIntent().hasExtra("is_uppcl") && getIntent().getIntExtra("is_uppcl", 0) == 1;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_product_list);
    recyclerView = findViewById(R.id.recyclerView);
    categoryName = findViewById(R.id.categoryName);
    vendorName = findViewById(R.id.vendorName);
    agentId = findViewById(R.id.agentId);
    searchEditText = findViewById(R.id.searchEditText);
    stateSpinner = findViewById(R.id.stateSpinner);
    filterContainer = findViewById(R.id.filterContainer);
    stateSpinnerContainer = findViewById(R.id.stateSpinnerContainer);
    productAdapter = new ProductAdapter(this, bbpsProducts);
    recyclerView.setAdapter(productAdapter);
    recyclerView.addItemDecoration(new SpacesItemDecoration(10));
    UIUtility.setLeftDrawable(this, R.drawable.ic_search, searchEditText);
    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    productAdapter.setListener(new ProductAdapter.OnProductClickListener() {
      @Override public void onClick(BBPSProduct product) {
        Intent intent = new Intent(ProductListActivity.this, ProductActivity.class);
        intent.putExtra("product_id", product.getProductId());
        intent.putExtra("service", product.getProductName());
        startActivity(intent);
      }
    });

    // Fills the spinner on a background thread. The Spinner then reports its initial position 0 to
    // the listener below, which reloads the full category list.
    getStates();

    stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder row, so it is checked before indexing bbpsStates for a
        // real state id.
        if (position == 0) {
          // No state chosen: list every product of the category
          getProductList(getIntent().getIntExtra("category_id", -1));
        } else {
          // List only the products of the chosen state
          getProviderByStateSelection(bbpsStates.get(position).getStateId());
        }
      }

      @Override public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    searchEditText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        System.out.println("Text [" + s + "]");
        // Filters productAdapter as it is at the time of each keystroke.
        // getProviderByStateSelection replaces that adapter, so after a state is picked the search
        // works on the state-filtered list.
        productAdapter.getFilter().filter(s.toString());
      }

      @Override public void afterTextChanged(Editable s) {

      }
    });

    if (isUppcl()) {
      filterContainer.setVisibility(View.GONE);
    }
  }

  /**
   * Runs on every return to the activity, for example after ProductActivity closes, so the list is
   * reloaded from the database each time.
   */
  @Override public void onStart() {
    super.onStart();
    if (isUppcl()) {
      getSupportActionBar().setTitle("UPPCL Electricity Bill Payment");
    }
    int catId = getIntent().getIntExtra("category_id", -1);

    bbpsCategory = appDatabase.bbpsDao().getCategory(catId);

    if (bbpsCategory != null) {
      EventsConstant.setServiceClickedEvents("utility_bills", bbpsCategory.getCatName().toLowerCase(), "activated");
    }
    // -1 is the default used when the intent has no "category_id". In that case the dialog's OK
    // button finishes the activity instead of loading anything.
    if (catId != -1) {
      // Downloads from the server only while the category's lazy-load preference is not "1" and
      // the activity is not in UPPCL mode. Otherwise it reads what is already stored.
      if (!Pay1Library.getStringPreference(getLazyLoadPrefKey(catId)).equals("1") && !isUppcl()) {
        lazyLoadAdditionalProducts(catId);
      } else {
        getProductList(catId);
      }
    } else {
      UIUtility.showAlertDialog(this, getString(R.string.error),
          getString(R.string.some_error_occurred), getString(R.string.ok), null,
          (dialog, which) -> finish(), null);
    }
  }

  /**
   * Downloads every product and its input fields for the category, replaces the stored rows, marks
   * the category as loaded and then shows the list from the database. Any parse error is caught
   * and only printed, so the flag stays unset and the next onStart tries again. A network failure
   * falls back to whatever the database already holds.
   */
  private void lazyLoadAdditionalProducts(int catId) {
    runOnUiThread(this::showProgress);
    Map<String, String> params = new HashMap<>();
    params.put("method", "utilityBillInfo");
    params.put("user_id", Pay1Library.getUserId());
    params.put("category_lazy", String.valueOf(catId));
    params.put("version", String.valueOf(3609));

    service.postRequest(params).enqueue(new Callback<JsonElement>() {
      @Override public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
        runOnUiThread(ProductListActivity.this::hideProgress);
        try {
          JsonObject jsonObject = response.body().getAsJsonObject();
          JsonObject description = jsonObject.getAsJsonObject("description");
          List<BBPSProductEntity> allProducts = new ArrayList<>();
          // The "description" object holds one entry per category key, and each entry carries its
          // products in a "data" array. Products from every entry are collected into one list.
          for (Map.Entry<String, JsonElement> mapEntry : description.entrySet()) {
            JsonElement categoryElement = mapEntry.getValue();
            JsonObject categoryObject = categoryElement.getAsJsonObject();
            JsonArray products = categoryObject.get("data").getAsJsonArray();
            for (JsonElement productElement : products) {
              JsonObject productObject = productElement.getAsJsonObject();
              String name = productObject.get("Name").getAsString();
              String productId = productObject.get("product_id").getAsString();
              String category = productObject.get("category").getAsString();
              String logoUrl = productObject.get("logo_url").getAsString();
              boolean billFetch = productObject.get("bill_fetch").getAsBoolean();
              boolean amountChange = productObject.get("amount_change").getAsBoolean();
              boolean afterDueDate = productObject.get("after_due_date").getAsBoolean();
              boolean bbpsFlag = productObject.get("bbps_flag").getAsBoolean();
              // "uppcl_flag" is optional and defaults to 0. getProductList keeps only products
              // with 1 in UPPCL mode.
              int uppclFlag = 0;
              if (productObject.has("uppcl_flag")) {
                uppclFlag = productObject.get("uppcl_flag").getAsInt();
              }
              // The state list is stored as one string in which each code is wrapped in
              // underscores, for example "5,7" becomes "_5__7_". "-1" marks a product with no
              // "state" key. getProviderByStateSelection matches on these "_code_" segments.
              String stateFlag = "-1";
              if (productObject.has("state")) {
                stateFlag = "";
                String state = productObject.get("state").getAsString();
                String[] states = state.split(",");
                for (String s : states) {
                  stateFlag = stateFlag + "_" + s + "_";
                }
              }

              String show_flag = productObject.get("show_flag").getAsString();

              BBPSProductEntity bbpsProductEntity =
                  new BBPSProductEntity(Integer.parseInt(productId), name, billFetch, amountChange,
                      afterDueDate, bbpsFlag, logoUrl, Integer.parseInt(category),
                      Integer.parseInt(show_flag), stateFlag, uppclFlag);
              // Unlike "masked_flag" and "check_input_param", the "fields" array and each field's
              // label, param, sample, regex, input and bill_fetch are read without a has() check.
              // A missing one throws and aborts the whole load.
              JsonArray fields = productObject.getAsJsonArray("fields");
              List<BBPSFieldEntity> bbpsFieldEntities = new ArrayList<>();
              for (JsonElement fieldElement : fields) {
                JsonObject fieldObject = fieldElement.getAsJsonObject();
                String label = fieldObject.get("label").getAsString();
                String param = fieldObject.get("param").getAsString();
                String sample = fieldObject.get("sample").getAsString();
                String regex = fieldObject.get("regex").getAsString();
                String maskedFlag;
                String checkInputParam;
                String input = fieldObject.get("input").getAsString();
                BBPSFieldEntity fieldEntity = new BBPSFieldEntity();
                if (fieldObject.has("masked_flag")) {
                  maskedFlag = fieldObject.get("masked_flag").getAsString();
                  fieldEntity.setMaskedFlag(maskedFlag);
                }
                if (fieldObject.has("check_input_param")) {
                  checkInputParam = fieldObject.get("check_input_param").getAsString();
                  fieldEntity.setCheckInputParam(checkInputParam);
                }
                boolean fieldBillFetch = fieldObject.get("bill_fetch").getAsBoolean();
                fieldEntity.setProductId(bbpsProductEntity.getProductId());
                fieldEntity.setBillFetch(fieldBillFetch);
                fieldEntity.setLabel(label);
                fieldEntity.setParam(param);
                fieldEntity.setSample(sample);
                fieldEntity.setRegex(regex);
                fieldEntity.setInput(input);
                bbpsFieldEntities.add(fieldEntity);
              }
              // Each product's stored fields are deleted and reinserted one product at a time,
              // before the products themselves are replaced.
              appDatabase.bbpsDao().deleteAllProductFields(Integer.parseInt(productId));
              appDatabase.bbpsDao().insertProductFields(bbpsFieldEntities);
              allProducts.add(bbpsProductEntity);
            }
          }
          // Clears the category's old products only after the whole reply has parsed, so a reply
          // that fails to parse leaves the previous rows in place.
          appDatabase.bbpsDao().deleteAllProducts(catId);
          appDatabase.bbpsDao().insertProducts(allProducts);
          // Set only after both inserts have been called, so the download is not repeated on the
          // next start.
          Pay1Library.setStringPreference(getLazyLoadPrefKey(catId), "1");
          getProductList(catId);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override public void onFailure(Call<JsonElement> call, Throwable t) {
        runOnUiThread(ProductListActivity.this::hideProgress);
        getProductList(catId);
      }
    });
  }

  /**
   * Reloads the category and its products from the database on the disk executor, filters them and
   * then updates the views on the main thread. In UPPCL mode only products with uppclFlag 1 are
   * kept. Otherwise every product is kept except those with uppclFlag 1 whose name contains "part
   * payment" in any case. The list and title are refreshed only when the category exists and has a
   * name.
   */
  public void getProductList(int catId) {
    appExecutors.diskIO().execute(() -> {
      bbpsCategory = appDatabase.bbpsDao().getCategory(catId);
      bbpsProducts.clear();
      List<BBPSProductEntity> products = appDatabase.bbpsDao().getProductsByCategory(catId);
      if (getIntent().hasExtra("is_uppcl") && getIntent().getIntExtra("is_uppcl", 0) == 1) {
        for (BBPSProductEntity bbpsProductEntity : products) {
          if (bbpsProductEntity.getUppclFlag() == 1) {
            bbpsProducts.add(bbpsProductEntity);
          }
        }
        appExecutors.mainThread().execute(() -> {
          if (bbpsCategory != null && bbpsCategory.getCatName() != null) {
            categoryName.setText(bbpsCategory.getCatName());
            productAdapter.notifyDataSetChanged();
            if (!isUppcl()) {
              getSupportActionBar().setTitle(bbpsCategory.getCatName());
            }
            // A category with showStateSelection 0 hides the spinner row. The row is never made
            // visible again here.
            if (bbpsCategory.getShowStateSelection() == 0) {
              stateSpinnerContainer.setVisibility(View.GONE);
            }
          }
        });
      } else {
        for (BBPSProductEntity bbpsProductEntity : products) {
          if (bbpsProductEntity.getUppclFlag() == 1 &&
              bbpsProductEntity.getProductName().toLowerCase().contains("part payment")) {
            continue;
          }
          bbpsProducts.add(bbpsProductEntity);
        }
        appExecutors.mainThread().execute(() -> {
          if (bbpsCategory != null && bbpsCategory.getCatName() != null) {
            categoryName.setText(bbpsCategory.getCatName());
            productAdapter.notifyDataSetChanged();
            if (!isUppcl()) {
              getSupportActionBar().setTitle(bbpsCategory.getCatName());
            }

            if (bbpsCategory.getShowStateSelection() == 0) {
              stateSpinnerContainer.setVisibility(View.GONE);
            }
          }
        });
      }
    });
  }

  /**
   * Lists the category's products whose stored state string contains "_" + stateCode + "_", with
   * the same "part payment" exclusion as the non-UPPCL path of getProductList. Instead of
   * notifying the existing adapter, it builds a new adapter and listener over bbpsProducts and
   * sets it on the RecyclerView.
   */
  public void getProviderByStateSelection(String stateCode) {
    int catId = getIntent().getIntExtra("category_id", -1);
    appExecutors.diskIO().execute(() -> {
      bbpsCategory = appDatabase.bbpsDao().getCategory(catId);
      bbpsProducts.clear();
      List<BBPSProductEntity> products =
          appDatabase.bbpsDao().getProductsByCategoryWithState(catId, "%" + "_" + stateCode + "_" + "%");
      for (BBPSProductEntity bbpsProductEntity : products) {
        if (bbpsProductEntity.getUppclFlag() == 1 &&
            bbpsProductEntity.getProductName().toLowerCase().contains("part payment")) {
          continue;
        }
        bbpsProducts.add(bbpsProductEntity);
      }
      appExecutors.mainThread().execute(() -> {
        categoryName.setText(bbpsCategory.getCatName());
        recyclerView.removeAllViewsInLayout();
        productAdapter = new ProductAdapter(ProductListActivity.this, bbpsProducts);
        productAdapter.setListener(new ProductAdapter.OnProductClickListener() {
          @Override public void onClick(BBPSProduct product) {
            Intent intent = new Intent(ProductListActivity.this, ProductActivity.class);
            intent.putExtra("product_id", product.getProductId());
            // Unlike the listener in onCreate, this one passes the category name as "service"
            // rather than the product name.
            intent.putExtra("service", bbpsCategory.getCatName());
            startActivity(intent);
          }
        });
        recyclerView.setAdapter(productAdapter);
        if (!isUppcl()) {
          getSupportActionBar().setTitle(bbpsCategory.getCatName());
        }
        if (bbpsCategory.getShowStateSelection() == 0) {
          stateSpinnerContainer.setVisibility(View.GONE);
        }
        // A toast is shown only for a state query that returns nothing. An empty result from
        // getProductList shows nothing.
        if (bbpsProducts.isEmpty()) {
          Toast.makeText(ProductListActivity.this, "No Records Found", Toast.LENGTH_LONG).show();
        }
      });
    });
  }

  /**
   * Builds the spinner items on the disk executor with a placeholder at index 0 followed by all
   * stored states. It then attaches the adapter on the main thread, which makes the spinner report
   * position 0 to its listener.
   */
  public void getStates() {
    appExecutors.diskIO().execute(() -> {
      bbpsStates = appDatabase.bbpsDao().getBBPSStates();
      bbpsStates.clear();
      BBPSStates selectStateOption = new BBPSStates();
      // The placeholder's id is never used for a query, because the listener handles position 0
      // before it reads any state id.
      selectStateOption.setStateId("501");
      selectStateOption.setStateName("Select State");
      bbpsStates.add(0, selectStateOption);
      bbpsStates.addAll(appDatabase.bbpsDao().getBBPSStates());
      appExecutors.mainThread().execute(() -> {
        ArrayAdapter<BBPSStates> aa =
                new ArrayAdapter<BBPSStates>(this, android.R.layout.simple_list_item_1, bbpsStates);
        statesArrayAdapter = aa;
        stateSpinner.setAdapter(aa);
      });
    });
  }
}
