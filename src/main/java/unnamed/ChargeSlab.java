package unnamed;

/**
 * One row of the cash deposit charges: an amount range such as "100-1000" and its charge.
 */
public final class ChargeSlab {
    public String range;
    public String charge;
}
