/*
 * Carries second-track data as a string; neither constructor sets the status, so it is whatever
 * the parent's no-argument constructor leaves.
 */
package com.dorvovan.oaf.api.iccard;

import com.dorvovan.oaf.api.common.StatusEntity;

public class IcTrackInfoEntity extends StatusEntity {
    /**
     * 二磁道信息
     */
    public String track;


    public String getTrack() {
        return track;
    }

    public void setTrack(String track) {
        this.track = track;
    }

    public IcTrackInfoEntity() {
    }

    public IcTrackInfoEntity(String track) {
        this.track = track;
    }
}
