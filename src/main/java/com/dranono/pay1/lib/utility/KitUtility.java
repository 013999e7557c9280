/*
 * Static checks that read a profile JSONObject whose "service_info" object maps service ids to
 * per-service entries. The string flags in one entry ("registration_type", "service_flag", "kit",
 * "rekyc_flag", "show_popup", "trial_flag") become booleans, an inactive message or a KitPlan.
 * Nothing is cached, and every call reads the object it is passed. A missing key throws inside the
 * try and falls back to false or null. Most methods also report the exception through
 * CrashlyticsUtility.logException. Methods that first check has(serv_id) return false for an
 * unknown service without throwing.
 */
package com.dranono.pay1.lib.utility;

import com.google.gson.Gson;
import com.dranono.pay1.lib.entity.KitPlan;

import org.json.JSONException;
import org.json.JSONObject;

public class KitUtility {
    /**
     * True only when the entry has "kit" equal to "0" and "registration_type" equal to "2".
     * "registration_type" is read first, so an entry without it throws, is logged, and returns
     * false.
     */
    public static boolean contactCCforKit(JSONObject profilObj, String service_id) {
        try {
            JSONObject service = profilObj.getJSONObject("service_info").getJSONObject(service_id);
            String registration_type = service.getString("registration_type");
            return service.has("kit") && registration_type.equals("2") && service.getString("kit").equals("0");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the service's "message", or null if the service id is absent or anything fails.
     * Failures here are not sent to Crashlytics.
     */
    public static String getInactiveMessage(JSONObject profilObj, String service_id) {
        try {
            if(profilObj.getJSONObject("service_info").has(service_id)) {
                return profilObj.getJSONObject("service_info").getJSONObject(service_id).getString("message");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A plan is read only when "kit" is present, not JSON null and equal to "1". The "plan" value
     * is turned back into JSON text with toString and mapped onto KitPlan by Gson. A Gson parse
     * error is not a JSONException, so this catch does not handle it.
     */
    public static KitPlan getPlan(JSONObject profilObj, String service_id) {
        KitPlan kitPlan = null;
        try {
            JSONObject service = profilObj.getJSONObject("service_info").getJSONObject(service_id);
            if(service.has("kit") && !service.isNull("kit") && service.getString("kit").equals("1")) {
                String plan = profilObj.getJSONObject("service_info").getJSONObject(service_id).get("plan").toString();
                kitPlan = new Gson().fromJson(plan,KitPlan.class);
                return kitPlan;
            }
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A "registration_type" of "1" makes the service active whatever its "service_flag" is.
     * Otherwise "service_flag" must equal "1", ignoring case.
     */
    public static boolean isActive(JSONObject profilObj, String serv_id) {
        try {
            JSONObject serviceInfos = profilObj.getJSONObject("service_info");
            if(!serviceInfos.has(serv_id)) {
                return false;
            }
            JSONObject service = serviceInfos.getJSONObject(serv_id);
            if (service.has("registration_type")) {
                if (service.getString("registration_type").equals("1")) {
                    return true;
                }
            }
            return service.has("service_flag") && !service.getString("service_flag").isEmpty() && service.getString("service_flag").equalsIgnoreCase("1");
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtility.logException(e);
        }
        return false;
    }

    /**
     * Flags "4", "6" and "7" count as in process. isDocInProcessBYPay1 applies the same test.
     */
    public static boolean isDocInProcess(JSONObject profilObj, String serv_id) {
        try {
            String service_flag = profilObj.getJSONObject("service_info").getJSONObject(serv_id).getString("service_flag");
            return service_flag.equals("4") || service_flag.equals("6") || service_flag.equals("7");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isDocInProcessBYPay1(JSONObject profilObj, String serv_id) {
        try {
            String service_flag = profilObj.getJSONObject("service_info").getJSONObject(serv_id).getString("service_flag");
            return service_flag.equals("4") || service_flag.equals("6") || service_flag.equals("7");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True only for flag "6". isDocProcessedByVendor gives the same answer.
     */
    public static boolean isDocInProcessByVendor(JSONObject profilObj, String serv_id) {
        try {
            String service_flag = profilObj.getJSONObject("service_info").getJSONObject(serv_id).getString("service_flag");
            return service_flag.equals("6");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isDocProcessedByVendor(JSONObject profilObj, String serv_id) {
        try {
            String service_flag = profilObj.getJSONObject("service_info").getJSONObject(serv_id).getString("service_flag");
            return service_flag.equals("6");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
       return false;
    }

    /**
     * Only "registration_type" "2" can need a kit. It needs one when "kit" is missing, null or
     * anything but "1". For example, kit "0" gives true, kit "1" gives false, and registration "1"
     * gives false.
     */
    public static boolean isKitRequired(JSONObject profilObj, String serv_id) {
        try {
            JSONObject service = profilObj.getJSONObject("service_info").getJSONObject(serv_id);
            if(service.getString("registration_type").equals("2")) return service.isNull("kit") || !service.getString("kit").equals("1");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Flags "0" and "2" are treated as manual deactivation.
     */
    public static boolean isManualDeactivation(JSONObject profilObj, String serv_id) {
        try {
            String service_flag = profilObj.getJSONObject("service_info").getJSONObject(serv_id).getString("service_flag");
            return service_flag.equals("0") || service_flag.equals("2");
        } catch (JSONException e) {
            CrashlyticsUtility.logException(e);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Any "rekyc_flag" other than "0" counts. A missing flag or service gives false, and errors
     * are not logged.
     */
    public static boolean isRekyc(JSONObject profilObj, String serv_id) {
        try {
            JSONObject serviceInfos = profilObj.getJSONObject("service_info");
            if(!serviceInfos.has(serv_id)) {
                return false;
            }
            JSONObject service = serviceInfos.getJSONObject(serv_id);
            return service.has("rekyc_flag") && !service.getString("rekyc_flag").equals("0");
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only a "show_popup" value of exactly "1" shows the popup.
     */
    public static boolean isShowPopUp(JSONObject profilObj, String serv_id) {
        try {
            JSONObject serviceInfos = profilObj.getJSONObject("service_info");
            if(!serviceInfos.has(serv_id)) {
                return false;
            }
            JSONObject service = serviceInfos.getJSONObject(serv_id);
            return service.has("show_popup") && service.getString("show_popup").equals("1");
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Any "trial_flag" other than "0" counts as step-up. A missing flag gives false.
     */
    public static boolean isStepUp(JSONObject profilObj, String serv_id) {
        try {
            JSONObject serviceInfos = profilObj.getJSONObject("service_info");
            if(!serviceInfos.has(serv_id)) {
                return false;
            }
            JSONObject service = serviceInfos.getJSONObject(serv_id);
            return service.has("trial_flag") && !service.getString("trial_flag").equals("0");
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * True when "service_flag" is missing or null and "registration_type" is "2" or "3", or when
     * "service_flag" is "3" or "5". If "service_flag" is missing and the type is, say, "1", the
     * first clause is false and getString("service_flag") throws, so the result is logged and
     * false.
     */
    public static boolean needRegistration(JSONObject profilObj, String serv_id) {
        try {
            JSONObject serviceInfos = profilObj.getJSONObject("service_info");
            if(!serviceInfos.has(serv_id)) {
                return false;
            }
            JSONObject service = serviceInfos.getJSONObject(serv_id);
            String registration_type = service.getString("registration_type");
            return (service.isNull("service_flag") && (registration_type.equals("3") || registration_type.equals("2"))) || service.getString("service_flag").equals("3") || service.getString("service_flag").equals("5");
        }catch (Exception e){
            e.printStackTrace();
            CrashlyticsUtility.logException(e);
        }
        return false;
    }
}
