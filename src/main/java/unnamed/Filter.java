package unnamed;

/**
 * A device quirk: a behaviour of some devices that the code works around. QuirkRegistry holds the
 * ones that apply.
 */
public interface Filter {
}
