/*
 * Distinguishes contact from contactless card reads, matching the listener's two callbacks.
 */
package com.raltevan.sdk.k206;

public enum CardType 
{
    CONTACT,
    CONTACTLESS;
}
