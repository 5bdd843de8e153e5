/*
 * Browses the KTV screens through the KtvTest helpers. ktv() opens KTVHomeActivity for a phone, or
 * for a guest when given null. fragment() finds a page's fragment, and list() is handed a list id
 * and the row count it must reach. count() and stored() read the server's JSON state, so each
 * expected row count comes from filtering the stored works, songs or themes, not from a written
 * number. Tabs are switched by tapping their titles in an indicator, after which the new page's
 * fragment is looked up.
 */
package com.cydeto.yyjapanese.ktv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.ktv.kjiang.HotSongListActivity;
import com.cydeto.yyjapanese.ui.ktv.kjiang.HotWorksFragment;
import com.cydeto.yyjapanese.ui.ktv.kjiang.KJiangFragment;
import com.cydeto.yyjapanese.ui.ktv.kjiang.LatestWorksFragment;
import com.cydeto.yyjapanese.ui.ktv.play.FocusPlayListFragment;
import com.cydeto.yyjapanese.ui.ktv.play.WorksPlayListActivity;
import com.cydeto.yyjapanese.ui.ktv.square.SubjectSquareFragment;
import com.cydeto.yyjapanese.ui.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The KTV home, the K chart with its works tabs, the hot song list and the theme square. */
public class KtvBrowseTest extends KtvTest {
    @Test
    public void ktvHomeOpensOnKChartWithTopSongs() {
        KTVHomeActivity ktv = ktv(null);
        // Page 0 of the pager is the K chart.
        assertEquals(0, ((ViewPager2) ktv.findViewById(R.id.vp_ktv)).getCurrentItem());
        View chart = fragment(ktv, KJiangFragment.class).getView();
        // The chart's hot song list is expected to hold five rows.
        RecyclerView songs = list(chart, R.id.rv_hot_song, 5);
        // The top row's first four texts are its rank, its title, its singer and a badge, in that
        // order.
        assertEquals(Arrays.asList("1", "桜の道", "山田花子", "热"), texts(songs.getChildAt(0)).subList(0, 4));
        // Tapping this title in the indicator moves the pager to page 2.
        tap(ktv.findViewById(R.id.indicator), "我的作品");
        assertEquals(2, ((ViewPager2) ktv.findViewById(R.id.vp_ktv)).getCurrentItem());
    }

    @Test
    public void hotAndLatestWorksLoadTheirNextPage() {
        // Released works have releaseStatus 1. More than ten are needed, because each tab first
        // shows ten and must load a second page.
        long shown = count("works", w -> w.get("releaseStatus").getAsInt() == 1);
        assertTrue(shown > 10);
        KTVHomeActivity ktv = ktv(null);
        for (Class<? extends com.cydeto.lib.base.fragment.BaseRefreshFragment<?, ?, ?>> tab : Arrays.asList(HotWorksFragment.class, LatestWorksFragment.class)) {
            // The latest tab sits inside the chart page's own indicator and has to be tapped
            // before its fragment has a view.
            if (tab == LatestWorksFragment.class) tap(fragment(ktv, KJiangFragment.class).getView().findViewById(R.id.indicator), "最新");
            View page = fragment(ktv, tab).getView();
            RecyclerView works = list(page, R.id.recycler_view, 10);
            // loadNextPage pulls up the refresh layout until the adapter holds every released
            // work, for example ten at first and then all of them.
            loadNextPage(page.findViewById(R.id.refresh_layout), () -> works.getAdapter().getItemCount() == shown);
            works.scrollToPosition((int) shown - 1);
            // Scrolling alone does not bind the last row, so the test waits for its holder before
            // reading it.
            AppHost.runUntil(() -> works.findViewHolderForAdapterPosition((int) shown - 1) != null);
            assertFalse(texts(works.findViewHolderForAdapterPosition((int) shown - 1).itemView).get(0).isEmpty());
        }
    }

    @Test
    public void followingTabShowsWorksOfFollowedAuthorsOnly() {
        // The expected count keeps only released works by author 10001, so this phone's following
        // tab must show that author and no other.
        KTVHomeActivity ktv = ktv("13800000005");
        tap(fragment(ktv, KJiangFragment.class).getView().findViewById(R.id.indicator), "关注");
        View page = fragment(ktv, FocusPlayListFragment.class).getView();
        long followed = count("works", w -> w.get("releaseStatus").getAsInt() == 1 && w.get("author").getAsString().equals("10001"));
        RecyclerView works = list(page, R.id.recycler_view, (int) followed);
        assertTrue(texts(works).contains("樱花酱"));
        assertFalse(texts(works).contains("小林老师"));
    }

    @Test
    public void guestFollowingTabShowsLoginHint() {
        KTVHomeActivity ktv = ktv(null);
        tap(fragment(ktv, KJiangFragment.class).getView().findViewById(R.id.indicator), "关注");
        View page = fragment(ktv, FocusPlayListFragment.class).getView();
        // A guest's following tab shows the login hint instead of a list.
        AppHost.runUntil(() -> page.findViewById(R.id.view_login_hint).isShown());
    }

    @Test
    public void viewMoreOpensHotSongListAndASongsWorks() {
        KTVHomeActivity ktv = ktv(null);
        fragment(ktv, KJiangFragment.class).getView().findViewById(R.id.tv_view_more).performClick();
        HotSongListActivity hot = AppHost.follow(HotSongListActivity.class);
        long songs = count("songs", s -> s.get("checkStatus").getAsInt() == 1);
        // The hot song list is expected to hold the checked songs, but at most 20 rows, so a
        // larger catalogue fills only the first page.
        RecyclerView rv = list(hot.findViewById(android.R.id.content), R.id.rv_song_list, (int) Math.min(songs, 20));
        // The second row opens its song's works. The checks that follow expect song sg2's title
        // and its released works.
        tapRow(rv, 1);
        WorksPlayListActivity works = AppHost.follow(WorksPlayListActivity.class);
        assertEquals("夏祭りの夜", text(works.getWindow().getDecorView(), R.id.tv_song_name));
        list(works.findViewById(android.R.id.content), R.id.recycler_view,
                (int) count("works", w -> w.get("releaseStatus").getAsInt() == 1 && w.get("songId").getAsString().equals("sg2")));
    }

    @Test
    public void homeThemeOpensSquareOnThatThemeAndTabsSwitchSongs() {
        // start(null) enters the home tab as a guest.
        MainActivity main = start(null);
        RecyclerView home = main.findViewById(R.id.rv_home);
        // Each round scrolls to the last feed item until the theme text is on screen, because the
        // feed may still be growing.
        AppHost.runUntil(() -> {
            home.scrollToPosition(home.getAdapter().getItemCount() - 1);
            return texts(home).contains("经典日语歌");
        });
        tap(home, "经典日语歌");
        KTVHomeActivity ktv = AppHost.follow(KTVHomeActivity.class);
        assertEquals(1, ((ViewPager2) ktv.findViewById(R.id.vp_ktv)).getCurrentItem());
        View square = fragment(ktv, SubjectSquareFragment.class).getView();
        // The theme list holds every stored theme.
        RecyclerView themes = list(square, R.id.rv_subject_list, (int) count("themes", t -> true));
        RecyclerView songs = square.findViewById(R.id.rv_works_list);
        // The opening theme shows three songs.
        AppHost.runUntil(() -> songs.getAdapter().getItemCount() == 3);
        assertEquals(Arrays.asList("桜の道", "東京の雨", "ふるさとの歌"), songTitles(songs));
        // The third theme swaps in its own three songs. One title appears in both lists, so the
        // check depends on order and on the other titles.
        tapRow(themes, 2);
        assertEquals(Arrays.asList("ふるさとの歌", "星空メロディー", "さよならの駅"), songTitles(songs));
    }

    /**
     * Scrolls to each position and waits for its holder to be bound before reading the title. The
     * first 100 ms wait lets a theme switch reload the adapter. The holder is null if a position
     * is still unbound.
     */
    private static java.util.List<String> songTitles(RecyclerView songs) {
        AppHost.run(100);
        java.util.List<String> l = new java.util.ArrayList<>();
        for (int i = 0; i < songs.getAdapter().getItemCount(); i++) {
            songs.scrollToPosition(i);
            AppHost.run(20);
            l.add(text(songs.findViewHolderForAdapterPosition(i).itemView, R.id.tv_title));
        }
        return l;
    }
}
