/*
 * Checks whether the signed-in user still has to accept an agreement, and opens the agreement
 * screen if so. When a user token exists, onCreate asks the server for "getProductDetails" through
 * an inner SmartPayBaseTask subclass. Its success callback parses the reply with Gson into
 * UserData and writes it to the activity's userData field. It then stores the user object in the
 * "bank_details" preferences and opens EAgreementActivity only when the agreement flag is exactly
 * 0.
 */
package com.dranono.pay1.banking_service_two.digi.dpos

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.gson.Gson
import com.dranono.pay1.banking_service.R
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask
import com.dranono.pay1.banking_service_two.digi.mpos.activity.EAgreementActivity
import com.dranono.pay1.banking_service_two.digi.mpos.model.UserData
import com.dranono.pay1.lib.ApplicationPreference
import com.dranono.pay1.lib.Pay1Library
import com.dranono.pay1.ui.base.BaseActivity

import java.util.HashMap

import org.json.JSONObject

class DPOSActivity : BaseActivity() {

    /**
     * Stays null until successResult parses a reply, and only successResult writes it.
     */
    private var userData : UserData? = null

    private fun checkAgreement() {
        // The request carries the app version code as its only parameter; setSessionCheck(true)
        // and setBackground(false) are set before execute is called.
        val bankingListTask = ServiceStatusCheckTask(this, this.getString(R.string.app_name))
        bankingListTask.setSessionCheck(true)
        bankingListTask.setBackground(false)
        bankingListTask.execute("getProductDetails", HashMap<String, String>().apply {
            put("app_version", Pay1Library.getVersionCode())
        })
    }

    /**
     * Declared inner so that successResult can assign the enclosing activity's userData field.
     */
    inner class ServiceStatusCheckTask(context: Context?, tag: String?) :
        SmartPayBaseTask(
            context,
            tag
        ) {

        override fun successResult(`object`: JSONObject) {
            val gson = Gson()
            userData = gson.fromJson(`object`.toString(), UserData::class.java)
            // The user is saved before the flag is checked, so the preference is written whether
            // or not the agreement screen opens.
            ApplicationPreference.with("bank_details").addObject("bankList",userData?.user).save();

            // A missing user or a null flag skips navigation. Only a flag of exactly 0 opens the
            // agreement; a value such as 1 leaves the user on this screen.
            if(userData !=null && userData?.user?.pay1swipeagreementFlag!=null)
            if(userData?.user?.pay1swipeagreementFlag==0L) {
                val intent = Intent(context, EAgreementActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dpos)
        setSupportActionBar(findViewById(R.id.include5))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // An empty token, with length 0, skips the request, so userData stays null and no
        // agreement check happens.
        if (Pay1Library.getUserToken() != null && Pay1Library.getUserToken().length > 0) {
            checkAgreement()
        }
    }
}
