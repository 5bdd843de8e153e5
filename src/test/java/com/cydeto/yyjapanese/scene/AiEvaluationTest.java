/*
 * Tests the kana pronunciation evaluation screen. open() goes from the kana tab's evaluation entry
 * to the selection list, picks the あ row and starts, then waits for the press-and-hold view. Each
 * test logs in with its own phone, so attempt counts and evaluation records in the server state,
 * read through Screens, start from known values. Screens.speaking grants the microphone and feeds
 * a sine tone, and Screens.hold keeps a finger down while the main looper's clock follows real
 * time. The checks cover a scored and posted attempt, the playback button and layout, a press too
 * short to count, and earning attempts by sharing once none are left.
 */
package com.cydeto.yyjapanese.scene;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.fifty.FiftySelectActivity;
import com.cydeto.yyjapanese.ui.fifty.aievaluation.AiEvaluationActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** AI evaluation of kana, from the kana tab's evaluation entry. */
public class AiEvaluationTest extends AppTest {

    /** Kana tab → choose the あ row → evaluation pages of its five sound marks. */
    private static AiEvaluationActivity open(MainActivity main) {
        Activity select = Screens.fiftyEntry(main, R.id.ll_ai_evaluation);
        // The entry must open the selection screen, not the evaluation directly.
        assertTrue(select instanceof FiftySelectActivity);
        ViewGroup list = Screens.shown(select, R.id.rv_study_list);
        // Waits until at least two rows are laid out, so the list has loaded.
        AppHost.runUntil(() -> list.getChildCount() > 1);
        ArrayList<View> rows = new ArrayList<>();
        // Collects every view whose text contains あ行, and the last one found is clicked.
        list.findViewsWithText(rows, "あ行", View.FIND_VIEWS_WITH_TEXT);
        rows.get(rows.size() - 1).performClick();
        // tv_starting_work starts the evaluation of the chosen row.
        AppHost.click(select, R.id.tv_starting_work);
        AiEvaluationActivity ai = AppHost.follow(AiEvaluationActivity.class);
        // shadow is the view pressed to record; it must show before any hold is sent to it.
        AppHost.runUntil(() -> ai.findViewById(R.id.shadow) != null && ai.findViewById(R.id.shadow).isShown());
        return ai;
    }

    @Test
    public void holdingTheKanaRecordsScoresAndPostsTheRecord() {
        String phone = "13907000001";
        AiEvaluationActivity ai = open(AppHost.login(phone));
        // Before any attempt, 10 attempts are left and the first of five marks is shown.
        assertEquals("剩余测评次数：10", Screens.text(ai, R.id.tv_residue_number));
        assertEquals("1/5", Screens.text(ai, R.id.tv_sort_number));
        Screens.speaking();

        // 1400 ms is well past the 500 ms minimum that the short-press test checks.
        Screens.hold(ai.findViewById(R.id.shadow), 1400);
        // Scoring and posting finish asynchronously, and a record appearing in server state marks
        // the end.
        AppHost.runUntil(() -> !Screens.evaluations(phone).isEmpty());

        List<JsonObject> records = Screens.evaluations(phone);
        assertEquals(1, records.size());
        int score = records.get(0).get("score").getAsInt();
        // soundMarkId 1 is the mark shown as あ below.
        assertEquals(1, records.get(0).get("soundMarkId").getAsInt());
        assertTrue("score " + score, score > 70 && score < 90); // あ takes about 0.7 s: held twice as long
        assertEquals(score + "分", Screens.text(ai, R.id.tv_score_result));
        assertEquals("あ", Screens.text(ai, R.id.tv_sound_mark));
        assertEquals("剩余测评次数：9", Screens.text(ai, R.id.tv_residue_number));
        // The server's count drops with the screen's, from 10 to 9.
        assertEquals(9, Screens.user(phone).get("wordEvalCount").getAsInt());
    }

    @Test
    public void theTrumpetAndTheHoldTipShowOnTheScreenAndTheTrumpetPlaysTheKana() {
        AiEvaluationActivity ai = open(AppHost.login("13907000004"));
        android.widget.TextView tip = ai.findViewById(R.id.tv_evaluation_tip);
        View trumpet = ai.findViewById(R.id.iv_trumpet);
        int[] at = new int[2];
        for (View v : new View[]{trumpet, tip}) { // whole, within the screen's height
            v.getLocationInWindow(at);
            assertTrue(at[1] + v.getHeight() <= ai.getWindow().getDecorView().getHeight());
        }
        // The trumpet must be laid out square.
        assertEquals(trumpet.getWidth(), trumpet.getHeight());
        // The tip must be at least one line tall plus its padding, so its text is not clipped.
        assertTrue(tip.getHeight() >= tip.getLineHeight() + tip.getTotalPaddingTop() + tip.getTotalPaddingBottom());
        // Counts plays of the kana sound before touching, so the check is relative to earlier
        // plays.
        int played = AppHost.plays(R.raw.kana_audio_1);
        AppHost.touch(ai, trumpet);
        // 1200 ms of looper time lets the sound start and be counted.
        AppHost.run(1200);
        assertEquals(played + 1, AppHost.plays(R.raw.kana_audio_1));
        // A second touch must play the sound again, not just stop it.
        AppHost.touch(ai, trumpet);
        AppHost.run(1200);
        assertEquals(played + 2, AppHost.plays(R.raw.kana_audio_1));
    }

    @Test
    public void aPressUnder500msIsCancelled() {
        String phone = "13907000002";
        AiEvaluationActivity ai = open(AppHost.login(phone));
        Screens.speaking();
        // 300 ms is under the 500 ms limit, so this press must not record.
        Screens.hold(ai.findViewById(R.id.shadow), 300);
        // Runs past the release so the toast and hiding ll_recording have settled.
        AppHost.run(1000);
        assertEquals("录音时间太短", Screens.toast());
        assertEquals(View.GONE, ai.findViewById(R.id.ll_recording).getVisibility());
        // No record was posted, and the count below shows no attempt was spent.
        assertTrue(Screens.evaluations(phone).isEmpty());
        assertEquals("剩余测评次数：10", Screens.text(ai, R.id.tv_residue_number));
    }

    @Test
    public void withNoAttemptsLeftSharingAddsAttempts() {
        String phone = "13907000003";
        MainActivity main = AppHost.login(phone);
        // Zeroes the server's wordEvalCount after login but before the screen opens, so it loads
        // with none left.
        Screens.noneLeft(phone, "wordEvalCount");
        AiEvaluationActivity ai = open(main);
        assertEquals("剩余测评次数：0", Screens.text(ai, R.id.tv_residue_number));
        Screens.speaking();
        // A hold with none left shows the toast instead of recording.
        Screens.hold(ai.findViewById(R.id.shadow), 1000);
        assertEquals("测评次数已用完", Screens.toast());
        // Tapping the first row of the popup earns attempts.
        Screens.row(Screens.shown(ai, R.id.recycler_view), 0).performClick();
        AppHost.runUntil(() -> "剩余测评次数：3".equals(Screens.text(ai, R.id.tv_residue_number)));
        // One share takes the server count from 0 to 3.
        assertEquals(3, Screens.user(phone).get("wordEvalCount").getAsInt());
        assertTrue(Screens.evaluations(phone).isEmpty());
        // The popup must close before the next hold reaches the view beneath it.
        Screens.gone(ai, R.id.recycler_view);
        Screens.hold(ai.findViewById(R.id.shadow), 1000); // the attempts earned are usable at once
        AppHost.runUntil(() -> "剩余测评次数：2".equals(Screens.text(ai, R.id.tv_residue_number)));
        assertEquals(1, Screens.evaluations(phone).size());

        // tv_free_get_number opens the popup again while attempts remain; a second share adds 3
        // more, taking 2 to 5.
        AppHost.click(ai, R.id.tv_free_get_number);
        Screens.row(Screens.shown(ai, R.id.recycler_view), 0).performClick();
        AppHost.runUntil(() -> "剩余测评次数：5".equals(Screens.text(ai, R.id.tv_residue_number)));
    }
}
