/*
 * Checks an author's page, the following and fans lists, the user's own production page and
 * signature editing. fans() and works() compute expected counts from the stored users and works.
 * mine() opens the user's own works tab and returns that fragment's view. After each follow,
 * unfollow or edit, a test waits in two steps: first for the stored user to change on the server,
 * then for the label on screen to match.
 */
package com.cydeto.yyjapanese.ktv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.ktv.me.AttentionAndFansActivity;
import com.cydeto.yyjapanese.ui.ktv.me.AttentionFragment;
import com.cydeto.yyjapanese.ui.ktv.me.FansFragment;
import com.cydeto.yyjapanese.ui.ktv.me.MyLikeWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.me.MyPrivateWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.me.MyProductionFragment;
import com.cydeto.yyjapanese.ui.ktv.me.MyPublicWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.me.SettingSignatureActivity;
import com.cydeto.yyjapanese.ui.ktv.me.TaHomePageActivity;
import com.cydeto.yyjapanese.ui.ktv.me.TaLikeWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.me.TaPublicWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.play.WorksPlayListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The author page, following and fans, my production and the signature. */
public class KtvMeTest extends KtvTest {
    /**
     * Counts stored users whose follows array holds userId, which is what the fans labels and
     * lists are checked against.
     */
    static long fans(String userId) {
        return count("users", u -> has(u, "follows", userId));
    }

    /**
     * Status 1 matches the public works tab and status 0 the private one, as the tabs below use
     * them.
     */
    static long works(String userId, int status) {
        return count("works", w -> w.get("author").getAsString().equals(userId) && w.get("releaseStatus").getAsInt() == status);
    }

    static View mine(KTVHomeActivity ktv) {
        tap(ktv.findViewById(R.id.indicator), "我的作品");
        return fragment(ktv, MyProductionFragment.class).getView();
    }

    @Test
    public void authorPageShowsWorksAndLikesAndFollowToggles() {
        // Opens song sg1's works as phone 13800000005, whose follows are stored under user id
        // 10005.
        WorksPlayListActivity works = KtvWorksTest.songWorks("13800000005");
        RecyclerView rv = list(works.findViewById(android.R.id.content), R.id.recycler_view,
                (int) count("works", w -> w.get("songId").getAsString().equals("sg1") && w.get("releaseStatus").getAsInt() == 1));
        // A row is found by its author's name, and its avatar opens that author's page.
        KtvWorksTest.row(rv, "小林老师").findViewById(R.id.iv_head).performClick();
        TaHomePageActivity ta = AppHost.follow(TaHomePageActivity.class);
        View top = ta.findViewById(android.R.id.content);
        // Fans are counted before following, so the label can then be checked to rise by exactly
        // one.
        long fans = fans("10004");
        AppHost.runUntil(() -> "小林老师".equals(text(top, R.id.tv_name)));
        assertEquals(String.valueOf(fans), text(top, R.id.tv_fans_number));
        assertEquals("日语教师，偶尔唱歌给学生听", text(top, R.id.tv_signature));
        list(fragment(ta, TaPublicWorksListFragment.class).getView(), R.id.recycler_view, (int) works("10004", 1));
        tap(ta.findViewById(R.id.magic_indicator), "喜欢");
        list(fragment(ta, TaLikeWorksListFragment.class).getView(), R.id.recycler_view,
                stored("users", "userId", "10004").getAsJsonArray("likes").size());

        ta.findViewById(R.id.tv_attention_status).performClick();
        // The stored follows change first, then the button text and the fan count follow.
        AppHost.runUntil(() -> has(stored("users", "userId", "10005"), "follows", "10004"));
        AppHost.runUntil(() -> "已关注".equals(text(top, R.id.tv_attention_status)));
        assertEquals(String.valueOf(fans + 1), text(top, R.id.tv_fans_number));
        // The pause lets more than a second of app time pass before the second tap, which
        // unfollows.
        AppHost.run(1100);
        ta.findViewById(R.id.tv_attention_status).performClick();
        AppHost.runUntil(() -> !has(stored("users", "userId", "10005"), "follows", "10004"));
        AppHost.runUntil(() -> "关注".equals(text(top, R.id.tv_attention_status)));
    }

    @Test
    public void followingAndFansListsAndFollowBack() {
        View mine = mine(ktv("13800000001"));
        // me is the stored user 10001, and the size of its follows array is both the expected
        // label and the expected following-list length.
        JsonObject me = stored("users", "userId", "10001");
        AppHost.runUntil(() -> String.valueOf(me.getAsJsonArray("follows").size()).equals(text(mine, R.id.tv_attention_number)));
        mine.findViewById(R.id.ll_attention).performClick();
        AttentionAndFansActivity lists = AppHost.follow(AttentionAndFansActivity.class);
        RecyclerView following = list(fragment(lists, AttentionFragment.class).getView(), R.id.recycler_view, me.getAsJsonArray("follows").size());
        assertTrue(texts(following).contains("富士山下"));
        tap(lists.findViewById(R.id.magic_indicator), "粉丝");
        RecyclerView fans = list(fragment(lists, FansFragment.class).getView(), R.id.recycler_view, (int) fans("10001"));
        // A fan that 10001 does not follow shows "回关", while one followed both ways shows "互相关注".
        View snow = KtvWorksTest.row(fans, "北海道的雪");
        assertEquals("回关", text(snow, R.id.tv_attention_status));
        assertEquals("互相关注", text(KtvWorksTest.row(fans, "富士山下"), R.id.tv_attention_status));
        // Following back adds 10005 to 10001's stored follows, so this fan row is user 10005.
        snow.findViewById(R.id.tv_attention_status).performClick();
        AppHost.runUntil(() -> has(stored("users", "userId", "10001"), "follows", "10005"));
        // The row is looked up again each round, because the list may rebind it after the change.
        AppHost.runUntil(() -> "互相关注".equals(text(KtvWorksTest.row(fans, "北海道的雪"), R.id.tv_attention_status)));
    }

    @Test
    public void myProductionShowsCountsAndTabs() {
        KTVHomeActivity ktv = ktv("13800000001");
        View mine = mine(ktv);
        // The name is awaited first, as it shows the profile has loaded before the counts are
        // read.
        AppHost.runUntil(() -> "樱花酱".equals(text(mine, R.id.tv_name)));
        assertEquals(String.valueOf(fans("10001")), text(mine, R.id.tv_fans_number));
        // A logged-in user never sees the login hint here.
        assertEquals(View.GONE, mine.findViewById(R.id.view_login_hint).getVisibility());
        // Public, private and liked tabs each hold the stored count: works with status 1, works
        // with status 0, and the size of the likes array.
        list(fragment(ktv, MyPublicWorksListFragment.class).getView(), R.id.recycler_view, (int) works("10001", 1));
        tap(mine.findViewById(R.id.magic_indicator), "私密");
        list(fragment(ktv, MyPrivateWorksListFragment.class).getView(), R.id.recycler_view, (int) works("10001", 0));
        tap(mine.findViewById(R.id.magic_indicator), "喜欢");
        list(fragment(ktv, MyLikeWorksListFragment.class).getView(), R.id.recycler_view,
                stored("users", "userId", "10001").getAsJsonArray("likes").size());
    }

    @Test
    public void guestSeesLoginHintOnMyProduction() {
        View mine = mine(ktv(null));
        // A guest sees the hint instead, and its login button starts LoginActivity.
        assertTrue(mine.findViewById(R.id.view_login_hint).isShown());
        mine.findViewById(R.id.tv_login).performClick();
        AppHost.runUntil(() -> LoginActivity.class.getName().equals(AppHost.nextStarted()));
    }

    @Test
    public void signatureEditShowsAndIsStoredButEmptyIsRefused() {
        View mine = mine(ktv("13800000002"));
        // The stored signature shows on the page and is prefilled in the edit field.
        AppHost.runUntil(() -> "周末K歌，工作日背单词".equals(text(mine, R.id.tv_signature)));
        mine.findViewById(R.id.tv_signature).performClick();
        SettingSignatureActivity edit = AppHost.follow(SettingSignatureActivity.class);
        TextView field = edit.findViewById(R.id.et_signature);
        assertEquals("周末K歌，工作日背单词", field.getText().toString());
        // An empty signature is refused with a toast, and the editor stays open.
        field.setText("");
        edit.findViewById(R.id.tv_complete).performClick();
        assertEquals("个性签名不能为空！", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertFalse(edit.isFinishing());
        field.setText("每天唱一首日语歌");
        // A non-empty signature closes the editor, then is stored as the user's introduction and
        // shown on the page.
        edit.findViewById(R.id.tv_complete).performClick();
        assertTrue(edit.isFinishing());
        AppHost.runUntil(() -> "每天唱一首日语歌".equals(stored("users", "userId", "10002").get("introduction").getAsString()));
        AppHost.runUntil(() -> "每天唱一首日语歌".equals(text(mine, R.id.tv_signature)));
    }
}
