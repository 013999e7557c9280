package unnamed;

/**
 * Settings handed to a LogTarget; the targets here take none yet.
 */
public class LogSettings {
}
