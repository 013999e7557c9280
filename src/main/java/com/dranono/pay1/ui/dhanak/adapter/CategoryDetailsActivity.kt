/*
 * Shows a details screen with an up-enabled toolbar, a WebView loading a fixed page, and rows of
 * condition categories built from a JSON string embedded in the code. onCreate does all the setup
 * in order: it inflates the binding, sets the content, configures the toolbar and WebView, then
 * parses the JSON and adds one row per entry to llDetails. Both the back button and the toolbar's
 * home item end the activity.
 */
package com.dranono.pay1.ui.dhanak.adapter

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityCategoryDetailsBinding
import org.json.JSONObject

class CategoryDetailsActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityCategoryDetailsBinding

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityCategoryDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        title = "Category Details"
        // The non-null assertion depends on setSupportActionBar having run just above; if that
        // call is moved below, this line throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val webView = findViewById<View>(R.id.webView) as WebView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.builtInZoomControls = false
        webSettings.domStorageEnabled = true

        //LOAD CONTENT FROM CACHE OR NETWORK
        webSettings.databaseEnabled = true
        // With this mode the WebView uses any cached copy of the page, even a stale one, and goes
        // to the network only when nothing is cached.
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        //LOAD A WEBPAGE
        webView.loadUrl("https://games-api.example/dhanak/category-details")

        // The JSON is parsed again on each onCreate, including after a rotation; a malformed
        // string would throw JSONException here and crash the screen.
        val obj = JSONObject("{\"data\":[{\"category\":\"A\",\"working_condition\":\"Functional\",\"screen_defects\":\"Original Display & Minor scrates \",\"body_defects\":\"1-2 Minor scrathes\"},{\"category\":\"B+\",\"working_condition\":\"Functional\",\"screen_defects\":\"Original Display & 1-2 Minor scratches\",\"body_defects\":\"2-3 Minor crack/minor scratches/minor dent\"},{\"category\":\"B\",\"working_condition\":\"Functional\",\"screen_defects\":\"Original display & 4-5 Minor scratches\",\"body_defects\":\"4-5 Minor dent/dots on body and panel\"},{\"category\":\"C+\",\"working_condition\":\"Functional\",\"screen_defects\":\"Origianl/Copy Display with minor dots on screen\",\"body_defects\":\"Scratches/Dents/Dots on body and panel\"},{\"category\":\"C\",\"working_condition\":\"Functional\",\"screen_defects\":\"Origianl/Copy Display , Discoloration can be seen\",\"body_defects\":\"Signs of high usage.bends/Dents/Major Scrarches\"},{\"category\":\"D\",\"working_condition\":\"Functional defects  / Non reparable\",\"screen_defects\":\"Non Repareable Condition.\",\"body_defects\":\"Non Repareable Condition.\"}]}")
        val jsonArray = obj.getJSONArray("data")

        // Rows are appended in array order, so the six entries give six rows, from category A down
        // to D.
        for (i in 0 until jsonArray.length()) {
            // Passing the parent with attachToRoot false applies llDetails' layout params without
            // attaching, since the row is added explicitly at the end of the loop.
            val view: View = layoutInflater.inflate(R.layout.item_category_details, viewBinding.llDetails, false)
            val txtCategory = view.findViewById<TextView>(R.id.txtCategory)
            val txtWorkingCondition = view.findViewById<TextView>(R.id.txtWorkingCondition)
            val txtScreenDefect = view.findViewById<TextView>(R.id.txtScreenDefect)
            val txtBodyDefect = view.findViewById<TextView>(R.id.txtBodyDefect)
            // getString throws if an entry lacks the key, so every entry needs all four fields.
            txtCategory.text = jsonArray.getJSONObject(i).getString("category")
            txtWorkingCondition.text = jsonArray.getJSONObject(i).getString("working_condition")
            txtScreenDefect.text = jsonArray.getJSONObject(i).getString("screen_defects")
            txtBodyDefect.text = jsonArray.getJSONObject(i).getString("body_defects")
            viewBinding.llDetails.addView(view)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Finishing here makes the toolbar's up arrow act like back instead of navigating to a
        // parent activity.
        if (item.itemId == android.R.id.home) finish()

        return super.onOptionsItemSelected(item)
    }


}
