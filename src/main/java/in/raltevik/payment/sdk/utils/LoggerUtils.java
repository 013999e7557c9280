/*
 * Wraps the java.util.logging global logger and maps three type strings to the INFO, WARNING and
 * SEVERE levels. getInstance fills the static LOGGER field that printLog and printLogBoolean write
 * to, so it has to be called first, and checkStatus reports whether that has happened.
 */
package in.raltevik.payment.sdk.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerUtils {

    /**
     * Static, so it is shared by every instance and stays null until some instance calls
     * getInstance.
     */
    private static Logger LOGGER;

    //region =================================================== PUBLIC STATIC LOG TYPE ==========================================

    public String LogTypeError = "error";
    public String LogTypeWarn = "warn";
    public String LogTypeMsg = "msg";

    //endregion

    //region =================================================== GETTER METHODS ==================================================

    public Logger getInstance(){
        LOGGER = Logger.getLogger(Logger.GLOBAL_LOGGER_NAME);
        return LOGGER;
    }

    // check if logger exist or not
    public boolean checkStatus(){
        return LOGGER != null;
    }

    //endregion

    //region =================================================== LOGS =========================================================


    public void printLog(String type, String msg){
        // Types are compared case-sensitively with the instance fields, and a type that matches
        // none of them logs nothing.
        if(type.equals(LogTypeMsg)){
            LOGGER.log(Level.INFO, msg);
        }else if(type.equals(LogTypeWarn)){
            LOGGER.log(Level.WARNING, msg);
        }else if(type.equals(LogTypeError)){
            LOGGER.log(Level.SEVERE, msg);
        }
    }

    //endregion

    //region =========================================== HELPER METHODS ===============================================

    public void printLogBoolean(String type, boolean msg){
        // The type argument is ignored, so the boolean is always logged as text at WARNING.
        LOGGER.log(Level.WARNING, msg+"");
    }

    //endregion
}
