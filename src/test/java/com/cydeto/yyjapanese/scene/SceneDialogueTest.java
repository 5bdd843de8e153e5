/*
 * Tests the scene dialogue area reached from the kana tab's scene entry: the scene home with its
 * carousel and continue bar, the grid of all scenes, a scene's description and dialogue list, the
 * role introduction, and scene play. The shared helpers chain into one path, home, first carousel
 * scene, a dialogue, its roles, then play, and DialogueEvaluationTest reuses that path to reach
 * evaluation. dialogueState returns a deep copy of a dialogue from the server state, taken under
 * the server's lock, so screen counts are compared against a learnCount that cannot change during
 * the check. Opening a dialogue downloads and unzips its pack into the app's external files
 * folder, and one test checks those files on disk.
 */
package com.cydeto.yyjapanese.scene;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.PathUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.SceneDialogueActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.SceneDialogueGridActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc.RoleDescActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc.SceneDescriptionActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation.DialogueEvaluationActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.play.ScenePlayActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.play.ScenePlayAdapter;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scene home, all scenes, scene description, role introduction, scene play. */
public class SceneDialogueTest extends AppTest {

    static SceneDialogueActivity home(MainActivity main) {
        // Casts whatever activity the scene entry opens, so a different screen fails with
        // ClassCastException.
        return (SceneDialogueActivity) Screens.fiftyEntry(main, R.id.ll_scene_dialogue);
    }

    /** Taps a dialogue of a scene's list: its pack is downloaded and unzipped, then its roles open. */
    static RoleDescActivity dialogue(SceneDescriptionActivity desc, int i) {
        // Screens.row scrolls the dialogue into view before it is clicked.
        Screens.row(Screens.shown(desc, R.id.rv_catalogue), i).performClick();
        return AppHost.follow(RoleDescActivity.class);
    }

    /** Scene home → first carousel scene → its first dialogue → play. */
    static ScenePlayActivity play(MainActivity main) {
        // The carousel's child 0 is its inner RecyclerView, and row 0 of it is the first scene
        // card.
        ViewPager2 pager = Screens.shown(home(main), R.id.vp_scene);
        Screens.row((ViewGroup) pager.getChildAt(0), 0).performClick();
        RoleDescActivity roles = dialogue(AppHost.follow(SceneDescriptionActivity.class), 0);
        AppHost.click(roles, R.id.tv_enter_into);
        return AppHost.follow(ScenePlayActivity.class);
    }

    /**
     * Returns a deep copy of the dialogue with the given id, or null if none matches, so chained
     * get calls on an unknown id throw NullPointerException.
     */
    static JsonObject dialogueState(String id) {
        synchronized (AppHost.server()) {
            for (com.google.gson.JsonElement d : AppHost.server().state().getAsJsonArray("dialogues")) {
                if (id.equals(d.getAsJsonObject().get("id").getAsString())) return d.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void sceneHomeShowsCarouselScenesAndContinuesTheLastDialogue() {
        MainActivity main = AppHost.login("13907000011");
        SceneDialogueActivity first = home(main);
        ViewPager2 pager = Screens.shown(first, R.id.vp_scene);
        // The carousel holds two scenes.
        AppHost.runUntil(() -> pager.getAdapter().getItemCount() == 2);
        ViewGroup pages = (ViewGroup) pager.getChildAt(0);
        assertEquals("机场出行", title(Screens.row(pages, 0)));
        assertEquals("便利店购物", title(Screens.row(pages, 1)));
        // With no dialogue learned yet, the continue bar stays hidden.
        assertEquals(View.GONE, first.findViewById(R.id.cl_continue).getVisibility());

        play(main);
        // String.valueOf gives the JsonElement's JSON form with quotes, for example "\"d1\"", or
        // "null" when the field is absent; stripping quotes lets it equal d1.
        AppHost.runUntil(() -> "d1".equals(String.valueOf(Screens.user("13907000011").get("lastDialogueId")).replace("\"", "")));
        // Opens the home again so it loads the last dialogue just set.
        SceneDialogueActivity again = home(main);
        AppHost.runUntil(() -> "办理登机手续".equals(Screens.text(again, R.id.tv_last_name)));
        AppHost.click(again, R.id.tv_continue);
        RoleDescActivity roles = AppHost.follow(RoleDescActivity.class);
        // getTitle returns a CharSequence, so contentEquals compares text rather than type.
        AppHost.runUntil(() -> "办理登机手续".contentEquals(((CollapsingToolbarLayout) roles.findViewById(R.id.toolbar_layout)).getTitle()));
    }

    @Test
    public void allScenesGridListsEverySceneAndOpensOne() {
        SceneDialogueActivity home = home(AppHost.login("13907000012"));
        AppHost.click(home, R.id.tv_view_all);
        SceneDialogueGridActivity grid = AppHost.follow(SceneDialogueGridActivity.class);
        RecyclerView list = Screens.shown(grid, R.id.rv_scene);
        // Row 2 is the grid's third scene.
        View restaurant = Screens.row(list, 2);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("餐厅用餐", title(restaurant));
        // A scene's learner count in the grid is the sum of its dialogues' learnCount, here d4
        // plus d5; for counts 3 and 4 the row must read 7.
        long learners = dialogueState("d4").get("learnCount").getAsLong() + dialogueState("d5").get("learnCount").getAsLong();
        assertEquals(String.valueOf(learners), ((TextView) restaurant.findViewById(R.id.tv_learn_count)).getText().toString());
        restaurant.performClick();
        SceneDescriptionActivity desc = AppHost.follow(SceneDescriptionActivity.class);
        RecyclerView dialogues = Screens.shown(desc, R.id.rv_catalogue);
        // The restaurant scene has two dialogues.
        AppHost.runUntil(() -> dialogues.getChildCount() == 2);
        assertEquals("点餐", title(dialogues.getChildAt(0)));
        assertEquals("电话预约", title(dialogues.getChildAt(1)));
    }

    @Test
    public void sceneDescriptionDownloadsAndUnzipsTheDialoguePack() {
        SceneDialogueActivity home = home(AppHost.login("13907000013"));
        // Clicks the first scene card on the carousel's first page.
        Screens.row((ViewGroup) ((ViewPager2) Screens.shown(home, R.id.vp_scene)).getChildAt(0), 0).performClick();
        SceneDescriptionActivity desc = AppHost.follow(SceneDescriptionActivity.class);
        assertEquals("机场出行", ((CollapsingToolbarLayout) desc.findViewById(R.id.toolbar_layout)).getTitle().toString());
        RecyclerView dialogues = Screens.shown(desc, R.id.rv_catalogue);
        AppHost.runUntil(() -> dialogues.getChildCount() == 2);
        assertEquals("通过安检", title(dialogues.getChildAt(1)));
        // Each dialogue row shows its own learnCount as text.
        assertEquals(dialogueState("d2").get("learnCount").getAsString(), ((TextView) dialogues.getChildAt(1).findViewById(R.id.tv_learn_count)).getText().toString());

        // Waits for the roles screen, by which time the pack must be on disk.
        dialogue(desc, 1);
        File pack = new File(PathUtils.getExternalAppFilesPath() + "/DialogueResource/dialogue_d2");
        assertTrue(new File(pack, "resources.json").isFile());
        assertTrue(new File(pack, "media/sentence_d2-1.wav").isFile());
        // The zip must be gone from the download folder once unzipped.
        assertFalse(new File(PathUtils.getExternalAppDownloadPath(), "dialogue_d2.zip").exists());
    }

    @Test
    public void roleIntroductionShowsThePackAndItsPracticeCount() {
        SceneDialogueActivity home = home(AppHost.login("13907000014"));
        // Row 1 of the carousel page is the second scene.
        Screens.row((ViewGroup) ((ViewPager2) Screens.shown(home, R.id.vp_scene)).getChildAt(0), 1).performClick();
        RoleDescActivity roles = dialogue(AppHost.follow(SceneDescriptionActivity.class), 0);
        RecyclerView list = Screens.shown(roles, R.id.rv_role_list);
        // The role list holds a single role.
        AppHost.runUntil(() -> list.getChildCount() == 1);
        assertEquals("便利店结账", ((CollapsingToolbarLayout) roles.findViewById(R.id.toolbar_layout)).getTitle().toString());
        assertEquals("买便当时店员会问的几句话。", Screens.text(roles, R.id.tv_description));
        assertEquals("李华", title(list.getChildAt(0)));
        String count = dialogueState("d3").get("learnCount").getAsString();
        // The practice count may load after the rest, so it is awaited, not asserted at once.
        AppHost.runUntil(() -> count.equals(Screens.text(roles, R.id.tv_watch_number)));

        AppHost.click(roles, R.id.tv_enter_into);
        AppHost.follow(ScenePlayActivity.class);
        // Entering play finishes the roles screen.
        assertTrue(roles.isFinishing());
    }

    @Test
    public void scenePlayFollowsTheAudioAndLeadsToRoleEvaluation() {
        // Read before play, because opening the play screen adds one to d1's learnCount.
        long learned = dialogueState("d1").get("learnCount").getAsLong();
        ScenePlayActivity play = play(AppHost.login("13907000015"));
        AppHost.runUntil(() -> dialogueState("d1").get("learnCount").getAsLong() == learned + 1);
        // The dialogue's audio lasts 16 seconds.
        assertEquals("00:16", Screens.text(play, R.id.tv_total_time));
        RecyclerView lines = Screens.shown(play, R.id.rv_dialogue_list);
        ScenePlayAdapter adapter = (ScenePlayAdapter) lines.getAdapter();
        AppHost.runUntil(() -> adapter.getPlayPosition() == 1); // d1-2 plays from 4.0 s to 6.5 s
        // The play clock reads 00:04 as the second line starts.
        assertEquals("00:04", Screens.text(play, R.id.tv_play_time));

        // One tap steps the speed to 1.25X.
        play.findViewById(R.id.tv_play_speed).performClick();
        assertEquals("1.25X", Screens.text(play, R.id.tv_play_speed));
        // One tap switches the play mode to repeat, shown by its drawable.
        play.findViewById(R.id.iv_play_model).performClick();
        assertEquals(R.drawable.icon_repeating_play_black, shadowOf(((android.widget.ImageView) play.findViewById(R.id.iv_play_model)).getDrawable()).getCreatedFromResId());
        play.findViewById(R.id.iv_translation).performClick();
        // Lets the list rebind before checking that the translation is hidden.
        AppHost.run(200);
        assertEquals(View.GONE, lines.getChildAt(0).findViewById(R.id.tv_translation).getVisibility());

        AppHost.click(play, R.id.tv_to_evaluate); // the hint once the second line has played
        RecyclerView roles = Screens.shown(play, R.id.rv_role_list);
        // Enter stays disabled until a role is ticked.
        assertFalse(Screens.shown(play, R.id.tv_enter).isEnabled());
        Screens.row(roles, 1).performClick();
        // A short run lets the rows rebind their selected state.
        AppHost.run(100);
        assertTrue(Screens.row(roles, 1).findViewById(R.id.v_bg).isSelected()); // the ticked role shows selected
        assertFalse(Screens.row(roles, 0).findViewById(R.id.v_bg).isSelected());
        Screens.shown(play, R.id.tv_enter).performClick();
        AppHost.follow(DialogueEvaluationActivity.class);
    }
}
