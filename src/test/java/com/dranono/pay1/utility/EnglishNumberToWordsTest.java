package com.dranono.pay1.utility;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class EnglishNumberToWordsTest {

    /** Amounts are spelt with Indian grouping (thousand, lakh, crore); only rupees are spelt. */
    @Test
    public void spellsAmountsWithIndianGrouping() {
        assertEquals("two hundred fifty", EnglishNumberToWords.convert(250));
        assertEquals("one lakh fifty thousand", EnglishNumberToWords.convert(150000));
        assertEquals("two crore five lakh nineteen", EnglishNumberToWords.convert(20500019));
        assertEquals("ninety nine", EnglishNumberToWords.convert(99.75));
    }
}
