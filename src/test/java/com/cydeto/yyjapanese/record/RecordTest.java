/*
 * Drives the karaoke recording flow on Robolectric. openRecorder logs in and walks from the main
 * screen through the hot-song list and works list to the recorder, and readyRecorder grants
 * permissions first, then waits for the record button. Tests tap that button with synthetic touch
 * events, then check the editor it leads to, the permission prompt, deleting a recorded section
 * and a section that cannot be saved. ksong reads a song's sing count from the server state
 * AppHost holds, locking on that server object while reading. Recorded sections are checked as
 * files in the KTV/cache folder under the app's external files path.
 */
package com.cydeto.yyjapanese.record;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.ktv.edit.ProductionEditActivity;
import com.cydeto.yyjapanese.ui.ktv.play.WorksPlayListActivity;
import com.cydeto.yyjapanese.ui.ktv.record.KTVRecordActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Record a song from its works list to the editor. */
public class RecordTest extends AppTest {
    @Test
    public void recordWholeSongGoesToEditorAndCountsTheSong() {
        // Read before recording, so the check afterwards is relative to whatever count earlier
        // tests left; ksong gives -1 if the id is missing.
        long sung = ksong("sg1");
        ProductionEditActivity edit = recordToEditor("13900004801");
        assertEquals(sung + 1, ksong("sg1"));
        // The editor receives the recording as a Serializable extra under "result", and its file
        // path is opened with PLMediaFile to measure the recorded media.
        RecordResult result = (RecordResult) edit.getIntent().getSerializableExtra("result");
        // Expects the file to last 12000 ms, the length this test takes as the whole song.
        assertEquals(12000, new PLMediaFile(result.getFilePath()).getDurationMs());
    }

    @Test
    public void deniedPermissionsAskToOpenSettingsOrLeave() {
        // openRecorder grants nothing, so the recorder has to request permissions itself.
        KTVRecordActivity rec = openRecorder("13900004802");
        // Waits until the request reaches the shadow activity before answering it.
        AppHost.runUntil(() -> shadowOf(rec).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest ask = shadowOf(rec).getLastRequestedPermission();
        // Feeds the request back with its own request code and permissions and a result array of
        // matching length, so the activity's handler runs as if the system dialog had closed.
        rec.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        // The prompt view may be inflated later, so it is checked for null before isShown.
        AppHost.runUntil(() -> rec.findViewById(R.id.tv_desc) != null && rec.findViewById(R.id.tv_desc).isShown());
        assertEquals(rec.getString(R.string.ktv_permission_hit), ((TextView) rec.findViewById(R.id.tv_desc)).getText().toString());
        // tv_left is the prompt's leave choice; after it the activity must be finishing.
        AppHost.click(rec, R.id.tv_left);
        AppHost.runUntil(rec::isFinishing);
    }

    /** A running Choreographer here moves the clock a frame per vsync, so one idle() would sing the whole song while
     * the cover spins; paused, frames follow the clock runUntil moves. */
    @Test
    public void deletingTheOnlySectionGoesBackToStart() {
        // Holds its own permissions already, so recording can start on the first tap.
        KTVRecordActivity rec = readyRecorder("13900004803");
        View bt = rec.findViewById(R.id.bt_record), del = rec.findViewById(R.id.iv_delete_last_section);
        TextView time = rec.findViewById(R.id.tv_record_time);
        ShadowChoreographer.setPaused(true);
        // First tap starts recording; a second tap below pauses it and closes the section.
        tap(bt);
        // Waits for the time label to reach two seconds so the section has recorded content before
        // the pause.
        AppHost.runUntil(() -> "00:02".equals(time.getText().toString()));
        tap(bt); // pause: the section ends
        // The delete-last-section button appears only once a section has ended.
        AppHost.runUntil(del::isShown);
        File cache = new File(PathUtils.getExternalAppFilesPath(), "KTV/cache");
        // One start and pause pair leaves exactly one section file in the cache folder.
        assertEquals(1, cache.list().length);
        // Opens a confirmation whose left button confirms the deletion.
        AppHost.click(rec, R.id.iv_delete_last_section);
        AppHost.click(rec, R.id.tv_left); // 删除
        // The camera switch showing again marks the recorder back in its starting state.
        AppHost.runUntil(() -> rec.findViewById(R.id.iv_switch_camera).isShown());
        assertFalse(del.isShown() || rec.findViewById(R.id.iv_finish).isShown());
        assertEquals("00:00", time.getText().toString());
        // Deleting the section also removes its file from the cache folder.
        assertEquals(0, cache.list().length);
    }

    @Test
    public void aSectionThatCannotBeStoredSaysRecordingFailed() throws java.io.IOException {
        KTVRecordActivity rec = readyRecorder("13900004804");
        View bt = rec.findViewById(R.id.bt_record);
        TextView time = rec.findViewById(R.id.tv_record_time);
        ShadowChoreographer.setPaused(true);
        tap(bt);
        AppHost.runUntil(() -> "00:02".equals(time.getText().toString()));
        File cache = new File(PathUtils.getExternalAppFilesPath(), "KTV/cache");
        // Replaces the sections' folder with a plain file of the same name, so writing the ended
        // section into it fails.
        cache.delete();
        // Recreates the parent folder so createNewFile has somewhere to put the file.
        cache.getParentFile().mkdirs();
        assertTrue(cache.createNewFile()); // a file where the sections' folder goes
        tap(bt); // pause: the section ends, and its file can't be stored
        // PublishTest.toast reads the latest toast text; the test passes once the recorder's error
        // toast appears.
        AppHost.runUntil(() -> "录制出错".equals(PublishTest.toast()));
    }

    /** Logs in, records the first hot song whole and returns the editor it opens. */
    static ProductionEditActivity recordToEditor(String phone) {
        tap(readyRecorder(phone).findViewById(R.id.bt_record)); // countdown, then the song is sung to its end
        return AppHost.follow(ProductionEditActivity.class);
    }

    /** Grants the recorder's permissions and opens it until its record button shows. */
    static KTVRecordActivity readyRecorder(String phone) {
        // Granted on the application shadow before the recorder opens, so it finds recording
        // audio, camera and storage already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        KTVRecordActivity rec = openRecorder(phone);
        // The null check covers the button not yet being inflated.
        AppHost.runUntil(() -> rec.findViewById(R.id.bt_record) != null && rec.findViewById(R.id.bt_record).isShown());
        return rec;
    }

    /** Logs in and opens the recorder of the first hot song from its works list. */
    static KTVRecordActivity openRecorder(String phone) {
        MainActivity main = AppHost.login(phone);
        // cl_right on the main screen opens the karaoke home.
        AppHost.click(main, R.id.cl_right);
        RecyclerView songs = AppHost.follow(KTVHomeActivity.class).findViewById(R.id.rv_hot_song);
        // The hot-song list fills asynchronously, so at least one row must exist before the first
        // is clicked.
        AppHost.runUntil(() -> songs.getChildCount() > 0);
        songs.getChildAt(0).performClick();
        // tv_ktv on the works list opens the recorder for the chosen song.
        AppHost.click(AppHost.follow(WorksPlayListActivity.class), R.id.tv_ktv);
        return AppHost.follow(KTVRecordActivity.class);
    }

    /**
     * Scans the server's "songs" array for the given songId and returns its ksongCount, or -1 when
     * no song matches. The scan holds the server object's lock so it does not overlap other code
     * locking the same object.
     */
    static long ksong(String songId) {
        synchronized (AppHost.server()) {
            for (com.google.gson.JsonElement s : AppHost.server().state().getAsJsonArray("songs"))
                if (songId.equals(s.getAsJsonObject().get("songId").getAsString())) return s.getAsJsonObject().get("ksongCount").getAsLong();
        }
        return -1;
    }

    static void tap(View v) {
        // Dispatched straight to the view, so no hit testing is done. The touch lands at the
        // view's centre, or at its corner if it has not been measured yet (width and height 0).
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }
}
