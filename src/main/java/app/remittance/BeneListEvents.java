package app.remittance;

import unnamed.BeneListListener;

/**
 * Holds the listener of the beneficiary list on screen, so that code outside the fragment can
 * reach it.
 */
public final class BeneListEvents {
    public static BeneListListener beneListListener;
}
