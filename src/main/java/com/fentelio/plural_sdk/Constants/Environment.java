/*
 * Names the four deployment targets that createRequestForPinePG maps to gateway URLs.
 */
package com.fentelio.plural_sdk.Constants;

public enum Environment {
    DEV, UAT, QA, PROD
}
