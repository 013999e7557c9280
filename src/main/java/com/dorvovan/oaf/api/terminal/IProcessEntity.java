package com.dorvovan.oaf.api.terminal;

/**
 * Update progress
 *
 */
public interface IProcessEntity {
    /**
     * Update progress
     *
     * @param updateProgressEntity current progress and state
     */
    void updateProgress(UpdateProgressEntity updateProgressEntity);
}
