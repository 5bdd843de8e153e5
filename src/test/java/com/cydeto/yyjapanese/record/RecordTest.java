package com.cydeto.yyjapanese.record;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: record a song from its works list to the editor. */
public class RecordTest extends AppTest {
    @Test
    public void recordWholeSongGoesToEditorAndCountsTheSong() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        long sung = ksong("sg1");
        MainActivity main = AppHost.login("13900004801");
        AppHost.click(main, R.id.cl_right);
        RecyclerView songs = AppHost.follow(KTVHomeActivity.class).findViewById(R.id.rv_hot_song);
        AppHost.runUntil(() -> songs.getChildCount() > 0);
        songs.getChildAt(0).performClick();
        AppHost.click(AppHost.follow(WorksPlayListActivity.class), R.id.tv_ktv);
        KTVRecordActivity rec = AppHost.follow(KTVRecordActivity.class);
        AppHost.runUntil(() -> rec.findViewById(R.id.bt_record) != null && rec.findViewById(R.id.bt_record).isShown());
        assertEquals(sung + 1, ksong("sg1"));
        tap(rec.findViewById(R.id.bt_record)); // countdown, then the song is sung to its end
        ProductionEditActivity edit = AppHost.follow(ProductionEditActivity.class);
        RecordResult result = (RecordResult) edit.getIntent().getSerializableExtra("result");
        assertEquals(12000, new PLMediaFile(result.getFilePath()).getDurationMs());
    }

    static long ksong(String songId) {
        synchronized (AppHost.server()) {
            for (com.google.gson.JsonElement s : AppHost.server().state().getAsJsonArray("songs"))
                if (songId.equals(s.getAsJsonObject().get("songId").getAsString())) return s.getAsJsonObject().get("ksongCount").getAsLong();
        }
        return -1;
    }

    static void tap(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
    }
}
