/*
 * Camera state snapshot: id, video format, video-loss state and omit state as strings, plus a
 * recording flag.
 */
package com.honeywell.model.details;

/**
 * Troubles and omit state are kept by their enum names.
 */
public class CameraStatus
{
    private String id;
    private String videoFormat;
    private String videoLoss;
    /**
     * A primitive, so a value that was never set reads as false rather than null.
     */
    private boolean recording;
    private String omitState;

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoFormat(String videoFormat) {
        this.videoFormat = videoFormat;
    }

    public void setVideoLoss(String videoLoss) {
        this.videoLoss = videoLoss;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setOmitState(String omitState) {
        this.omitState = omitState;
    }
}
