/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dranono.pay1.db.converter;

class DateConverter {
}
