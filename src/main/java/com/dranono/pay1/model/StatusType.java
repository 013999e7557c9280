/*
 * Package-private integer status codes 0 to 5, compared with parsed status values in
 * ComplaintStatus.
 */
package com.dranono.pay1.model;

public class StatusType {
    static final int PROCESS = 0;
    static final int SUCCESS = 1;
    static final int FAILED = 2;
    static final int REVERSED = 3;
    static final int COMPLAINT_TAKEN = 4;
    static final int COMPLAINT_RESOLVED = 5;
}
