package unnamed;

/**
 * Where BeneficiaryAdapter's row actions run: owner leads to the list fragment.
 */
public final class BeneActionHost {
    public final BeneListListener owner;

    public BeneActionHost(BeneListListener owner) {
        this.owner = owner;
    }
}
