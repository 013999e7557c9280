package com.dranono.pay1.di;

/**
 * Marks an activity / fragment injectable.
 */

public interface Injectable {
}
