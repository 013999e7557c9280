/*
 * Reports whether some feature or check is currently turned on.
 */
package unnamed;

public interface ConditionCheck {
    public boolean isEnabled();
}
