// Stand-in for the cloud speech-scoring SDK (not served here): only the members this app calls.
package com.stkouyu.listener;

public interface OnPlayListener {
    void onPlayEnd();
}
