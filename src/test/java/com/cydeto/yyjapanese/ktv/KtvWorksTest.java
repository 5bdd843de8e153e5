/*
 * UI tests of a song's works list, the works detail player and its comment popups, each entered
 * through the KTV home as a given user or as a guest. Expected counts are read from the server
 * state and compared with what the lists show. Each action is checked both on screen and in the
 * stored records, through stored, count and n. The helpers row, page and pageOf find a
 * RecyclerView row by its text or its adapter position so tests can reach the views inside it.
 */
package com.cydeto.yyjapanese.ktv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.ktv.kjiang.CommentsListPopup;
import com.cydeto.yyjapanese.ui.ktv.kjiang.HotWorksFragment;
import com.cydeto.yyjapanese.ui.ktv.kjiang.KJiangFragment;
import com.cydeto.yyjapanese.ui.ktv.kjiang.PutCommentsPopup;
import com.cydeto.yyjapanese.ui.ktv.me.MyPublicWorksListFragment;
import com.cydeto.yyjapanese.ui.ktv.play.WorksDetailsPlayListActivity;
import com.cydeto.yyjapanese.ui.ktv.play.WorksPlayListActivity;
import com.cydeto.yyjapanese.ui.ktv.record.KTVRecordActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A song's works list, the works detail player and the comments. */
public class KtvWorksTest extends KtvTest {
    static WorksPlayListActivity songWorks(String phone) {
        // Waits for five rows in the KJiang fragment's rv_hot_song list, then opens the first
        // song's works list.
        RecyclerView songs = list(fragment(ktv(phone), KJiangFragment.class).getView(), R.id.rv_hot_song, 5);
        tapRow(songs, 0);
        return AppHost.follow(WorksPlayListActivity.class);
    }

    /** The shown row holding the text (the list scrolled to it). */
    static View row(RecyclerView rv, String text) {
        // A one-element array carries the found row out of the lambda.
        View[] row = new View[1];
        AppHost.runUntil(() -> {
            // Each pass scrolls to positions 0 up to count-1 in turn, running 20 ms after each
            // scroll so the row is laid out, and stops at the first row whose visible texts
            // include the text; runUntil repeats the scan until it succeeds.
            for (int i = 0; i < rv.getAdapter().getItemCount() && row[0] == null; i++) {
                rv.scrollToPosition(i);
                AppHost.run(20);
                RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
                if (h != null && texts(h.itemView).contains(text)) row[0] = h.itemView;
            }
            return row[0] != null;
        });
        return row[0];
    }

    static long n(String opusId, String key) {
        // Reads a numeric field of the work with that opusId. This throws NullPointerException if
        // the work or the field is absent.
        return stored("works", "opusId", opusId).get(key).getAsLong();
    }

    @Test
    public void songWorksFollowLikeShareAndPlayCountReachTheServer() {
        // The counts are read before the screen opens, so the checks below can expect exactly one
        // more.
        long plays = n("op1001", "playCount"), shares = n("op1011", "shareCount");
        WorksPlayListActivity works = songWorks("13800000003");
        assertEquals("桜の道", text(works.getWindow().getDecorView(), R.id.tv_song_name));
        // The expected row count is the number of stored works of song sg1 with releaseStatus 1.
        RecyclerView rv = list(works.findViewById(android.R.id.content), R.id.recycler_view,
                (int) count("works", w -> w.get("songId").getAsString().equals("sg1") && w.get("releaseStatus").getAsInt() == 1));
        // Opening the works list must raise op1001's play count on the server by one.
        AppHost.runUntil(() -> n("op1001", "playCount") == plays + 1);

        // Rows are fetched again with row after each action, because the list can rebind its views
        // when it updates.
        View fuji = row(rv, "富士山下");
        // The like count is taken from the row as text, so the later check expects that number
        // plus one, e.g. "12" becomes "13".
        String likes = text(fuji, R.id.tv_praise_number);
        fuji.findViewById(R.id.tv_attention_status).performClick();
        AppHost.runUntil(() -> "已关注".equals(text(row(rv, "富士山下"), R.id.tv_attention_status)));
        // The follow is checked in the stored record of user 10003, whose follows list must now
        // hold 10002.
        assertTrue(has(stored("users", "userId", "10003"), "follows", "10002"));

        fuji.findViewById(R.id.ll_praise_number).performClick();
        // The like reaches the server as op1011 in user 10003's likes before the row's count is
        // checked.
        AppHost.runUntil(() -> has(stored("users", "userId", "10003"), "likes", "op1011"));
        AppHost.runUntil(() -> String.valueOf(Long.parseLong(likes) + 1).equals(text(row(rv, "富士山下"), R.id.tv_praise_number)));

        row(rv, "富士山下").findViewById(R.id.ll_share_number).performClick();
        // Choosing QQ in the share sheet must raise op1011's stored share count and the row's
        // shown count to shares + 1.
        tap(works.findViewById(android.R.id.content), "QQ");
        AppHost.runUntil(() -> n("op1011", "shareCount") == shares + 1);
        AppHost.runUntil(() -> String.valueOf(shares + 1).equals(text(row(rv, "富士山下"), R.id.tv_share_number)));

        works.findViewById(R.id.tv_ktv).performClick();
        // Only checks that KTVRecordActivity is the next activity started.
        AppHost.runUntil(() -> KTVRecordActivity.class.getName().equals(AppHost.nextStarted()));
    }

    @Test
    public void guestIsSentToLoginToSingLikeOrFollow() {
        WorksPlayListActivity works = songWorks(null);
        RecyclerView rv = list(works.findViewById(android.R.id.content), R.id.recycler_view,
                (int) count("works", w -> w.get("songId").getAsString().equals("sg1") && w.get("releaseStatus").getAsInt() == 1));
        // Each of the three taps must start LoginActivity: the screen's tv_ktv, and the like and
        // follow controls on 樱花酱's row.
        for (int id : new int[]{R.id.tv_ktv, R.id.ll_praise_number, R.id.tv_attention_status}) {
            (id == R.id.tv_ktv ? works.findViewById(id) : row(rv, "樱花酱").findViewById(id)).performClick();
            AppHost.runUntil(() -> LoginActivity.class.getName().equals(AppHost.nextStarted()));
        }
        // After the guest's taps, user 10002's stored likes are checked to hold op1001.
        assertTrue(has(stored("users", "userId", "10002"), "likes", "op1001"));
    }

    @Test
    public void detailPlayerPagesOnAndLoadsTheHotListsNextPage() {
        KTVHomeActivity ktv = ktv(null);
        View hot = fragment(ktv, HotWorksFragment.class).getView();
        // The hot grid's first page holds ten works.
        RecyclerView grid = list(hot, R.id.recycler_view, 10);
        tapRow(grid, 0);
        WorksDetailsPlayListActivity detail = AppHost.follow(WorksDetailsPlayListActivity.class);
        ViewPager2 pager = detail.findViewById(R.id.view_pager2);
        // The detail pager starts with the same ten works as the grid.
        assertEquals(10, pager.getAdapter().getItemCount());
        // Moving to the last of the ten pages must make both the pager and the grid grow to the
        // count of all released works, so paging in the player also fills the hot list.
        pager.setCurrentItem(9);
        long shown = count("works", w -> w.get("releaseStatus").getAsInt() == 1);
        AppHost.runUntil(() -> pager.getAdapter().getItemCount() == shown && grid.getAdapter().getItemCount() == shown);
        pager.setCurrentItem((int) shown - 1);
        // The last page is bound only after the pager reaches it, so it is polled before its song
        // name view is checked.
        AppHost.runUntil(() -> page(detail, (int) shown - 1) != null);
        assertTrue(page(detail, (int) shown - 1).findViewById(R.id.tv_song_name) != null);
    }

    @Test
    public void aRefreshThatEndsWhileAnotherScreenIsOverTheListEndsOnReturn() {
        KTVHomeActivity ktv = ktv(null);
        View hot = fragment(ktv, HotWorksFragment.class).getView();
        list(hot, R.id.recycler_view, 10);
        RefreshLayout refresh = hot.findViewById(R.id.refresh_layout);
        int calls;
        synchronized (AppHost.server()) { // the list's answer waits until the user has opened another screen
            calls = AppHost.server().calls().size();
            // Dragging down from 5 px by the full height starts a refresh, and the state is
            // checked as Refreshing while the lock is still held.
            AppHost.drag((View) refresh, 5, ((View) refresh).getHeight());
            assertEquals(RefreshState.Refreshing, refresh.getState());
            AppHost.cover(ktv, true);
        }
        // Waits until the server logs a new call, then runs 300 ms with the KTV screen still
        // covered. After the cover is removed, the refresh must go back to None.
        AppHost.runUntil(() -> { synchronized (AppHost.server()) { return AppHost.server().calls().size() > calls; } });
        AppHost.run(300);
        AppHost.cover(ktv, false);
        AppHost.runUntil(() -> refresh.getState() == RefreshState.None);
    }

    static View page(WorksDetailsPlayListActivity detail, int position) {
        // ViewPager2's first child is its inner RecyclerView. The method returns null when the
        // position has no bound holder.
        RecyclerView rv = (RecyclerView) ((ViewPager2) detail.findViewById(R.id.view_pager2)).getChildAt(0);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    @Test
    public void ownerMakesAWorkPrivateThenDeletesIt() {
        // The phone 13800000005 belongs to the owner whose works have author 10005.
        KTVHomeActivity ktv = ktv("13800000005");
        tap(ktv.findViewById(R.id.indicator), "我的作品");
        View mine = fragment(ktv, MyPublicWorksListFragment.class).getView();
        // The grid is expected to hold every released work by author 10005.
        RecyclerView grid = list(mine, R.id.recycler_view,
                (int) count("works", w -> w.get("author").getAsString().equals("10005") && w.get("releaseStatus").getAsInt() == 1));
        tapRow(grid, 0);
        WorksDetailsPlayListActivity detail = AppHost.follow(WorksDetailsPlayListActivity.class);
        AppHost.runUntil(() -> page(detail, 0) != null);
        // The first work in the owner's grid is expected to be op1014, titled 夏祭りの夜.
        String opusId = "op1014";
        assertEquals("夏祭りの夜", text(page(detail, 0), R.id.tv_song_name));
        page(detail, 0).findViewById(R.id.tv_works_setting).performClick();
        tap(detail.findViewById(android.R.id.content), "私密·紧自己可见");
        // Making the work private must set its stored releaseStatus to 0.
        AppHost.runUntil(() -> n(opusId, "releaseStatus") == 0);
        page(detail, 0).findViewById(R.id.tv_works_setting).performClick();
        tap(detail.findViewById(android.R.id.content), "删除该作品");
        tap(detail.findViewById(android.R.id.content), "确定删除");
        // Confirming the delete must remove the record, so stored returns null.
        AppHost.runUntil(() -> stored("works", "opusId", opusId) == null);
    }

    @Test
    public void commentsPageAndANewCommentShowsWhileAnEmptyOneCannotBeSent() {
        View content = rainySongWorkPlaying("13800000004");
        // before counts every stored comment on op1003, including those past the first page.
        long before = count("comments", c -> c.get("opusId").getAsString().equals("op1003"));
        pageOf(content, "下雨天最适合唱这首").findViewById(R.id.ll_comments).performClick();
        CommentsListPopup popup = find(content, CommentsListPopup.class, p -> true);
        // The popup's first page shows ten comments.
        RecyclerView comments = list(popup, R.id.recycler_view, 10);
        // Pulls the list up until the adapter holds all before comments.
        loadNextPage(popup.findViewById(R.id.refresh_layout), () -> comments.getAdapter().getItemCount() == before);

        popup.findViewById(R.id.tv_content).performClick();
        PutCommentsPopup input = find(content, PutCommentsPopup.class, p -> true);
        // The send button stays gone while the input is empty.
        assertEquals(View.GONE, input.findViewById(R.id.iv_put).getVisibility());
        ((TextView) input.findViewById(R.id.et_content)).setText("伴奏在哪里下载？");
        input.findViewById(R.id.iv_put).performClick();
        // The server must store exactly one more comment on op1003 before the new text is looked
        // for in the list.
        AppHost.runUntil(() -> count("comments", c -> c.get("opusId").getAsString().equals("op1003")) == before + 1);
        AppHost.runUntil(() -> texts(comments).contains("伴奏在哪里下载？"));
        assertEquals((before + 1) + "条评论", text(popup, R.id.tv_comments_count));
        // Once the comment is sent, the input popup is gone and the list popup's own send button
        // is hidden.
        assertNull(find(content, PutCommentsPopup.class, p -> true));
        assertEquals(View.GONE, popup.findViewById(R.id.iv_put).getVisibility());
    }

    @Test
    public void aNewCommentAddsOneToTheWorksCountWhileLaterPagesAreNotLoaded() {
        View content = rainySongWorkPlaying("13800000004");
        long before = count("comments", c -> c.get("opusId").getAsString().equals("op1003"));
        pageOf(content, "下雨天最适合唱这首").findViewById(R.id.ll_comments).performClick();
        CommentsListPopup popup = find(content, CommentsListPopup.class, p -> true);
        list(popup, R.id.recycler_view, 10);
        // The header shows the full server count even though only the first page is loaded.
        assertEquals(before + "条评论", text(popup, R.id.tv_comments_count));

        popup.findViewById(R.id.tv_content).performClick();
        PutCommentsPopup input = find(content, PutCommentsPopup.class, p -> true);
        ((TextView) input.findViewById(R.id.et_content)).setText("第二段好听");
        input.findViewById(R.id.iv_put).performClick();
        AppHost.runUntil(() -> count("comments", c -> c.get("opusId").getAsString().equals("op1003")) == before + 1);
        // Eleven rows means the first page of ten plus the new comment, while the later pages stay
        // unloaded.
        AppHost.runUntil(() -> ((RecyclerView) popup.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 11);
        // The header count still rises by one, from the server total rather than from the loaded
        // rows.
        assertEquals((before + 1) + "条评论", text(popup, R.id.tv_comments_count));
    }

    /** The works detail player opened on 東京の雨's work from the K chart's hot list, once it shows the work. */
    static View rainySongWorkPlaying(String phone) {
        KTVHomeActivity ktv = ktv(phone);
        // Finds 東京の雨 in the hot list's first page of ten and taps its row.
        row(list(fragment(ktv, HotWorksFragment.class).getView(), R.id.recycler_view, 10), "東京の雨").performClick();
        View content = AppHost.follow(WorksDetailsPlayListActivity.class).findViewById(android.R.id.content);
        // The comment text is waited for, so callers can find the work's page by it.
        AppHost.runUntil(() -> find(content, TextView.class, t -> "下雨天最适合唱这首".contentEquals(t.getText())) != null);
        return content;
    }

    static View pageOf(View content, String text) {
        // Climbs from the matching TextView to the direct child of a RecyclerView, which is the
        // pager page or list row that holds it.
        View v = find(content, TextView.class, t -> text.contentEquals(t.getText()));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
