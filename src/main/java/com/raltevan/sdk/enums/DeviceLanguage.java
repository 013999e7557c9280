/*
 * Enumerates the two device language values, LANG_ENG and LANG_VIE.
 */
package com.raltevan.sdk.enums;

public enum DeviceLanguage 
{ 
    LANG_ENG,LANG_VIE;
   
}
