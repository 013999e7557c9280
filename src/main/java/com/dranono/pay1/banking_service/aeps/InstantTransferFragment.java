/*
 * Declares an empty class with no members or behaviour.
 */
package com.dranono.pay1.banking_service.aeps;

public class InstantTransferFragment {
}
