/*
 * Decides whether an image load may still run for a Context. It returns false only when the
 * context is, or directly wraps, an Activity that is finishing or destroyed.
 */
package com.cydeto.yyjapanese.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {
    public static boolean assertValidRequest(Context context) {
        // Activity is itself a ContextWrapper, so this check must come first; otherwise the
        // Activity's base context would be tested instead of the Activity.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        // Application contexts, null and wrappers nested more than one level deep all reach this
        // line and pass.
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        } else {
            return activity.isFinishing() || activity.isDestroyed();
        }
    }

}
