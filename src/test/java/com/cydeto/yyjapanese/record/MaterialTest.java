/*
 * Covers uploading a song material from the KTV home's 我的作品 → 上传素材 tab, then listing and deleting
 * it there. materials logs in and returns the resumed fragment, and upload fills in the name
 * fields and opens the theme choice. The cover goes through the picker's result listener, while
 * the audio and lyric files go through choose as document-picker results. After submit, the song
 * is read back from the server's songs array with song, and each uploaded file's stored size is
 * compared through stored.
 */
package com.cydeto.yyjapanese.record;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.ktv.me.MyUploadMaterialFragment;
import com.cydeto.yyjapanese.ui.ktv.me.UploadMaterialActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Upload a song material from my production and list / delete it under my materials. */
public class MaterialTest extends AppTest {
    /** Logs in, opens KTV → 我的作品 → 上传素材 and returns that tab's fragment. */
    static MyUploadMaterialFragment materials(String phone) {
        // cl_right on the main screen opens the KTV home.
        AppHost.click(AppHost.login(phone), R.id.cl_right);
        KTVHomeActivity ktv = AppHost.follow(KTVHomeActivity.class);
        tap(ktv.findViewById(R.id.indicator), "我的作品");
        tap(ktv.findViewById(R.id.magic_indicator), "上传素材");
        Fragment[] f = new Fragment[1];
        AppHost.runUntil(() -> {
            // Polls the KTV home's fragments for a resumed MyUploadMaterialFragment. If more than
            // one matches, the last one found is kept.
            for (Fragment x : ktv.getSupportFragmentManager().getFragments()) if (x instanceof MyUploadMaterialFragment && x.isResumed()) f[0] = x;
            return f[0] != null;
        });
        return (MyUploadMaterialFragment) f[0];
    }

    /** Opens the upload screen from my materials, names the song and its singer, and opens the theme choice. */
    static UploadMaterialActivity upload(MyUploadMaterialFragment mine) {
        mine.getView().findViewById(R.id.tv_upload_material).performClick();
        UploadMaterialActivity up = AppHost.follow(UploadMaterialActivity.class);
        ((TextView) up.findViewById(R.id.et_song_name)).setText("春の歌");
        ((TextView) up.findViewById(R.id.et_song_author_name)).setText("田中");
        up.findViewById(R.id.cl_theme_style).performClick();
        return up;
    }

    static void tap(View root, String text) {
        AppHost.tap(root, text);
        // Runs 50 ms after each tap so the view's response lands before the next step.
        AppHost.run(50);
    }

    /** Taps a form row and hands the file back as the document picker's result. */
    static void choose(Activity a, int row, File f) {
        a.findViewById(row).performClick();
        // Takes the intent the row click started and checks that it opens a document. The file's
        // URI is then returned to the activity as a successful result.
        Intent pick = AppHost.followIntent();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        AppHost.run(50);
    }

    static File file(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    static JsonObject song(String uploader) {
        synchronized (AppHost.server()) {
            for (JsonElement e : AppHost.server().state().getAsJsonArray("songs"))
                if (e.getAsJsonObject().has("uploader") && uploader.equals(e.getAsJsonObject().get("uploader").getAsString())) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    static long stored(JsonObject files, String key) {
        synchronized (AppHost.server()) {
            // The song's files object maps each role to an upload key, and that key names an entry
            // under uploads. Its size is returned, or -1 when the entry has none.
            JsonObject up = AppHost.server().state().getAsJsonObject("uploads").getAsJsonObject(files.get(key).getAsString());
            return up.has("size") ? up.get("size").getAsLong() : -1;
        }
    }

    @Test
    public void materialIsUploadedListedAndDeleted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        MyUploadMaterialFragment mine = materials("13900004701");
        String uid = UserManager.getInstance().getUserId();
        RecyclerView rows = mine.getView().findViewById(R.id.recycler_view);
        UploadMaterialActivity up = upload(mine);
        View themes = DraftsTest.shown(up, R.id.tv_confirm).getRootView();
        // The themes are chosen in the order 治愈系 then 动漫金曲. They show comma-joined in that order,
        // and the later check expects them stored as th3 then th1.
        tap(themes, "治愈系");
        tap(themes, "动漫金曲");
        themes.findViewById(R.id.tv_confirm).performClick();
        AppHost.runUntil(() -> "治愈系,动漫金曲".equals(((TextView) up.findViewById(R.id.tv_theme_style)).getText().toString()));

        File cover = file("cover.png", "png-bytes"), mp3 = file("song.mp3", "#stand-in media duration=180000"),
                bgm = file("bgm.mp3", "#stand-in media duration=180000 bgm"), lrc = file("ja.lrc", "[00:00.00]春の風");
        up.findViewById(R.id.iv_add_cover_image).performClick();
        AppHost.runUntil(() -> String.valueOf(AppHost.nextStarted()).startsWith("com.luck.picture.lib."));
        LocalMedia m = new LocalMedia();
        m.setPath(cover.getPath());
        m.setCompressPath(cover.getPath());
        // The cover is handed over through the picker's static listener, after which the count
        // reads (1/1).
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        assertEquals("(1/1)", ((TextView) up.findViewById(R.id.tv_cover_number)).getText().toString());
        choose(up, R.id.cl_song_original_file, mp3);
        choose(up, R.id.cl_song_accompany_file, bgm);
        // Submit stays disabled with the cover, original and accompaniment chosen, and is enabled
        // only once the Japanese lyric is added.
        assertFalse(up.findViewById(R.id.tv_submit).isEnabled());
        choose(up, R.id.cl_japanese_lyrics, lrc);
        assertEquals("ja.lrc", ((TextView) up.findViewById(R.id.tv_japanese_lyrics)).getText().toString());
        assertTrue(up.findViewById(R.id.tv_submit).isEnabled());
        RecordTest.tap(up.findViewById(R.id.tv_submit));
        AppHost.runUntil(up::isFinishing);
        assertEquals("数据提交成功！", PublishTest.toast());

        JsonObject song = song(uid);
        assertEquals("春の歌", song.get("name").getAsString());
        assertEquals("[\"th3\",\"th1\"]", song.get("themes").toString());
        assertEquals(180000, song.get("songDuration").getAsLong());
        // The asserted duration equals the number written into song.mp3's text, and checkStatus is
        // expected to be 1.
        assertEquals(1, song.get("checkStatus").getAsInt());
        JsonObject files = song.getAsJsonObject("files");
        // Each stored size must equal the local file's length. The Chinese lyric was never chosen,
        // so it must have no key.
        assertEquals(cover.length(), stored(files, "coverImgKey"));
        assertEquals(mp3.length(), stored(files, "audioKey"));
        assertEquals(bgm.length(), stored(files, "accompanimentKey"));
        assertEquals(lrc.length(), stored(files, "lyricJapaneseKey"));
        assertFalse(files.has("lyricChineseKey"));

        AppHost.runUntil(() -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        assertEquals("春の歌", ((TextView) row.findViewById(R.id.tv_song_name)).getText().toString());
        assertEquals("田中", ((TextView) row.findViewById(R.id.tv_singer_name)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.tv_status).getVisibility());
        row.findViewById(R.id.iv_delete).performClick();
        // The confirm dialog's 确定 is found through the hosting activity's decor view.
        tap(mine.requireActivity().getWindow().getDecorView(), "确定");
        // Deletion must remove the song from the server and empty the list.
        AppHost.runUntil(() -> song(uid) == null);
        AppHost.runUntil(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void missingThemeOrWrongFileIsRefusedAndNothingPosted() throws Exception {
        MyUploadMaterialFragment mine = materials("13900004702");
        UploadMaterialActivity up = upload(mine);
        View themes = DraftsTest.shown(up, R.id.tv_confirm).getRootView();
        themes.findViewById(R.id.tv_confirm).performClick();
        // Confirming with no theme is refused with a toast. After 500 ms the theme panel is still
        // up and the theme text is still empty.
        assertEquals("请选择至少一个样式", PublishTest.toast());
        AppHost.run(500);
        assertTrue(themes.findViewById(R.id.tv_confirm).isShown());
        assertEquals("", ((TextView) up.findViewById(R.id.tv_theme_style)).getText().toString());
        choose(up, R.id.cl_song_original_file, file("song.wav", "#stand-in media duration=1000"));
        // A .wav file is refused with a toast asking for mp3.
        assertEquals("请选择mp3格式的文件", PublishTest.toast());
        // The call count taken before submit must be unchanged after it, so the incomplete form
        // sent no request; the screen also stays open.
        int calls = AppHost.server().calls().size();
        RecordTest.tap(up.findViewById(R.id.tv_submit));
        AppHost.run(500);
        assertFalse(up.isFinishing());
        assertEquals(calls, AppHost.server().calls().size());
    }
}
