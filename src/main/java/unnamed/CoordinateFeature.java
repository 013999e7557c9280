package unnamed;

/**
 * Quirk of devices whose negative coordinates CoordinateAdjuster shifts.
 */
public final class CoordinateFeature implements Filter {
}
