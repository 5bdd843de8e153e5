// Stand-in for BoomMenu (not served here): only the members this app calls.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;

public abstract class BoomButtonBuilder {
    public abstract BoomButton build(Context context);
}
