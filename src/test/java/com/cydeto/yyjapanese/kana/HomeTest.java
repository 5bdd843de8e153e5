/*
 * Drives the home tab of MainActivity through the KanaTest helpers: start() enters as a guest,
 * login() enters as a given phone, and reveal and tap find rows by their text while scrolling the
 * nested lists. Tests either wait on the UI with AppHost.runUntil or read intents with started(),
 * which skips any other activities launched first. One test changes the server's JSON state under
 * a lock on AppHost.server() and puts it back in a finally block, so later tests see the original
 * data.
 */
package com.cydeto.yyjapanese.kana;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.account.login.LoginActivity;
import com.cydeto.yyjapanese.ui.fifty.FiftyActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.SceneDialogueActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc.RoleDescActivity;
import com.cydeto.yyjapanese.ui.ktv.KTVHomeActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home tab's feed and its cards, banner, dialogues and songs. */
public class HomeTest extends KanaTest {
    @Test
    public void homeFeedShowsDialoguesAndSongsAndRefreshes() {
        MainActivity main = start();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // reveal scrolls every list under the home list until each text shows, so the nested
        // dialogue and song lists are bound before their adapters are counted.
        for (String t : Arrays.asList("便利店结账", "办理登机手续", "点餐", "412", "动漫金曲", "经典日语歌")) reveal(home, t);
        RecyclerView dialogues = main.findViewById(R.id.rv_dialogue_exercise), songs = main.findViewById(R.id.rv_song);
        assertEquals(3, dialogues.getAdapter().getItemCount());
        assertEquals(2, songs.getAdapter().getItemCount());

        // Mutating this stored object changes what the server returns on the feed's next request.
        JsonObject d2 = AppHost.server().state().getAsJsonArray("dialogues").get(1).getAsJsonObject();
        // Locks on the server object, as user() does, because the app's requests read the same
        // state.
        synchronized (AppHost.server()) {
            d2.addProperty("home", true);
        }
        // The finally block clears the flag even if an assertion fails, so other tests still see
        // three dialogues.
        try {
            home.scrollToPosition(0);
            ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
            // The new dialogue's text can only appear after the refresh has reloaded the feed.
            reveal(home, "通过安检");
            // The three shown before plus the one just flagged gives 4.
            assertEquals(4, dialogues.getAdapter().getItemCount());
        } finally {
            synchronized (AppHost.server()) {
                d2.addProperty("home", false);
            }
        }
    }

    @Test
    public void progressCardShowsLearningAndOpensKana() {
        // Needs a logged-in phone, since gatedCardsAskToLogInFirst shows this same card sending a
        // guest to login.
        MainActivity main = login("13700000111");
        View home = main.findViewById(R.id.rv_home);
        // The current-study label is filled only once the progress data has arrived, so the bar is
        // read after that.
        AppHost.runUntil(() -> "清音·あ行".equals(text(main, R.id.tv_current_study)));
        QMUIProgressBar progress = main.findViewById(R.id.progress);
        // The bar's maximum is the FiftyTest.marks() total, and this phone starts at 0.
        assertEquals(FiftyTest.marks(), progress.getMaxValue());
        assertEquals(0, progress.getProgress());
        main.findViewById(R.id.cl_left).performClick();
        FiftyActivity fifty = AppHost.follow(FiftyActivity.class);
        // With nothing learned, the remaining count on FiftyActivity equals that same total plus a
        // unit suffix.
        AppHost.runUntil(() -> (FiftyTest.marks() + "个").equals(text(fifty, R.id.tv_remaining_terms_num)));
        assertEquals(View.VISIBLE, ((com.hjq.bar.TitleBar) fifty.findViewById(R.id.titleBar)).getLeftView().getVisibility());
    }

    @Test
    public void ktvCardAndSongsOpenKtvHome() {
        MainActivity main = start();
        View home = main.findViewById(R.id.rv_home);
        AppHost.click(main, R.id.cl_right);
        // The right card opens KTV home on page 0.
        assertEquals(0, started(KTVHomeActivity.class).getIntExtra("currentPosition", -1));
        // A song theme on the feed opens page 1 and carries the id of the theme that was tapped.
        tap(home, "经典日语歌");
        Intent theme = started(KTVHomeActivity.class);
        assertEquals(1, theme.getIntExtra("currentPosition", -1));
        assertEquals("th2", theme.getStringExtra("themeId"));
        // The theme square opens page 1 as well; only the page is checked here.
        AppHost.click(main, R.id.rl_theme_square);
        assertEquals(1, started(KTVHomeActivity.class).getIntExtra("currentPosition", -1));
    }

    @Test
    public void bannerShowsAdvertsAndCallsTheMiniProgram() {
        MainActivity main = start();
        RecyclerView home = main.findViewById(R.id.rv_home);
        // The banner lives in the feed's second item, so scrolling there lets it bind before it is
        // looked up.
        home.scrollToPosition(1);
        // Waits until the banner view exists and has loaded both adverts.
        AppHost.runUntil(() -> main.findViewById(R.id.banner) != null && ((BGABanner) main.findViewById(R.id.banner)).getItemCount() == 2);
        ((BGABanner) main.findViewById(R.id.banner)).getItemView(0).performClick();
        // Gives the click's handler time to show its toast, and the toast's text is then compared
        // exactly.
        AppHost.run(100);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("未安装微信", toast.getText().toString());
    }

    @Test
    public void dialogueDownloadsItsPackThenOpensRoles() {
        // Logs in, because the dialogue opens only after its resource pack is downloaded.
        MainActivity main = login("13700000113");
        View home = main.findViewById(R.id.rv_home);
        // The tap starts the download, and started() waits until RoleDescActivity is launched.
        tap(home, "便利店结账");
        Intent roles = started(RoleDescActivity.class);
        String path = roles.getStringExtra("resourcePath");
        // The path names the dialogue's own folder and ends with a separator. The assertion
        // message is the path itself.
        assertTrue(path, path.endsWith("DialogueResource" + File.separator + "dialogue_d3" + File.separator));
        // Both the pack's index file and a sentence audio file must be on disk before the role
        // screen opens.
        assertTrue(new File(path, "resources.json").isFile());
        assertTrue(new File(path, "media/sentence_d3-1.wav").isFile());
        AppHost.click(main, R.id.rl_dialogue_practice);
        started(SceneDialogueActivity.class);
    }

    @Test
    public void gatedCardsAskToLogInFirst() {
        MainActivity main = start();
        // A guest tapping the progress card is sent to LoginActivity instead, and the intent
        // carries the fifty route that was asked for.
        AppHost.click(main, R.id.cl_left);
        AppHost.runUntil(() -> "/japanese/fifty".equals(started(LoginActivity.class).getStringExtra("routerPath")));
    }
}
