// Stand-in for the cloud speech-scoring SDK (not served here): only the members this app calls.
package com.stkouyu.setting;

import android.content.Context;

public class EngineSetting {
    private static EngineSetting instance;

    public static synchronized EngineSetting getInstance(Context context) {
        if (instance == null) instance = new EngineSetting();
        return instance;
    }
}
