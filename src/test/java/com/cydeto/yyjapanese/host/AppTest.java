package com.cydeto.yyjapanese.host;

import android.Manifest;
import android.os.Environment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import static org.robolectric.Shadows.shadowOf;

/** A test of the app as started from its launcher: each test is one run of the app's process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startProcess() {
        AppHost.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // a device's storage is mounted
        ShadowMediaPlayer.setMediaInfoProvider(AppHost::mediaInfo);
    }

    @After
    public void endProcess() {
        AppHost.endProcess();
    }
}
