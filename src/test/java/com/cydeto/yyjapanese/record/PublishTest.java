/*
 * Tests publishing a recording from ReleaseWorksActivity, reached through release either from the
 * editor or from a draft opened in the drafts list. publish types the description, taps release,
 * and waits until a work with that description is in the server's works array and the screen has
 * finished. work, toast and get read back the stored work, the last toast and the uploaded bytes.
 * listed then finds the work on the KTV home's public or private tab and waits for its cover to
 * show at the stored image's size.
 */
package com.cydeto.yyjapanese.record;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.me.PersonalInfoTest;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.ktv.edit.DraftManger;
import com.cydeto.yyjapanese.ui.ktv.edit.ProductionEditActivity;
import com.cydeto.yyjapanese.ui.ktv.me.MyPrivateWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.me.MyPublicWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.publish.ReleaseWorksActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish the recording (uploads through the storage stand-in, then the work), from the editor or a draft. */
public class PublishTest extends AppTest {
    @Test
    public void publishUploadsCoverAndVideoSavesToAlbumAndListsTheWork() throws IOException {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // as on a device, a recording decodes to no picture
        ReleaseWorksActivity rel = release(RecordTest.recordToEditor("13900005001"));
        RecordResult r = (RecordResult) rel.getIntent().getSerializableExtra("recordResult");
        ImageView shown = rel.findViewById(R.id.iv_cover_image); // the cover, not an empty area
        AppHost.runUntil(() -> shown.getDrawable() instanceof BitmapDrawable);
        // The pixel at 0,0 must be fully opaque, meaning the screen holds a real cover bitmap
        // rather than a transparent one.
        assertEquals(0xFF, Color.alpha(((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0)));
        byte[] video = Files.readAllBytes(new File(r.getFilePath()).toPath()), cover = Files.readAllBytes(new File(r.getCoverImagePath()).toPath());
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Captures whatever is written to the media store entry whose URI ends in /1 into album,
        // so the saved video's bytes can be compared.
        shadowOf(rel.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        rel.findViewById(R.id.tv_save_photo_album).performClick();
        JsonObject w = publish(rel, "第一次唱日语歌");
        // Public release is status 1 (private is 0 in the next test), and a duration of 12000 is
        // expected for the recording.
        assertEquals(1, w.get("releaseStatus").getAsInt());
        assertEquals(12000, w.get("opusDuration").getAsLong());
        // The video and cover fetched back from their stored URLs must match the local files byte
        // for byte.
        assertArrayEquals(video, get(w.get("video").getAsString()));
        assertArrayEquals(cover, get(w.get("cover").getAsString()));
        assertTrue(toasts().contains("保存成功"));
        // Publishing deletes the local recording file.
        assertFalse(new File(r.getFilePath()).exists());
        ContentValues v = shadowOf(rel.getContentResolver()).getInsertStatements().stream() // the album (media store) entry
                .filter(i -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI.equals(i.getUri())).findFirst().get().getContentValues();
        // The media store entry goes under DCIM. A file with its display name must exist in the
        // DCIM path, and the captured stream must hold the video's bytes.
        assertEquals("DCIM", v.getAsString(MediaStore.Video.Media.RELATIVE_PATH));
        assertTrue(new File(PathUtils.getExternalDcimPath(), v.getAsString(MediaStore.Video.Media.DISPLAY_NAME)).isFile());
        assertArrayEquals(video, album.toByteArray());
        assertEquals(w.get("opusId").getAsString(), listed(mine(), MyPublicWorksListFragment.class).getOpusId());
    }

    @Test
    public void publishPrivatelyFromDraftRemovesTheDraft() throws IOException {
        DraftsTest.saveDraft(RecordTest.recordToEditor("13900005002"));
        ((RecyclerView) DraftsTest.openDrafts("1个作品").findViewById(R.id.rv_drafts_list)).getChildAt(0).performClick();
        ReleaseWorksActivity rel = release(AppHost.follow(ProductionEditActivity.class));
        rel.findViewById(R.id.tv_release_type).performClick();
        ((RecyclerView) DraftsTest.shown(rel, R.id.recycler_view)).getChildAt(1).performClick();
        AppHost.runUntil(() -> "私密·紧自己可见".contentEquals(((TextView) rel.findViewById(R.id.tv_release_type)).getText()));
        JsonObject w = publish(rel, "草稿里的私密歌");
        assertEquals(0, w.get("releaseStatus").getAsInt());
        // Publishing from a draft removes the draft, so the drafts tile disappears, and the work
        // is listed on the 私密 tab.
        assertTrue(DraftManger.getAllKTVDraft().isEmpty());
        KTVHomeActivity ktv = mine();
        AppHost.runUntil(() -> AppHost.find(ktv.findViewById(android.R.id.content), "1个作品") == null);
        AppHost.tap(ktv.findViewById(R.id.magic_indicator), "私密");
        assertEquals(w.get("opusId").getAsString(), listed(ktv, MyPrivateWorksListFragment.class).getOpusId());
    }

    @Test
    public void emptyDescriptionIsRefusedAndUploadFailureShowsMessageAndStays() {
        ReleaseWorksActivity rel = release(RecordTest.recordToEditor("13900005003"));
        // Releasing with an empty description is refused with a toast.
        rel.findViewById(R.id.tv_release).performClick();
        assertEquals("描述不能为空", toast());
        // The endpoint in this system property is swapped for an address that refuses connections
        // and restored in finally, so later steps and tests use the original.
        String storage = System.getProperty("cydeto.oss.endpoint");
        System.setProperty("cydeto.oss.endpoint", "http://127.0.0.1:1/"); // storage unreachable
        try {
            ((TextView) rel.findViewById(R.id.et_description)).setText("上传会失败");
            rel.findViewById(R.id.tv_release).performClick();
            AppHost.runUntil(() -> "文件上传失败".equals(toast()));
        } finally {
            System.setProperty("cydeto.oss.endpoint", storage);
        }
        // After the failed upload the screen stays open and no work is stored. A retry with the
        // endpoint restored then publishes publicly.
        assertFalse(rel.isFinishing());
        assertNull(work("上传会失败"));
        assertEquals(1, publish(rel, "上传会失败").get("releaseStatus").getAsInt());
    }

    static ReleaseWorksActivity release(ProductionEditActivity edit) {
        AppHost.click(edit, R.id.tv_next_step);
        return AppHost.follow(ReleaseWorksActivity.class);
    }

    /** Types the description, taps 发布 and waits for the stand-in to store the work and the screen to close. */
    static JsonObject publish(ReleaseWorksActivity rel, String desc) {
        ((TextView) rel.findViewById(R.id.et_description)).setText(desc);
        rel.findViewById(R.id.tv_release).performClick();
        // Both conditions are needed: the stored work alone does not mean the screen has closed
        // and shown its toast.
        AppHost.runUntil(() -> work(desc) != null && rel.isFinishing());
        assertEquals("作品发布成功", toast());
        return work(desc);
    }

    static JsonObject work(String desc) {
        synchronized (AppHost.server()) {
            for (JsonElement e : AppHost.server().state().getAsJsonArray("works"))
                if (desc.equals(e.getAsJsonObject().get("descriptions").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static List<String> toasts() {
        // Reads each toast's text from the message TextView in its view, in the order the toasts
        // were shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .map(t -> ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString()).collect(Collectors.toList());
    }

    static String toast() {
        List<String> l = toasts();
        // Returns the most recent toast, or null when none has been shown.
        return l.isEmpty() ? null : l.get(l.size() - 1);
    }

    static byte[] get(String url) throws IOException {
        // Fetches the bytes from the URL's stream, so the uploaded content is read back from
        // wherever the work's URL points.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The KTV home left open under the record screens, on 我的作品. */
    static KTVHomeActivity mine() {
        KTVHomeActivity ktv = DraftsTest.running(KTVHomeActivity.class);
        // Taps 我的作品 so that the tab fragments become available to listed.
        AppHost.tap(ktv.findViewById(R.id.indicator), "我的作品");
        return ktv;
    }

    /** The only work listed on the tab, once it lists one and shows its cover at the stored image's size. */
    static Works listed(KTVHomeActivity ktv, Class<? extends Fragment> tab) throws IOException {
        RecyclerView[] rv = new RecyclerView[1];
        // Waits until a fragment of the tab's class has a view whose list holds exactly one item
        // and one laid-out row. A later match replaces an earlier one.
        AppHost.runUntil(() -> {
            for (Fragment f : ktv.getSupportFragmentManager().getFragments())
                if (tab.isInstance(f) && f.getView() != null) rv[0] = f.getView().findViewById(R.id.recycler_view);
            return rv[0] != null && rv[0].getAdapter().getItemCount() == 1 && rv[0].getChildCount() == 1;
        });
        Works w = ((BaseWorksAdapter<?>) rv[0].getAdapter()).getDataList().get(0);
        byte[] cover = get(w.getBackgroundImg());
        // Decodes the cover fetched from its URL. The row's image must then show at that decoded
        // width and height.
        Bitmap stored = BitmapFactory.decodeByteArray(cover, 0, cover.length);
        AppHost.visible(ktv);
        PersonalInfoTest.shows(rv[0].getChildAt(0).findViewById(R.id.iv_image), stored.getWidth(), stored.getHeight());
        return w;
    }
}
