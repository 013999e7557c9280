/*
 * Four plain states: success, error, loading and background, carrying no data.
 */
package com.dranono.pay1.model;

public enum Status {
    SUCCESS,
    ERROR,
    LOADING,
    BACKGROUND
}
