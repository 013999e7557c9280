package com.dranono.pay1.banking_service.aeps;

/**
 * The calendar-day comparator of com.dranono.pay1.ui.aeps under the name this package's reports
 * use.
 */
public class TimeIgnoringComparator extends com.dranono.pay1.ui.aeps.TimeIgnoringComparator {
}
