// Stand-in for XXPermissions (not served here): only the members this app calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** @param all true when every requested permission is granted */
    void onGranted(List<String> permissions, boolean all);

    /** @param never true when the system will not ask again for one of them */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
