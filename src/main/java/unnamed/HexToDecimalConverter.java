/*
 * Parses hex text as an int; "ff" yields "255".
 */
package unnamed;

public  class HexToDecimalConverter implements StringConverter {

    @Override
    public String hexToDecimal(String hex) {
        return String.valueOf(Integer.parseInt(hex, 16));
    }
}
