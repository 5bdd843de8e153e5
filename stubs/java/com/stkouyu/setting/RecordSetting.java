// Stand-in for the cloud speech-scoring SDK (not served here): only the members this app calls.
package com.stkouyu.setting;

public class RecordSetting {
    private final String coreType;
    private final String refText;
    private boolean needAttachAudioUrlInResult;
    private boolean needSoundIntensity;

    public RecordSetting(String coreType, String refText) {
        this.coreType = coreType;
        this.refText = refText;
    }

    public String getCoreType() {
        return coreType;
    }

    public String getRefText() {
        return refText;
    }

    public boolean isNeedAttachAudioUrlInResult() {
        return needAttachAudioUrlInResult;
    }

    public void setNeedAttachAudioUrlInResult(boolean need) {
        this.needAttachAudioUrlInResult = need;
    }

    public boolean isNeedSoundIntensity() {
        return needSoundIntensity;
    }

    public void setNeedSoundIntensity(boolean need) {
        this.needSoundIntensity = need;
    }

    /** Accepted: the stand-in always scores locally. */
    public void setCoreProvideType(String type) {
    }
}
