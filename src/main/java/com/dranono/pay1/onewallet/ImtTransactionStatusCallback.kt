/*
 * Shows and refreshes the outcome of a money-transfer request inside an already open status
 * dialog, answering each status-check call made by the home activity. An imt_status of 1 turns the
 * dialog into the success view and 2 into the failure view. Any other value schedules the next
 * check on the activity's imtHandler, using the next delay in callInterval. When the delays run
 * out, the pending view is shown instead. Each new check is expected to build a fresh callback
 * carrying the next index, so the polling chain goes on only while the dialog stays visible.
 */
package com.dranono.pay1.onewallet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import com.google.gson.JsonElement
import com.dranono.pay1.R
import com.dranono.pay1.databinding.DialogImtTransactionStatusBinding
import com.dranono.pay1.lib.UIUtility
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds one polling step: intervalIndex is the position in callInterval (delays in seconds) that
 * led to this call, and imtId is passed unchanged to the next check.
 */
class ImtTransactionStatusCallback(
    private val dialog: Dialog,
    private val activity: OneWalletHomeActivity,
    private val binding: DialogImtTransactionStatusBinding,
    private val intervalIndex: Int,
    private val callInterval: JSONArray,
    private val imtId: String
): Callback<JsonElement>
{
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        // A late failure after the user closed the dialog is ignored; otherwise the alert's OK
        // button also closes the status dialog.
        if(dialog.isShowing)
        {
            try
            {
                UIUtility.showAlertDialog(activity.mContext, "Alert",activity.getString(R.string.something_went_wrong),activity.mContext.getString(R.string.ok),null,
                    DialogInterface.OnClickListener { _, _ -> dialog.dismiss() }, null)
            }catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
    }

    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
        try {
            // Returning here once the dialog is dismissed is what ends the polling loop, since no
            // further postDelayed is made.
            if(!dialog.isShowing)
                return
            if (response.isSuccessful()) {
                // The Gson body is turned back into text and parsed again with org.json; a null
                // body or bad JSON throws into the outer catch and leaves the dialog unchanged.
                val responseData = JSONObject(response.body().toString())
                if (responseData.has("status")) {
                    if (responseData.getString("status").equals("success", true)) {
                        // A missing imt_status throws here, so the outer catch skips every UI
                        // update for this response.
                        val imt_status = responseData.getInt("imt_status")
                        if(imt_status == 1)
                        {
                            // Success view: the note is hidden and the reference number is shown,
                            // with optString giving an empty field if rrn is absent.
                            binding.noteContainer.visibility = View.GONE
                            binding.rrnContainer.visibility = View.VISIBLE
                            binding.rrn.text = responseData.optString("rrn")
                            binding.title.text = "Request has been sent"
                            binding.checkLater.text = "OK"
                            binding.iconSuccess.visibility = View.VISIBLE
                            binding.message.text = responseData.getString("description")
                            binding.message.visibility = View.VISIBLE
                            binding.statusContainer.visibility = View.GONE
                            return@onResponse;

                        }
                        else if(imt_status == 2)
                        {
                            // Failure view: the note area is shown with the server's note, and the
                            // status area is hidden as in the success case.
                            binding.noteContainer.visibility = View.VISIBLE
                            binding.iconFailed.visibility = View.VISIBLE
                            binding.note.text = responseData.optString("note")
                            binding.title.text = "Request Failed!"
                            binding.checkLater.text = "OK"
                            binding.message.text = responseData.getString("description")
                            binding.message.visibility = View.VISIBLE
                            binding.statusContainer.visibility = View.GONE
                            return@onResponse;

                        }
                        // Poll again after the next interval; once the intervals run out, show the pending state
                        try
                        {

                            // Example: callInterval [5,10,15] and intervalIndex 0 gives index 1,
                            // so the next check runs after 10 × 1000 = 10000 ms; with
                            // intervalIndex 2, getInt(3) throws and the pending view below is
                            // used.
                            var index = intervalIndex + 1;
                            var handler: Handler = activity.imtHandler
                            handler.postDelayed({
                                activity.imtTransactionStatusCheck(dialog, binding, imtId, callInterval, index);
                            }, callInterval.getInt(index)*1000L)

                        }catch (e:Exception)
                        {
                            // Reached only when scheduling fails, which happens mainly when index
                            // is past the end of callInterval; polling then stops and the dialog
                            // shows pending.
                            try
                            {
                                binding.title.text = "Request Pending!"
                                binding.iconPending.visibility = View.VISIBLE
                                binding.message.text = responseData.getString("description")
                                binding.message.visibility = View.VISIBLE
                                binding.statusContainer.visibility = View.GONE
                                return@onResponse;
                            }catch (e:Exception)
                            {
                                e.printStackTrace()
                            }
                        }

                    }
                    else
                    {
                        // A non-success status shows the server description in an alert, and OK
                        // also closes the status dialog.
                        UIUtility.showAlertDialog(activity.mContext, "Alert",responseData.getString("description"),activity.mContext.getString(R.string.ok),null,
                            DialogInterface.OnClickListener { _, _ -> dialog.dismiss() }, null)
                    }
                }
            }

        }catch (e:Exception)
        {
            // Any parsing or missing-key error is only logged; the dialog keeps its previous
            // content.
            e.printStackTrace()
        }
    }
}
