/*
 * Drives the kana part of the app through AppHost against the stub server, one phone number per
 * test: each test opens the fifty tab or the learning list, acts as a user would with taps,
 * touches and waits on the main looper, then checks the screens, the sound pool's plays and the
 * stub server's JSON state. Reads and changes of that state hold the server object's monitor, as
 * marks() and learned() show. The helpers build on each other: learningList opens the list that
 * rowAction acts on, and page finds the current fragment of the learning screen.
 */
package com.cydeto.yyjapanese.kana;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.fifty.aievaluation.AiEvaluationActivity;
import com.cydeto.yyjapanese.ui.fifty.learning.FiftyLearningActivity;
import com.cydeto.yyjapanese.ui.fifty.learning.FiftyWordFragment;
import com.cydeto.yyjapanese.ui.fifty.learning.LanguageCompositionActivity;
import com.cydeto.yyjapanese.ui.fifty.learning.LearningListActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.fifty.rememberpractice.RememberPracticeActivity;
import com.cydeto.yyjapanese.ui.share.SharePopup;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The kana dashboard, the learning list, learning a row and the preparation video. */
public class FiftyTest extends KanaTest {
    /**
     * The lock keeps the count from being read while the server thread may be changing the state.
     */
    static int marks() {
        synchronized (AppHost.server()) {
            // The count of entries in the server's "soundMarks" array, against which the
            // dashboard's remaining count is checked.
            return AppHost.server().state().getAsJsonArray("soundMarks").size();
        }
    }

    static LearningListActivity learningList(String phone) {
        MainActivity main = fiftyTab(phone);
        AppHost.click(main, R.id.tv_start_learning);
        // Whatever activity the tap starts is brought up; the cast below throws ClassCastException
        // if it is not the learning list.
        Activity next = AppHost.follow();
        // A slow host can still hand over the guest prompt's login screen from before the login.
        if (next instanceof LoginActivity) next = AppHost.follow();
        LearningListActivity list = (LearningListActivity) next;
        reveal(list.findViewById(R.id.rv_study_list), "あ行");
        return list;
    }

    /** Taps the row, then the n-th button of the menu it opens (0 study, 1 practice, 2 test). */
    static void rowAction(LearningListActivity list, String row, int button) {
        tap(list.findViewById(R.id.rv_study_list), row);
        // The row's menu is read as the application's latest popup, so it must be the one the tap
        // just opened; its content's children are the buttons in order, so the index picks one.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ((android.view.ViewGroup) menu.getContentView()).getChildAt(button).performClick();
    }

    @Test
    public void fiftyTabShowsLearningSituation() {
        MainActivity main = fiftyTab("13700000151");
        // The remaining count must equal the server's mark count with "个" added: with 3 marks on
        // the server the label reads "3个".
        AppHost.runUntil(() -> (marks() + "个").equals(text(main, R.id.tv_remaining_terms_num)));
        // A phone with no learning yet shows zero for today and zero consecutive days.
        assertEquals("0个", text(main, R.id.tv_today_learning_num));
        assertEquals("0天", text(main, R.id.tv_continuous_learning_num));
        // As a main tab, the title bar shows no back view.
        assertEquals(View.GONE, ((com.hjq.bar.TitleBar) main.findViewById(R.id.titleBar)).getLeftView().getVisibility());
    }

    @Test
    public void learningListShowsStagesAndTheTabsFollowTheList() {
        synchronized (AppHost.server()) { // two stages more, so that the list is longer than the screen as a whole course is
            com.google.gson.JsonArray stages = AppHost.server().state().getAsJsonObject("learnProject").getAsJsonArray("stages");
            stages.add(com.google.gson.JsonParser.parseString("{\"name\": \"清音·な行\", \"groups\": [{\"id\": 5, \"name\": \"な行\"}]}"));
            stages.add(com.google.gson.JsonParser.parseString("{\"name\": \"清音·は行\", \"groups\": [{\"id\": 6, \"name\": \"は行\"}]}"));
        }
        LearningListActivity list = learningList("13700000161");
        View tabs = list.findViewById(R.id.magic_indicator);
        RecyclerView rv = list.findViewById(R.id.rv_study_list);
        // containsAll is used because the two added stages may also be among the tabs.
        assertTrue(texts(tabs).containsAll(Arrays.asList("入门准备", "清音·あ行", "清音·か行", "清音·さ行", "清音·た行")));
        assertTrue(texts(rv).containsAll(Arrays.asList("日语的构成", "发音要领", "あ行")));
        assertEquals("入门准备", selectedTab(tabs));

        // Scrolling by the top of the item at position 1 brings that item to the top of the list;
        // the tab stays 入门准备 because that item still belongs to the first stage.
        rv.scrollBy(0, rv.getLayoutManager().findViewByPosition(1).getTop());
        // The short run lets the indicator follow the scroll before the tab is read.
        AppHost.run(50);
        assertEquals("入门准备", selectedTab(tabs));
        // Item 3 belongs to the あ行 stage, so bringing it to the top switches the selected tab.
        rv.scrollBy(0, rv.getLayoutManager().findViewByPosition(3).getTop());
        AppHost.run(50);
        assertEquals("清音·あ行", selectedTab(tabs));

        tap(tabs, "入门准备");
        // The second lets the list's scroll back to the stage finish, after which its first child
        // is adapter position 0.
        AppHost.run(1000);
        assertEquals("入门准备", selectedTab(tabs));
        assertEquals(0, rv.getChildAdapterPosition(rv.getChildAt(0)));

        // Button 1 opens practice and button 2 the test; the started intents carry the row's id, 2
        // for か行 and 1 for あ行.
        rowAction(list, "か行", 1);
        assertEquals("2", started(RememberPracticeActivity.class).getStringExtra("wordIds"));
        rowAction(list, "あ行", 2);
        assertEquals("1", started(AiEvaluationActivity.class).getStringExtra("groupIds"));
    }

    static String selectedTab(View tabs) {
        // The selected tab is told apart only by its text colour; the first tab text in that
        // colour is returned, or null when none has it.
        int selected = RuntimeEnvironment.getApplication().getColor(R.color.cff4d88);
        for (String t : texts(tabs)) if (find(tabs, t).getCurrentTextColor() == selected) return t;
        return null;
    }

    @Test
    public void learningARowRecordsItOnceEveryPageWasShown() {
        String phone = "13700000171";
        LearningListActivity list = learningList(phone);
        rowAction(list, "あ行", 0);
        FiftyLearningActivity learn = AppHost.follow(FiftyLearningActivity.class);
        View tabs = learn.findViewById(R.id.indicator);
        // Waits for the five kana tabs of the row before paging.
        AppHost.runUntil(() -> texts(tabs).equals(Arrays.asList("あ", "い", "う", "え", "お")));
        ViewPager2 pager = learn.findViewById(R.id.vp_word);
        for (String kana : Arrays.asList("い", "う", "え", "お")) {
            FiftyWordFragment page = page(learn);
            // Each page must have started learning before the next tab is tapped, and the server
            // must still not hold group 1 as learned, so nothing is recorded before the last page.
            AppHost.runUntil(() -> page.isLearning);
            assertFalse(learned(phone, "1"));
            tap(tabs, kana);
            // A different fragment being current shows that the pager has moved to the tapped
            // kana.
            AppHost.runUntil(() -> find(tabs, kana) != null && page(learn) != page);
        }
        assertEquals(4, pager.getCurrentItem());
        // With page 4, お, shown, every page has been seen and the server records group 1.
        AppHost.runUntil(() -> learned(phone, "1"));
        // The list behind the learning screen marks the row as learned once the server holds it.
        AppHost.runUntil(() -> list.findViewById(R.id.iv_have_learned).getVisibility() == View.VISIBLE);
        tap(learn, "记忆练习");
        assertEquals("1", started(RememberPracticeActivity.class).getStringExtra("wordIds"));
    }

    static boolean learned(String phone, String group) {
        synchronized (AppHost.server()) {
            // True only when the user's JSON has a "learned" object that contains the group's key.
            return user(phone).has("learned") && user(phone).getAsJsonObject("learned").has(group);
        }
    }

    static FiftyWordFragment page(FiftyLearningActivity learn) {
        ViewPager2 pager = learn.findViewById(R.id.vp_word);
        // ViewPager2's fragment adapter tags each fragment "f" followed by its item id, so this
        // finds the current page's fragment; it is null until that fragment is added.
        return (FiftyWordFragment) learn.getSupportFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the stroke animation is drawn
    public void kanaPageSwitchesScriptPlaysRecordsAndWrites() {
        LearningListActivity list = learningList("13700000172");
        rowAction(list, "さ行", 0);
        FiftyLearningActivity learn = AppHost.follow(FiftyLearningActivity.class);
        AppHost.runUntil(() -> page(learn) != null && page(learn).getView() != null);
        View word = page(learn).getView();
        assertEquals("sa", ((TextView) word.findViewById(R.id.tv_romaji)).getText().toString());
        View stroke = word.findViewById(R.id.lottie_view);
        AppHost.runUntil(() -> drawn(stroke) == 0xFF3366CC); // 平假名, shown first

        // Plays are counted from this point, since the clip may already have played when the page
        // opened.
        int played = AppHost.plays(R.raw.kana_audio_11);
        word.findViewById(R.id.iv_trumpet).performClick();
        assertTrue(((android.graphics.drawable.AnimationDrawable) ((ImageView) word.findViewById(R.id.iv_trumpet)).getDrawable()).isRunning());
        // Each tap on the trumpet must add exactly one play of the さ row's clip after the wait.
        AppHost.run(1200);
        assertEquals(played + 1, AppHost.plays(R.raw.kana_audio_11));
        word.findViewById(R.id.iv_trumpet).performClick();
        AppHost.run(1200);
        assertEquals(played + 2, AppHost.plays(R.raw.kana_audio_11));
        word.findViewById(R.id.tv_katakana).performClick();
        // Choosing katakana darkens its label and greys the hiragana one.
        assertEquals(learn.getColor(R.color.c080808), ((TextView) word.findViewById(R.id.tv_katakana)).getCurrentTextColor());
        assertEquals(learn.getColor(R.color.c666666), ((TextView) word.findViewById(R.id.tv_hiragana)).getCurrentTextColor());
        AppHost.runUntil(() -> drawn(stroke) == 0xFFCC6633); // 片假名 in its own colour

        AppHost.click(learn, R.id.fl_write);
        AppHost.runUntil(() -> learn.findViewById(R.id.iv_facsimile_bg) != null);
        ImageView facsimile = learn.findViewById(R.id.iv_facsimile_bg);
        // The writing board's model follows the chosen script, here katakana.
        assertEquals(R.drawable.kana_katakana_11, shadowOf(facsimile.getDrawable()).getCreatedFromResId());
        View clear = learn.findViewById(R.id.bt_clear);
        // Clear is enabled only while the board holds a stroke: off at first, on after a down and
        // up, off again after clearing.
        assertFalse(clear.isEnabled());
        View board = learn.findViewById(R.id.signatureView);
        board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 30, 30, 0));
        assertTrue(clear.isEnabled());
        clear.performClick();
        assertFalse(clear.isEnabled());
        learn.findViewById(R.id.iv_close).performClick();
        AppHost.run(500);

        // Recording permission is granted before the press so that holding the button records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View record = learn.findViewById(R.id.fl_record), play = learn.findViewById(R.id.fl_play);
        assertFalse(play.isEnabled());
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t, so they form one press held for about 700 ms while
        // the volume view shows.
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        AppHost.runUntil(() -> learn.findViewById(R.id.iv_volume) != null);
        AppHost.run(700);
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 5, 5, 0));
        AppHost.run(100);
        // Play is enabled only once a recording exists, and tapping it switches its background to
        // the playing drawable.
        assertTrue(play.isEnabled());
        play.performClick();
        assertEquals(R.drawable.layer_list_recording_playing_btn, shadowOf(play.getBackground()).getCreatedFromResId());
    }

    /** The centre pixel of what the view draws. */
    static int drawn(View v) {
        // The view must be laid out with a non-zero size, as createBitmap rejects a zero width or
        // height.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b.getPixel(v.getWidth() / 2, v.getHeight() / 2);
    }

    @Test
    public void preparationVideoShowsItsIntroduction() {
        LearningListActivity list = learningList("13700000181");
        tap(list.findViewById(R.id.rv_study_list), "日语的构成");
        LanguageCompositionActivity video = AppHost.follow(LanguageCompositionActivity.class);
        // The video screen fills its title and instructions from the server once loaded, so the
        // test waits for the title first.
        AppHost.runUntil(() -> "标题：日语由什么构成".equals(text(video, R.id.tv_title)));
        assertTrue(text(video, R.id.tv_instructions).startsWith("日语文字由平假名、片假名和汉字组成"));
        assertTrue(texts(video.findViewById(R.id.title_bar)).contains("日语的构成"));
        tap(video, "分享");
        ViewGroup content = video.findViewById(android.R.id.content);
        // The share popup is added as the last child of the content view, which is how its
        // appearance is detected.
        AppHost.runUntil(() -> content.getChildAt(content.getChildCount() - 1) instanceof SharePopup);
    }
}
