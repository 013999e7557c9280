package com.selbetix.ubercms_bc_sdk.data;

/**
 * JSON data of the collection server's calls.
 */
public class CollectCashResponseModel {
}
