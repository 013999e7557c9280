/*
 * Reads the status/type/description/errorCode envelope of cash collection responses with org.json,
 * whether the response arrives as a string or a Gson JsonElement. isSuccess judges success from
 * the three top-level fields. The getJson methods extract the description or its data and return
 * null on any parse failure. getValidationErrorDialog turns an error response into a dialog,
 * failedCashResponse supplies a ready-made failed envelope, and isValid is a separate whole-string
 * regex check.
 */
package com.melletra.pay1.ui.cashcollection.utility

import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dranono.pay1.lib.UIUtility

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONObject

object CashCollectionAPIResponse {
    @JvmStatic
    val failedCashResponse: JsonElement
        get() {
            // Built fresh on each read. Type false and errorCode 6001 make isSuccess return false
            // even though status says success, and its empty-string data makes getJsonDataAsObject
            // return null.
            val response =
                "{\"status\":\"success\",\"type\":false,\"description\":{\"msg\":\"Something went wrong.\nNetwork Error.\",\"data\":\"\"},\"errorCode\":6001}"
            val gson = Gson()
            return gson.fromJson(response, JsonElement::class.java)
        }

    @JvmStatic
    fun getJsonDataAsObject(cashResponse: String): JSONObject? {
        // The status and type reads require both keys to exist. A missing key, a description or
        // data that is not an object, or invalid JSON throws, and the method returns null.
        try {
            val jsonObject = JSONObject(cashResponse)
            val status = jsonObject.getString("status")
            val type = jsonObject.getBoolean("type")
            val description = jsonObject.getJSONObject("description")
            val data = description.getJSONObject("data")
            return data
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun getJsonDescriptionAsObject(cashResponse: String): JSONObject? {
        try {
            val jsonObject = JSONObject(cashResponse)
            val status = jsonObject.getString("status")
            val type = jsonObject.getBoolean("type")
            return jsonObject.getJSONObject("description")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun getValidationErrorDialog(context: Context, response: String) {
        val jsonObject = JSONObject(response)
        val description = this.getJsonDescriptionAsObject(response)
        val msg = description?.getString("msg")
        val errorCode: Boolean
        // Nothing is shown when errorCode is absent. For 804 the validation messages are joined
        // with no separator, so ["A","B"] gives "AB". An 804 response without validationErrors
        // shows no dialog. Invalid JSON throws here because this parse is not caught.
        if (jsonObject.has("errorCode")) {
            errorCode = jsonObject.getString("errorCode").contentEquals("804")
            if (errorCode) {
                if (description!!.has("validationErrors")) {
                    val errorList: JSONArray = description.getJSONArray("validationErrors")
                    val strBuilder = StringBuilder()
                    val length = errorList.length()
                    for (i in 0 until length) {
                        strBuilder.append(errorList.getString(i))
                    }
                    UIUtility.showErrorDialgo(
                        context,
                        "Error",
                        strBuilder.toString()
                    )
                }
            } else {
                UIUtility.showErrorDialgo(context, "Error", msg)
            }
        }
    }

    @JvmStatic
    fun isSuccess(cashResponse: JsonElement): Boolean {
        return try {
            val jsonObject = JSONObject(cashResponse.toString())
            val status = jsonObject.getString("status")
            val type = jsonObject.getBoolean("type")
            val errorCode = jsonObject.getInt("errorCode")
            // All three conditions must hold: status "SUCCESS", type true and errorCode 0 gives
            // true. Any missing key gives false through the catch.
            type && errorCode == 0 && status.equals("success", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun getJsonDataAsArray(cashResponse: String): JSONArray? {
        try {
            val jsonObject = JSONObject(cashResponse)
            val status = jsonObject.getString("status")
            val type = jsonObject.getBoolean("type")
            val description = jsonObject.getJSONObject("description")
            return description.getJSONArray("data")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * matches() requires the whole input to match, not just a substring. The pattern is compiled
     * on every call, and an invalid regex throws.
     */
    fun isValid(regex: String, inputText: String): Boolean {
        return Pattern.compile(regex).matcher(inputText).matches()
    }
}
