/*
 * Shows the membership plans for one service and starts buying one, sometimes after a landing page
 * built from a JSON extra. onCreate reads service_id and common_code from the launching intent.
 * showLandingPage then either fills the landing layout or falls through to setMemberShipPlans,
 * which requests the plan list through MemberShipPlanListTask. That task inflates one row per plan
 * into llItems, highlights a preselected row and points btnAmountMP at purchaseMerbershipPlans;
 * PurchasePlanTask then opens the OTP screen on success. The fields index, planId, strPlanName,
 * discountPrice and common_code carry selection and launch state between the row handlers, both
 * tasks and onActivityResult, which chains to onboarding and returns serviceID to the caller.
 */
package com.dranono.pay1.lib.membershipplans

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dranono.pay1.BaseScreenshotActivity
import com.dranono.pay1.MerchantApp
import com.dranono.pay1.R
import com.dranono.pay1.databinding.ActivityMemberShipPlansBinding
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.lib.UIComponent.KitPurchaseActivity
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity
import com.dranono.pay1.lib.UIUtility
import com.dranono.pay1.lib.analytics.EventsConstant
import com.dranono.pay1.lib.entity.KitPlan
import com.dranono.pay1.lib.membershipplans.model.Plans
import com.dranono.pay1.lib.network.BaseTask

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class MemberShipPlansActivity : BaseScreenshotActivity() {
    /**
     * Replaced with a new task on every getMerbershipPlans call.
     */
    lateinit var task: MemberShipPlanListTask
    /**
     * Created in setMemberShipPlans, so reading it before that call throws
     * UninitializedPropertyAccessException; getMerbershipPlans empties it before each request.
     */
    lateinit var membershipPlanList: ArrayList<Plans>
    /**
     * Each showDialog call replaces this with a new dialog, so hideDialog dismisses only the most
     * recently shown one.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Position in membershipPlanList of the selected row; the purchase request and the OTP screen
     * extras read plan names through it; set by row clicks and by the preselection step.
     */
    var index = 0
    /**
     * A position in membershipPlanList, not the server's plan id; only row clicks update it, and
     * the default button listener and comparePlans read it.
     */
    var planId = 0
    var comparison_image = ""
    /**
     * Text of the last clicked row's name, sent with the upgrade analytics event; stays empty
     * until a row is clicked.
     */
    var strPlanName = ""
    private lateinit var viewBinding: ActivityMemberShipPlansBinding

    /**
     * Taken from the "service_id" extra in onCreate; sent with the plan-list request and returned
     * to the caller with every result.
     */
    lateinit var serviceID: String
    /**
     * Request code for child screens when nonzero; 0 makes the code use 3001 instead.
     */
    var common_code = 0
    /**
     * Filled from the response's upgrade_flag; used by the button listener installed in
     * setMemberShipPlans before any row listener replaces it.
     */
    var upgraedFlag = 0
    private lateinit var purchasePlanTask: PurchasePlanTask
    /**
     * When non-empty, parsed with toInt and subtracted from amountPayable for the shown price, so
     * a non-integer value throws NumberFormatException; filled from the "discount_price" extra.
     */
    private var discountPrice: String? = ""

    /**
     * Requires showDialog to have run first, because progressDialog is lateinit.
     */
    private fun hideDialog() {
        progressDialog.dismiss()
    }

    /**
     * Hides parentCL until a response arrives, and clears the list so a repeat call does not add
     * the same plans twice.
     */
    private fun getMerbershipPlans() {
        showDialog("Loading")
        viewBinding.parentCL.visibility = View.GONE
        membershipPlanList.clear()
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = Pay1Library.getUserId()
        hashMap["method"] = "membershipList"
        hashMap["token"] = Pay1Library.getUserToken()
        hashMap["service_id"] = serviceID
        hashMap["app_name"] = Pay1Library.getAppName()
        task =
            MemberShipPlanListTask()
        task.setBackground(false)
        task.setSessionCheck(true)
        task.setApiVersion("v2")
        // The request map carries user id, token, service id and app name with method
        // membershipList; the reply arrives in MemberShipPlanListTask.
        task.execute(hashMap)
    }

    /**
     * Logs the click event, then sends an OTP request for the plan at selectedPosition; the same
     * map is handed to PurchasePlanTask so it can be passed on to the OTP screen.
     */
    private fun purchaseMerbershipPlans(selectedPosition: Int, upgraedFlag: Int) {
        EventsConstant.setServiceClickedEvents(
            "upgrade_plan_clicked",
            strPlanName,
            "activated"
        )
        showDialog("Loading")
        val hashMap = HashMap<String, String>()
        hashMap["user_id"] = Pay1Library.getUserId()
        if (upgraedFlag == 1) {
            hashMap["method"] = "sendMembershipPurchaseOtp"
        } else {
            hashMap["method"] = "sendMembershipPurchaseOtp"
        }
        hashMap["token"] = Pay1Library.getUserToken()
        // The id comes from selectedPosition while the name comes from index; row clicks and
        // preselection set index to the position they pass here.
        hashMap["membership_id"] = membershipPlanList[selectedPosition].id.toString()
        hashMap["membership_name"] = membershipPlanList[index].name
        hashMap["app_name"] = Pay1Library.getAppName()
        // Sent as "0" for a full purchase and "1" for an upgrade, matching the branch that chose
        // the button listener.
        hashMap["upgrade_flag"] = upgraedFlag.toString()
        purchasePlanTask =
            PurchasePlanTask(this, upgraedFlag, hashMap)
        purchasePlanTask.setBackground(false)
        purchasePlanTask.setSessionCheck(true)
        purchasePlanTask.setApiVersion("v2")
        purchasePlanTask.execute(hashMap)
    }

    /**
     * Restores the white background and black text on every row before one row is highlighted;
     * each child must contain txtPlanName, txtPrice and clBg or the calls on them throw.
     */
    private fun clearTest(llItem: LinearLayout, planId: Int) {
        for (i in 0 until llItem.childCount) {
            val txtPlanName =
                llItem.getChildAt(i).findViewById<TextView>(R.id.txtPlanName)
            val txtPrice =
                llItem.getChildAt(i).findViewById<TextView>(R.id.txtPrice)
            val llBg =
                llItem.getChildAt(i).findViewById<ConstraintLayout>(R.id.clBg)
            llBg.setBackgroundResource(R.drawable.bg_white_btn_corner)
            txtPlanName.setTextColor(this.resources.getColor(R.color.black_complaint))
            txtPrice.setTextColor(this.resources.getColor(R.color.black_complaint))
        }
    }

    /**
     * Turns the plan-list response into one selectable row per plan and sets the price button for
     * the preselected plan.
     */
    inner class MemberShipPlanListTask() : BaseTask(this@MemberShipPlansActivity) {
        @Throws(JSONException::class)
        override fun successResult(response: JSONObject) {
            hideDialog()
            viewBinding.parentCL.visibility = View.VISIBLE
            val jsonObject = JSONObject(response.toString())
            var message = ""

            // Both keys must be present; otherwise no rows are built and comparison_image and
            // upgrade_flag are not read.
            if (jsonObject.has("status") && jsonObject.has("memberships")) {
                message = jsonObject.getString("status")
                if (message.contentEquals("success")) {
                    viewBinding.parentCL.visibility = View.VISIBLE
                    val list = jsonObject.getJSONArray("memberships")
                    var indexID = 0

                    if (list != null && list.length() > 0) {
                        // Gson maps each JSON object in memberships to a Plans entry, appended
                        // after whatever the list already holds.
                        membershipPlanList.addAll(
                            Gson().fromJson<ArrayList<Plans>>(
                                list.toString(),
                                object : TypeToken<ArrayList<Plans?>?>() {}.type
                            )
                        )
                        for (i in membershipPlanList.indices) {
                            var llRow = LayoutInflater.from(this@MemberShipPlansActivity).inflate(
                                R.layout.layout_items_mp,
                                null
                            )
                            val txtPlanName =
                                llRow.findViewById<TextView>(R.id.txtPlanName)
                            val txtPlanPrice =
                                llRow.findViewById<TextView>(R.id.txtPrice)

                            val llBg =
                                llRow.findViewById<ConstraintLayout>(R.id.clBg)
                            // The row shows setupAmount in the per-year string resource, while the
                            // button text below is built from amountPayable.
                            txtPlanPrice.text = getString(
                                R.string.amount_plan_per_year_mp,
                                membershipPlanList[i].setupAmount.toString()
                            )

                            val params =
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            // Margins set this way are raw pixels, not dp.
                            params.setMargins(8, 8, 8, 8)
                            llRow.layoutParams = params
                            // The first available plan is preselected
                            if (membershipPlanList[i].availableFlag
                                    .equals("1", true) && indexID == 0
                            ) {
                                indexID =i;
                            }

                            txtPlanName.text = membershipPlanList[i].name
                            // The position stored here is read back as view.tag in the click
                            // listener to find the plan.
                            llRow.tag = i

                            viewBinding.llItems.addView(llRow)
                            // The button is shown first and then hidden again by the two branches
                            // for plans that cannot be bought.
                            llRow.setOnClickListener { view: View ->
                                viewBinding.btnAmountMP.visibility = View.VISIBLE
                                val position = view.tag as Int
                                planId = position
                                index = position
                                setBitmapFromUrl(
                                    viewBinding.imgPlans,
                                    membershipPlanList[planId].membershipImage
                                )

                                // The three branches split on availableFlag and purchaseFlag:
                                // "0"/0 is not available, "0"/1 is already purchased, "1"/0 can be
                                // bought; any other pair leaves the button's text and listener
                                // unchanged.
                                if (membershipPlanList[planId].availableFlag.equals(
                                        "0",
                                        true
                                    ) &&
                                    membershipPlanList[planId].purchaseFlag == 0
                                ) {
                                    viewBinding.btnAmountMP.text = "Not Available "
                                    val amountPayable =
                                        membershipPlanList[planId].amountPayable
                                    val amount = membershipPlanList[planId].setupAmount
                                    // A plan with amountPayable 0 is labelled "Free" and its row
                                    // price is hidden, but the button is still removed below.
                                    if (amountPayable == 0) {
                                        viewBinding.btnAmountMP.text = "Free "
                                        txtPlanPrice.visibility = View.INVISIBLE
                                    }
                                    viewBinding.btnAmountMP.setOnClickListener(null)
                                    viewBinding.btnAmountMP.visibility = View.GONE

                                } else if (membershipPlanList[planId].availableFlag.equals("0", true) &&
                                    membershipPlanList[planId].purchaseFlag == 1
                                ) {
                                    viewBinding.btnAmountMP.text = "Already Purchased "
                                    viewBinding.btnAmountMP.setOnClickListener(null)
                                    viewBinding.btnAmountMP.visibility = View.GONE
                                } else if (membershipPlanList[planId].availableFlag.equals(
                                        "1",
                                        true
                                    ) &&
                                    membershipPlanList[planId].purchaseFlag == 0
                                ) {
                                    val amountPayable =
                                        membershipPlanList[planId].amountPayable
                                    val amount = membershipPlanList[planId].setupAmount
                                    // Equal amounts mean a full purchase with upgrade flag 0; a
                                    // smaller amountPayable means an upgrade with flag 1. For
                                    // example, setupAmount 1000 and amountPayable 600 gives an
                                    // upgrade, and a larger amountPayable matches neither branch.
                                    if (amountPayable == amount) {
                                        viewBinding.btnAmountMP.setOnClickListener {
                                            purchaseMerbershipPlans(position, 0)

                                        }
                                        // discountPrice cannot be null here, since it starts as ""
                                        // and is assigned only through a non-null assertion.
                                        if (discountPrice!!.isNotEmpty()) {
                                            // With amountPayable 600 and discountPrice "100", the
                                            // button shows 500 in bold next to a struck-through
                                            // 600.
                                            val price = amountPayable - discountPrice!!.toInt()
                                            viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                                "<b>" + "₹  " +
                                                        "$price" + "   <strike><font size='6'> ₹" + amountPayable + "</font> </strike>" + "</b>"
                                            )
                                        } else {
                                            viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                                "<b>" + "₹ " +
                                                        "${membershipPlanList[index].amountPayable}  per year "
                                            )
                                        }
                                    } else if (amountPayable < amount) {
                                        viewBinding.btnAmountMP.setOnClickListener {
                                            purchaseMerbershipPlans(position, 1)
                                        }
                                        if (discountPrice!!.isNotEmpty()) {
                                            val price = amountPayable - discountPrice!!.toInt()
                                            viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                                "<b>" + "Update @ " + "₹  " +
                                                        "$price" + " <strike><font size='6'> ₹" + amountPayable + "</font></strike>" + "</b>"
                                            )
                                        } else {
                                            viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                                "<b>" + "Update ₹  per year at " +
                                                        "${membershipPlanList[index].amountPayable}"
                                            )
                                        }

                                    }
                                }

                                // The highlight uses the views captured when this row was
                                // inflated, so the clicked row turns red with white text after
                                // every row is reset.
                                clearTest(viewBinding.llItems, planId)
                                llBg.setBackgroundResource(R.drawable.border_red)
                                txtPlanPrice.setTextColor(resources.getColor(R.color.white))
                                txtPlanName.setTextColor(resources.getColor(R.color.white))
                                // Read from the row text instead of from the plan, so it matches
                                // what the user saw.
                                strPlanName = txtPlanName.text.toString()
                            }
                        }

                        // Applies the same availability and price rules as the click handler to
                        // the preselected row, so the button is correct before any tap.
                        setBitmapFromUrl(
                            viewBinding.imgPlans,
                            membershipPlanList[indexID].membershipImage
                        )
                        if (membershipPlanList[indexID].availableFlag.equals(
                                "0",
                                true
                            ) &&
                            membershipPlanList[indexID].purchaseFlag == 0
                        ) {
                            viewBinding.btnAmountMP.text = "Not Available "
                            val amountPayable =
                                membershipPlanList[indexID].amountPayable
                            val amount = membershipPlanList[indexID].setupAmount
                            if (amountPayable == 0) {
                                viewBinding.btnAmountMP.text = "Free "
                            }
                            viewBinding.btnAmountMP.setOnClickListener(null)
                            viewBinding.btnAmountMP.visibility = View.GONE

                        } else if (membershipPlanList[indexID].availableFlag.equals("0", true) &&
                            membershipPlanList[indexID].purchaseFlag == 1
                        ) {
                            viewBinding.btnAmountMP.text = "Already Purchased "
                            viewBinding.btnAmountMP.setOnClickListener(null)
                            viewBinding.btnAmountMP.visibility = View.GONE
                        } else if (membershipPlanList[indexID].availableFlag.equals(
                                "1",
                                true
                            ) &&
                            membershipPlanList[indexID].purchaseFlag == 0
                        ) {
                            // Shown explicitly here because no click has made it visible yet.
                            viewBinding.btnAmountMP.visibility = View.VISIBLE
                            val amountPayable =
                                membershipPlanList[indexID].amountPayable
                            val amount = membershipPlanList[indexID].setupAmount
                            if (amountPayable == amount) {
                                if (discountPrice!!.isNotEmpty()) {
                                    val price = amountPayable - discountPrice!!.toInt()
                                    viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                        "<b>" + "₹  " +
                                                "$price" + "   <strike><font size='6'> ₹" + amountPayable + "</font> </strike>" + "</b>"
                                    )
                                } else {
                                    viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                        "<b>" + "₹" +
                                                " ${membershipPlanList[indexID].amountPayable}  per year "
                                    )
                                }
                                // Set after the text, replacing the default listener from
                                // setMemberShipPlans with one bound to indexID and flag 0.
                                viewBinding.btnAmountMP.setOnClickListener {
                                    purchaseMerbershipPlans(indexID, 0)
                                }
                            } else if (amountPayable < amount) {
                                if (discountPrice!!.isNotEmpty()) {
                                    val amount = membershipPlanList[indexID].amountPayable
                                    val price = amountPayable - discountPrice!!.toInt()
                                    val string = getSpannableText(price.toString(),
                                        amount.toString()
                                    )
                                    viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                        "<b>" + "₹  " +
                                                "$price   <strike><font size='6'> ₹" + amountPayable + "</font> </strike>" + "</b>"
                                    )
                                } else {
                                    viewBinding.btnAmountMP.text = UIUtility.fromHtml(
                                        "<b>" + "₹ " +
                                                "${membershipPlanList[indexID].amountPayable}  per year "
                                    )
                                }
                                // Upgrade case: the listener sends flag 1 for the preselected
                                // position.
                                viewBinding.btnAmountMP.setOnClickListener {
                                    purchaseMerbershipPlans(indexID, 1)
                                }
                            }
                        }
                        // Resets every row, then highlights the preselected one by setting the
                        // background on the row root itself.
                        clearTest(viewBinding.llItems, 0)
                        // The cast requires the root of layout_items_mp to be a ConstraintLayout,
                        // or it throws ClassCastException.
                        val llRow = viewBinding.llItems.getChildAt(indexID) as ConstraintLayout
                        // Keeps index in step with the preselected row so the purchase request and
                        // OTP screen use that plan's name.
                        index = indexID
                        val txtPlanNamee =
                            llRow.findViewById<TextView>(
                                R.id.txtPlanName
                            )
                        val txtPlanPricee =
                            llRow.findViewById<TextView>(
                                R.id.txtPrice
                            )
                        txtPlanNamee.setTextColor(resources.getColor(R.color.white))
                        txtPlanPricee.setTextColor(resources.getColor(R.color.white))
                        llRow.setBackgroundResource(R.drawable.border_red)
                    }
                }
                // Read whenever status and memberships exist, even if status is not "success";
                // getString and getInt throw JSONException if the key is missing.
                comparison_image = jsonObject.getString("comparison_image")
                upgraedFlag = jsonObject.getInt("upgrade_flag")
            }
        }

        /**
         * Parses the failure payload as JSON; code "101" sends the user to KitPurchaseActivity and
         * any other failure shows an alert whose OK closes this screen.
         */
        override fun failureResult(result: Any?) {
            super.failureResult(result)
            hideDialog()
            viewBinding.parentCL.visibility = View.GONE

            val mainJsonObject = JSONObject(result.toString())
            val strStatus = mainJsonObject.getString("status")
            if (strStatus.contentEquals("failure")) {
                val landingTitle = intent.getStringExtra("landing_title")
                val jsonData = intent.getStringExtra("json_data")
                if (mainJsonObject.has("code") && mainJsonObject.getString("code")
                        .equals("101", true)
                ) {
                    val intent =
                        Intent(this@MemberShipPlansActivity, KitPurchaseActivity::class.java)
                    // Passes the launching intent's activation params, service id, landing title
                    // and JSON on, so the kit screen can rebuild the same context.
                    intent.putExtra(
                        "service_activation_params", getIntent().getStringExtra(
                            "service_activation_params"
                        )
                    )
                    intent.putExtra("service_id", getIntent().getStringExtra("service_id"))
                    intent.putExtra("from_membership", "1")
                    val plan =
                        getIntent().getParcelableExtra<KitPlan>("plan")
                    intent.putExtra("landing_title", landingTitle)
                    intent.putExtra("json_data", jsonData)
                    // Both branches set the title; the plan extra is forwarded only when the
                    // launching intent had one.
                    if (plan == null) {
                        intent.putExtra("title", landingTitle)
                    } else {
                        intent.putExtra("title", landingTitle)
                        intent.putExtra("plan", plan)
                    }
                    // The request code chosen here decides which onActivityResult branch handles
                    // the kit screen's result.
                    if (common_code == 0) {
                        startActivityForResult(intent, 3001)
                    } else {
                        startActivityForResult(intent, common_code)
                    }
                } else {
                    UIUtility.showAlertDialog(
                        this@MemberShipPlansActivity, "Oops",
                        "Something went wrong...", "OK", "",
                        { dialog, which ->
                            finish()
                        }, null
                    )
                }
            }


        }
    }

    private fun setBitmapFromUrl(
        imageView: ImageView,
        imageUrl: String
    ) {
        // Intentionally empty: no image is loaded.
    }

    /**
     * Checked shows the comparison image and hides the purchase buttons. Unchecked restores the
     * image for planId and sets the button text from setupAmount, replacing any price text chosen
     * by the row logic.
     */
    private fun comparePlans(isChecked: Boolean) {
        if (isChecked) {
            setBitmapFromUrl(
                viewBinding.imgPlans,
                comparison_image
            )
            viewBinding.btnAmountMP.visibility = View.GONE
            viewBinding.llButtons.visibility = View.GONE
        } else {
            setBitmapFromUrl(
                viewBinding.imgPlans,
                membershipPlanList[planId].membershipImage
            )
            val amount =
                getString(R.string.amount_plan_per_year_mp, membershipPlanList[planId].setupAmount.toString())
            viewBinding.btnAmountMP.text = amount
            viewBinding.btnAmountMP.visibility = View.VISIBLE
            viewBinding.llButtons.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the text between the first "v=" and the next "v=", so "watch?v=abc&t=5" yields
     * "abc&t=5"; a URL without "v=" throws IndexOutOfBoundsException. Builds the medium thumbnail
     * address on the YouTube image host.
     */
    private fun getThumbnailFromVideo(videoUrl: String): String {
        val uri = videoUrl.split("v=")[1]
        return "http://img.youtube.com/vi/$uri/mqdefault.jpg"
    }

    /**
     * Skips the landing page and opens the plan list only when the intent's data URI carries a
     * serviceID query parameter.
     */
    private fun redirectIntent(intent: Intent?) {
        var uri: Uri? = null
        if (intent != null && intent.data != null) {
            uri = intent.data
            if (uri!!.getQueryParameter("serviceID") != null) {
                viewBinding.landingLayout.root.visibility = View.GONE
                viewBinding.parentCL.visibility = View.VISIBLE
                setMemberShipPlans()
            }
        }

    }

    /**
     * Can run more than once, from the landing button or from a fallback; each run creates a new
     * list and sends a new request.
     */
    private fun setMemberShipPlans() {
        viewBinding.landingLayout.root.visibility = View.GONE
        viewBinding.parentCL.visibility = View.VISIBLE
        supportActionBar?.title = getString(R.string.membership_plans)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        membershipPlanList = ArrayList()
        common_code = intent.getIntExtra("common_code", 0)
        val extras = intent
        if (extras != null) {
            val b = intent.extras
            // Throws if the intent has no extras at all; discount_price is read only when present,
            // so discountPrice otherwise stays "".
            if (b!!.containsKey("discount_price")) {
                discountPrice = intent.getStringExtra("discount_price")!!
            }
        }
        getMerbershipPlans()
        // This default listener uses planId and upgraedFlag until the list response installs a
        // row-specific listener.
        viewBinding.btnAmountMP.setOnClickListener {
            purchaseMerbershipPlans(planId, upgraedFlag)
        }
        viewBinding.btnComparePlans.setOnClickListener {
            // Checking the switch runs comparePlans through its listener; if it is already
            // checked, no change event fires.
            viewBinding.switchDetailed.isChecked = true
        }

        viewBinding.btnCustomerCareMp.setOnClickListener {
            checkPermission()
        }
        viewBinding.switchDetailed.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->

            comparePlans(isChecked)
        })
    }

    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE permission; in this class it runs only
     * when checkPermission finds the permission granted or onRequestPermissionsResult reports a
     * grant.
     */
    private fun callPhone() {

        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:00012345678")
        callIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(callIntent)
    }

    /**
     * When the permission is missing and a rationale should be shown, nothing happens; otherwise
     * the permission is requested with code 42, which onRequestPermissionsResult checks.
     */
    fun checkPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 42)
            }
        } else {
            callPhone()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityMemberShipPlansBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.landingLayout.btnBuyPlan.setOnClickListener {
            setMemberShipPlans()
        }
        // The redirect path needs both a data URI and a "serviceID" extra.
        if (intent != null) {

            if (intent.data != null) {
                val uri = intent.data
                if (intent.hasExtra("serviceID")) {
                    redirectIntent(intent)

                }
            }

        }
        if (intent != null) {
            // The cast throws if the "service_id" extra is missing.
            serviceID = intent.getStringExtra("service_id") as String
            val b = intent.extras
            // The non-null assertion throws if the intent has no extras.
            if (b!!.containsKey("common_code")) {
                common_code = intent.getIntExtra("common_code", 0)
            }

        }

        // Any exception while building the landing page falls back to showing the plan list
        // directly.
        try {
            showLandingPage()
        } catch (e: Exception) {
            e.printStackTrace()
            viewBinding.landingLayout.root.visibility = View.GONE
            viewBinding.parentCL.visibility = View.VISIBLE
            setMemberShipPlans()
        }

    }

    /**
     * The landing page is used only when json_data parses to a JSON object; blank or missing data,
     * any other JSON value, or a JSONException opens the plan list. Other exceptions, such as a
     * missing title, reach the catch in onCreate.
     */
    private fun showLandingPage() {

        if (intent != null) {
            try {
                val title = intent.getStringExtra("landing_title")
                val jsonData = intent.getStringExtra("json_data")

                if (jsonData != null && !jsonData.isBlank() && jsonData.isNotEmpty()) {
                    val jsoData = JSONTokener(jsonData).nextValue()

                    if (jsoData is JSONObject) {
                        val jsonObject = jsoData as JSONObject
                        showServicesLandingPage(title!!, jsonObject)
                    } else {
                        viewBinding.landingLayout.root.visibility = View.GONE
                        viewBinding.parentCL.visibility = View.VISIBLE
                        setMemberShipPlans()
                    }
                } else {
                    viewBinding.landingLayout.root.visibility = View.GONE
                    viewBinding.parentCL.visibility = View.VISIBLE
                    setMemberShipPlans()
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                viewBinding.landingLayout.root.visibility = View.GONE
                viewBinding.parentCL.visibility = View.VISIBLE
                setMemberShipPlans()
            }
        }
    }

    /**
     * Requires header-banner-type and header-banner-url, since getString throws JSONException when
     * a key is missing; footer-banner-url is optional.
     */
    @Throws(JSONException::class)
    private fun showServicesLandingPage(title: String, jsonObject: JSONObject) {
        var youtubeVideoId = ""

        supportActionBar?.title = title
        var bannerType = jsonObject.getString("header-banner-type")
        val bannerUrl = jsonObject.getString("header-banner-url")
        if (bannerType != "image") {
            viewBinding.landingLayout.imgVideoSymbol.visibility = View.VISIBLE
            // A non-image banner is treated as a video URL; the text after "v=" becomes the id
            // passed to the player.
            youtubeVideoId = jsonObject.getString("header-banner-url").split("v=").toTypedArray()[1]
            val thumnail_image = getThumbnailFromVideo(bannerUrl)
            setBitmapFromUrl(
                viewBinding.landingLayout.imgHeaderBanner,
                thumnail_image
            )
        } else {
            setBitmapFromUrl(
                viewBinding.landingLayout.imgHeaderBanner,
                bannerUrl
            )
        }



        if (jsonObject.has("footer-banner-url")) {
            val footer_banner_url = jsonObject.getString("footer-banner-url")
            setBitmapFromUrl(
                viewBinding.landingLayout.imgFooterBanner,
                footer_banner_url
            )
        }




        // Only this block sets the banner tag that the click listener checks, so the header opens
        // the player only when its type is not "image".
        if (jsonObject.has("header-banner-url")) {
            bannerType = jsonObject.getString("header-banner-type")
            if (bannerType == "image") {
                viewBinding.landingLayout.imgHeaderBanner.tag = "image"
            } else {
                viewBinding.landingLayout.imgHeaderBanner.tag = "video"
            }
            val bannerUrl = jsonObject.getString("header-banner-url")
            if (bannerType != "image") {
                viewBinding.landingLayout.imgVideoSymbol.visibility = View.VISIBLE
                youtubeVideoId =
                    jsonObject.getString("header-banner-url").split("v=").toTypedArray()[1]
                val thumnail_image = getThumbnailFromVideo(bannerUrl)
                setBitmapFromUrl(
                    viewBinding.landingLayout.imgHeaderBanner,
                    thumnail_image,
                )
            } else {
                setBitmapFromUrl(
                    viewBinding.landingLayout.imgHeaderBanner,
                    bannerUrl
                )
            }
        }



        if (jsonObject.has("footer-banner-url")) {
            val footer_banner_url = jsonObject.getString("footer-banner-url")
            setBitmapFromUrl(
                viewBinding.landingLayout.imgFooterBanner,
                footer_banner_url
            )
        }
        viewBinding.landingLayout.btnBuyPlan.text = getString(R.string.upgrade_plan_text)
        viewBinding.landingLayout.txtCustomerCare.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.male_telemarketer,
            0,
            R.drawable.ic_call_red,
            0
        )
        viewBinding.landingLayout.txtCustomerCare.text = setSpannableText(this)
        // A val copy lets the click listener capture the final video id.
        val finalYoutubeVideoId = youtubeVideoId
        viewBinding.landingLayout.imgHeaderBanner.setOnClickListener{
            if (viewBinding.landingLayout.imgHeaderBanner.tag.toString() != "image"){
                val intent = Intent(this, VideoPlayerActivity::class.java)
                intent.putExtra("video_id", finalYoutubeVideoId)
                startActivity(intent)
            }

        }

        // ACTION_DIAL only opens the dialer and needs no permission; a failure such as no dialer
        // app is caught and ignored.
        viewBinding.landingLayout.cvCustomerCare.setOnClickListener {
            try {
                val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:000 1234 5678"))
                startActivity(callIntent)
            } catch (e: Exception) {
            }
        }

    }

    /**
     * The offset is counted from the end, so the string resource can change length without moving
     * the bold range.
     */
    private fun setSpannableText(context: Context): SpannableString {
        val text = context.getString(R.string.call_customare_care)
        val spannable = SpannableString(
            text + "\n000 1234 5678"
        )
        // Bold everything except the 13-character phone number at the end
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannable.length - 13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    /**
     * The home arrow enabled in setMemberShipPlans acts like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog cannot be cancelled by the user, so every path that shows it must reach
     * hideDialog.
     */
    private fun showDialog(message: String) {
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(message)
        progressDialog.show()

    }

    /**
     * Joins the two prices with a space, so "500" and "600" become "500 600"; toString returns
     * only the text.
     */
    private fun getSpannableText(discountPrice: String, actualPrice: String): String {
        val string = "$discountPrice $actualPrice"
        val spannableString = SpannableStringBuilder(string)
        spannableString.setSpan(
            StrikethroughSpan(),
            string.length - actualPrice.length, string.length - 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString.toString()
    }

    /**
     * Wraps the base context with the app's locale manager so strings resolve in the selected
     * language.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(MerchantApp.getLocaleManager().setLocale(base))
    }

    /**
     * Code 42 matches checkPermission; grantResults is empty when the request was interrupted, so
     * its size is checked before index 0.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == 42 && !(grantResults.size == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callPhone()
        }
    }

    /**
     * 3001 and 101 with OK move on to onboarding under code 3002; a cancel from them, or any
     * result from 3002 or common_code, closes this screen with serviceID. Branches are tried in
     * order, so a common_code equal to 3001, 101 or 3002 is handled by the earlier branch, and
     * other result codes do nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3001 && resultCode == RESULT_OK) {
            val intent = Intent(this, DigitalOnBoardingActivity::class.java)
            intent.putExtra("service_name", getIntent().getStringExtra("landing_title"))
            intent.putExtra("service_id", getIntent().getStringExtra("service_id"))
            intent.putExtra("service_activation_params", getIntent().getStringExtra("service_activation_params"))
            startActivityForResult(intent, 3002)
        } else if (requestCode == 3001 && resultCode == RESULT_CANCELED) {
            val intent = Intent()
            intent.putExtra("serviceID", serviceID)
            setResult(RESULT_CANCELED, intent)
            finish()
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            val intent = Intent(this, DigitalOnBoardingActivity::class.java)
            intent.putExtra("service_name", getIntent().getStringExtra("landing_title"))
            intent.putExtra("service_id", getIntent().getStringExtra("service_id"))
            intent.putExtra("service_activation_params", getIntent().getStringExtra("service_activation_params"))
            startActivityForResult(intent, 3002)
        } else if (requestCode == 101 && resultCode == RESULT_CANCELED) {
            val intent = Intent()
            intent.putExtra("serviceID", serviceID)
            setResult(RESULT_CANCELED, intent)
            finish()
        } else if (requestCode == 3002 && resultCode == RESULT_OK) {
            val intent = Intent()
            intent.putExtra("serviceID", serviceID)
            setResult(RESULT_OK, intent)
            finish()
        } else if (requestCode == 3002 && resultCode == RESULT_CANCELED) {
            val intent = Intent()
            intent.putExtra("serviceID", serviceID)
            setResult(RESULT_CANCELED, intent)

            finish()
        } else if (requestCode == common_code && resultCode == RESULT_OK) {
            val intent = Intent()
            intent.putExtra("serviceID", serviceID)
            setResult(RESULT_OK, intent)
            finish()
        } else if (requestCode == common_code && resultCode == RESULT_CANCELED) {
            val intent = Intent()
            intent.putExtra("serviceID", serviceID)
            setResult(RESULT_CANCELED, intent)
            finish()
        }

    }

    /**
     * The request map is kept so it can be sent to the OTP screen, where HashMap travels as a
     * Serializable extra.
     */
    inner class PurchasePlanTask(context: Context, upgraedFlag: Int, hashMap: HashMap<String, String>) : BaseTask(context) {
        val map = hashMap
        /**
         * Shows the server's description as a toast only when the payload's status is "failure";
         * the user stays on the plan list.
         */
        override fun failureResult(result: Any?) {
            super.failureResult(result)
            hideDialog()
            val resObj = JSONObject(result.toString())
            if (resObj.has("status") && resObj.getString("status").equals("failure")) {
                Toast.makeText(this@MemberShipPlansActivity, resObj.getString("description"), Toast.LENGTH_LONG).show()
            }
        }

        @Throws(JSONException::class)
        override fun successResult(response: JSONObject) {
            hideDialog()
            val mainJsonObject = JSONObject(response.toString())
            if (mainJsonObject.has("status") && mainJsonObject.getString("status").equals("success")) {
                // Plan name and price come from index, and upgraedFlag here is the activity's
                // field, because a constructor parameter without val is not visible inside
                // methods.
                val intent = Intent(this@MemberShipPlansActivity, MembershipOTPActivity::class.java)
                intent.putExtra("PlanName", membershipPlanList[index].name)
                intent.putExtra("PlanPrice", membershipPlanList[index].setupAmount.toString())
                intent.putExtra("upgraedFlag", upgraedFlag)
                intent.putExtra("hashmap", map)
                intent.putExtra("service_id", serviceID)
                // Same request-code choice as the kit screen, so onActivityResult routes the OTP
                // result the same way.
                if (common_code == 0) {
                    startActivityForResult(intent, 3001)
                } else {
                    startActivityForResult(intent, common_code)
                }

            } else {
                hideDialog()
            }
        }
    }
}
