package oaf.datahub.transfer;

/**
 * Triggers an action.
 */
public interface Trigger {
    /**
     *  Fires the action.
     */
    public void fire();
}
