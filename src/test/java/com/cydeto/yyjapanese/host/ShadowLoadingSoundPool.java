package com.cydeto.yyjapanese.host;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.InputStream;

/**
 * The host's part of loading a clip: Robolectric's pool completes a load only when told. As on a
 * device, a clip loaded from the app's resources completes on the looper after load() returns,
 * successfully when the resource can be opened.
 */
@Implements(SoundPool.class)
public class ShadowLoadingSoundPool extends ShadowSoundPool {
    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int soundId = super.load(context, resId, priority);
        boolean found;
        try (InputStream clip = context.getResources().openRawResource(resId)) {
            found = clip.read() >= 0;
        } catch (Exception e) {
            found = false;
        }
        boolean loaded = found;
        new Handler(Looper.getMainLooper()).post(() -> notifyResourceLoaded(resId, loaded));
        return soundId;
    }
}
