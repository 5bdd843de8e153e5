// Stand-in for the cloud speech-scoring SDK (not served here): only the members this app calls.
package com.stkouyu.listener;

public interface OnRecordListener {
    void onRecordStart();

    /** volume is 0..100. */
    void onRecording(int elapsedMs, int volume);

    void onRecordEnd(String resultJson);
}
