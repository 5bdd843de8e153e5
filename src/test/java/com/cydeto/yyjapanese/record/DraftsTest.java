/*
 * Checks the KTV editor's lyric overlays and sound settings, saving a recording as a draft, and
 * the drafts list's open, select and delete flows. Every test starts from
 * RecordTest.recordToEditor, and the editor is left through one of the two back-hint rows in
 * backHint. Saved drafts are read through DraftManger. Screens still open underneath, such as the
 * KTV home, are found with running. shown and AppHost.runUntil make each step wait for its view,
 * and the 1100 ms runs keep taps outside the one-second repeat-tap window.
 */
package com.cydeto.yyjapanese.record;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.ActivityUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.ktv.KTVDraft;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.ktv.edit.DraftManger;
import com.cydeto.yyjapanese.ui.ktv.edit.ProductionEditActivity;
import com.cydeto.yyjapanese.ui.ktv.me.MyDraftsActivity;
import com.cydeto.yyjapanese.ui.ktv.play.WorksPlayListActivity;
import com.cydeto.yyjapanese.ui.ktv.record.KTVRecordActivity;
import com.hjq.bar.TitleBar;
import com.qiniu.pili.droid.shortvideo.PLTextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Edit the recording and save it as a draft; the drafts list. */
public class DraftsTest extends AppTest {
    /**
     * Each entry is a Japanese line and its Chinese line joined by a newline. lyrics output is
     * compared against this list in this order.
     */
    static final List<String> LYRICS = Arrays.asList("桜の道を歩いてゆく\n走在樱花小路上", "春の風が背中を押す\n春风在背后推着我", "また会える日まで\n直到再次相见的那天");

    @Test
    public void editorShowsLyricsKeepsVolumesAndSavesDraft() {
        ProductionEditActivity edit = RecordTest.recordToEditor("13900004901");
        // The recording's path as handed to the editor, compared later with the path saved in the
        // draft.
        String recording = ((RecordResult) edit.getIntent().getSerializableExtra("result")).getFilePath();
        assertEquals(LYRICS, lyrics(edit, false));
        // runUntil polls until exactly that single line is the visible overlay, so the loop needs
        // the preview to reach every line in LYRICS order.
        for (String line : LYRICS) AppHost.runUntil(() -> Arrays.asList(line).equals(lyrics(edit, true))); // one line at a time, as the preview plays
        AppHost.click(edit, R.id.ll_adjust_sound);
        assertTrue(shown(edit, R.id.tv_adjust_sound_tip).isShown());
        SeekBar voice = shown(edit, R.id.sb_progress_person);
        RecordTest.tap(voice);
        int chosen = voice.getProgress();
        // The tap must move the voice level away from 100, so the later check proves that a
        // changed value was kept.
        assertNotEquals(100, chosen);
        assertTrue(shown(edit, R.id.tv_use_recommend).isShown());
        edit.onBackPressed();
        // Back closes only the sound panel, not the editor. The wait is for its seekbar to leave
        // the view tree.
        AppHost.runUntil(() -> edit.findViewById(R.id.sb_progress_person) == null);
        AppHost.run(1100); // taps within a second are ignored
        AppHost.click(edit, R.id.ll_adjust_sound);
        // Reopening the panel must show the value chosen earlier rather than a reset one.
        assertEquals(chosen, ((SeekBar) shown(edit, R.id.sb_progress_person)).getProgress());
        edit.onBackPressed();
        AppHost.runUntil(() -> edit.findViewById(R.id.sb_progress_person) == null);
        AppHost.run(1100);
        saveDraft(edit);
        List<KTVDraft> drafts = DraftManger.getAllKTVDraft();
        // Exactly one draft must exist, holding the same recording path, a cover that decodes as
        // an image, and song sg1.
        assertEquals(1, drafts.size());
        RecordResult saved = drafts.get(0).getRecordResult();
        assertEquals(recording, saved.getFilePath());
        assertNotNull(BitmapFactory.decodeFile(saved.getCoverImagePath()));
        assertEquals("sg1", drafts.get(0).getSongModel().getSongId());
    }

    @Test
    public void draftOpensInEditorAndIsDeletedFromTheList() {
        saveDraft(RecordTest.recordToEditor("13900004601"));
        String key = DraftManger.getAllKTVDraft().get(0).getDraftKey();
        MyDraftsActivity drafts = openDrafts("1个作品");
        // For one draft, the KTV home's tile reads 1个作品 and the list's title reads 草稿箱(1).
        assertEquals("草稿箱(1)", title(drafts));
        RecyclerView list = drafts.findViewById(R.id.rv_drafts_list);
        list.getChildAt(0).performClick();
        ProductionEditActivity edit = AppHost.follow(ProductionEditActivity.class);
        // Opening a draft finishes the drafts list and passes the draft's key as draftKey.
        assertTrue(drafts.isFinishing());
        assertEquals(key, edit.getIntent().getStringExtra("draftKey"));
        assertEquals(LYRICS, lyrics(edit, false));
        AppHost.click(edit, R.id.iv_back);
        backHint(edit, 0); // 清空内容: leaves, the draft stays

        // The list is opened again because the first one finished when the draft was opened.
        drafts = openDrafts("1个作品");
        list = drafts.findViewById(R.id.rv_drafts_list);
        select(drafts);
        View delete = drafts.findViewById(R.id.tv_delete);
        // Delete stays disabled until something is selected. Select-all enables it, and the
        // confirm dialog names the count.
        assertFalse(delete.isEnabled());
        drafts.findViewById(R.id.ll_all_select_status).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        assertEquals("删除全部1个草稿？", ((TextView) shown(drafts, R.id.tv_title)).getText().toString());
        shown(drafts, R.id.tv_right).performClick();
        // Deleting the last draft finishes the list, and the KTV home's tile then disappears.
        AppHost.runUntil(drafts::isFinishing);
        assertTrue(DraftManger.getAllKTVDraft().isEmpty());
        View me = running(KTVHomeActivity.class).findViewById(android.R.id.content);
        AppHost.runUntil(() -> AppHost.find(me, "1个作品") == null);
    }

    @Test
    public void deletingOneOfTwoDraftsKeepsTheOther() {
        saveDraft(RecordTest.recordToEditor("13900004602"));
        AppHost.run(1100);
        // Destroys the finished screens so they stop reacting to the app's messages during the
        // second recording.
        destroyFinished();
        WorksPlayListActivity works = running(WorksPlayListActivity.class);
        AppHost.click(works, R.id.tv_ktv); // sings the song again
        KTVRecordActivity rec = AppHost.follow(KTVRecordActivity.class);
        AppHost.runUntil(() -> rec.findViewById(R.id.bt_record) != null && rec.findViewById(R.id.bt_record).isShown());
        RecordTest.tap(rec.findViewById(R.id.bt_record));
        saveDraft(AppHost.follow(ProductionEditActivity.class));
        MyDraftsActivity drafts = openDrafts("2个作品");
        RecyclerView list = drafts.findViewById(R.id.rv_drafts_list);
        assertEquals(2, list.getChildCount());
        // With draft 0 recorded as the one to keep, list row 1 is selected, so the dialog counts
        // one draft.
        String kept = DraftManger.getAllKTVDraft().get(0).getDraftKey();
        select(drafts);
        list.getChildAt(1).performClick();
        drafts.findViewById(R.id.tv_delete).performClick();
        assertEquals("删除全部1个草稿？", ((TextView) shown(drafts, R.id.tv_title)).getText().toString());
        shown(drafts, R.id.tv_right).performClick();
        AppHost.runUntil(() -> DraftManger.getAllKTVDraft().size() == 1);
        assertEquals(kept, DraftManger.getAllKTVDraft().get(0).getDraftKey());
        assertEquals("草稿箱(1)", title(drafts));
        // Deleting some of the drafts keeps the list open, leaves select mode and shrinks the list
        // to one row.
        assertFalse(drafts.isFinishing());
        assertFalse(drafts.findViewById(R.id.cl_all_select).isShown());
        AppHost.runUntil(() -> list.getChildCount() == 1);
    }

    /** The editor's lyric lines, or only those shown at the preview's position. */
    static List<String> lyrics(Activity edit, boolean shown) {
        ViewGroup video = edit.findViewById(R.id.rl_container);
        List<String> l = new ArrayList<>();
        // Overlays are the PLTextView children of the video container, collected in child order.
        // With shown set, only the visible ones are taken.
        for (int i = 0; i < video.getChildCount(); i++)
            if (video.getChildAt(i) instanceof PLTextView && (!shown || video.getChildAt(i).isShown())) l.add(((TextView) video.getChildAt(i)).getText().toString());
        return l;
    }

    /** Back, then 存草稿: the editor closes once the draft is stored. */
    static void saveDraft(ProductionEditActivity edit) {
        AppHost.click(edit, R.id.iv_back);
        backHint(edit, 1);
    }

    static void backHint(Activity edit, int row) {
        // Row 0 of the two-row back hint leaves without saving and row 1 saves a draft. The wait
        // covers both rows being laid out, then the editor finishing.
        RecyclerView rows = shown(edit, R.id.recycler_view);
        AppHost.runUntil(() -> rows.getChildCount() == 2);
        rows.getChildAt(row).performClick();
        AppHost.runUntil(edit::isFinishing);
    }

    /** My production on the KTV home (left open under the record screens), then its drafts tile. */
    static MyDraftsActivity openDrafts(String tile) {
        View home = running(KTVHomeActivity.class).findViewById(android.R.id.content);
        // Tabs and tiles are found by their text within the home's content view.
        AppHost.tap(home, "我的作品");
        AppHost.tap(home, tile);
        return AppHost.follow(MyDraftsActivity.class);
    }

    /** A screen still open under the current one (the user goes back to it). */
    static <T extends Activity> T running(Class<T> type) {
        // Returns the first matching activity in ActivityUtils' list and fails the test if none is
        // open.
        for (Activity a : ActivityUtils.getActivityList()) if (type.isInstance(a)) return type.cast(a);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A device destroys the screens that finished (this host leaves them up, still listening to the app's messages). */
    static void destroyFinished() {
        // Calls onDestroy through the instrumentation for each finishing activity.
        for (Activity a : ActivityUtils.getActivityList()) if (a.isFinishing()) InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(a);
    }

    static String title(MyDraftsActivity drafts) {
        return ((TitleBar) drafts.findViewById(R.id.title_bar)).getTitleView().getText().toString();
    }

    /** 选择 on the title bar: select mode. */
    static void select(MyDraftsActivity drafts) {
        AppHost.tap(drafts.findViewById(R.id.title_bar), "选择");
        // Select mode shows the select-all bar. It is asserted here so later steps start from
        // select mode.
        assertTrue(drafts.findViewById(R.id.cl_all_select).isShown());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T shown(Activity a, int id) {
        // Looks up from the decor view, so views anywhere in the window's tree are found. It also
        // waits until the view is shown. The unchecked cast lets callers receive any View subtype.
        AppHost.runUntil(() -> a.getWindow().getDecorView().findViewById(id) != null && a.getWindow().getDecorView().findViewById(id).isShown());
        return (T) a.getWindow().getDecorView().findViewById(id);
    }
}
