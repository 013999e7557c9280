package com.dorvovan.oaf.api.terminal;

/**
 * Update firmware and files callback
 *
 */
public interface OnUpdateTerminalListener {
    /**
     * Update the result callback
     *
     * @param respondState update result state
     */
    void onUpdateResult(int respondState);

    /**
     * Progress update callback
     *
     * @param updateProgressEntity {@link UpdateProgressEntity}
     */
    void onUpdateProcess(UpdateProgressEntity updateProgressEntity);
}
