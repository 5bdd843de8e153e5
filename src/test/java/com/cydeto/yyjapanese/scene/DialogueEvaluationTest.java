/*
 * Tests evaluation of single dialogue lines. open() reuses SceneDialogueTest.play to reach scene
 * play, taps evaluation, ticks the second role in the popup and enters, then returns the
 * evaluation screen once AppHost reports it visible. A hold on a line's record button, with
 * Screens.speaking feeding a tone, should put a scored record into the server state and lower the
 * sentence attempt count. It should also update the line's score, its playback button and the
 * history list. The second test zeroes the sentence count and earns attempts by sharing before
 * recording.
 */
package com.cydeto.yyjapanese.scene;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation.DialogueEvaluationActivity;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.play.ScenePlayActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Role-play evaluation, reached from scene play through the role choice. */
public class DialogueEvaluationTest extends AppTest {

    /** Scene play of the first dialogue → the role choice popup → the evaluation screen, playing the first line. */
    static DialogueEvaluationActivity open(MainActivity main) {
        ScenePlayActivity play = SceneDialogueTest.play(main);
        AppHost.click(play, R.id.tv_evaluation);
        RecyclerView roles = Screens.shown(play, R.id.rv_role_list);
        // Row 1 is the second role; tv_enter proceeds only once a role is ticked.
        Screens.row(roles, 1).performClick();
        Screens.shown(play, R.id.tv_enter).performClick();
        return AppHost.visible(AppHost.follow(DialogueEvaluationActivity.class));
    }

    @Test
    public void holdingALineScoresItPostsTheRecordAndPlaysItBack() throws Exception {
        String phone = "13907000021";
        DialogueEvaluationActivity eval = open(AppHost.login(phone));
        RecyclerView lines = Screens.shown(eval, R.id.rv_dialogue_list);
        View first = Screens.row(lines, 0);
        // The first dialogue has four lines.
        assertEquals(4, lines.getAdapter().getItemCount());
        // Sentence attempts start at 5 here, not at the kana screen's 10.
        assertEquals("剩余测评次数：5", Screens.text(eval, R.id.tv_residue_number));
        // The first line opens with its recording controls shown.
        assertEquals(View.VISIBLE, first.findViewById(R.id.cl_recording).getVisibility());
        Screens.speaking();

        // The hold goes to iv_recording inside the first row, not to a screen-level view.
        Screens.hold(first.findViewById(R.id.iv_recording), 2000);
        AppHost.runUntil(() -> !Screens.evaluations(phone).isEmpty());
        JsonObject record = Screens.evaluations(phone).get(0);
        // d1-1 is the first line of dialogue d1, the one held.
        assertEquals("d1-1", record.get("roleDialogueId").getAsString());
        int score = record.get("score").getAsInt();
        assertTrue("score " + score, score > 60);
        assertEquals(score + "分", Screens.text(eval, R.id.tv_score));
        assertEquals("剩余测评次数：4", Screens.text(eval, R.id.tv_residue_number));
        // tv_content shows the scored line's Japanese text.
        assertEquals("いらっしゃいませ。パスポートをお願いします。", Screens.text(eval, R.id.tv_content));
        // After 1500 ms the list row itself shows the same score.
        AppHost.run(1500);
        assertEquals(score + "分", ((TextView) Screens.row(lines, 0).findViewById(R.id.tv_score)).getText().toString());

        // The engine kept the recording where the app fetches it back ("https://" + its address + ".mp3").
        eval.findViewById(R.id.iv_record_audio_play).performClick();
        // The play icon switches to its playing drawable while the recording plays.
        AppHost.runUntil(() -> R.drawable.icon_dialogue_recording_playing
                == shadowOf(((android.widget.ImageView) eval.findViewById(R.id.iv_record_audio_play)).getDrawable()).getCreatedFromResId());
        AppHost.runUntil(() -> R.drawable.icon_record_audio_stop // back once the recording has played to its end
                == shadowOf(((android.widget.ImageView) eval.findViewById(R.id.iv_record_audio_play)).getDrawable()).getCreatedFromResId());

        // iv_more_evaluation opens the history list, and one attempt gives one row.
        eval.findViewById(R.id.iv_more_evaluation).performClick();
        RecyclerView history = Screens.shown(eval, R.id.rv_evaluation_list);
        AppHost.runUntil(() -> history.getChildCount() == 1);
        assertEquals(score + "分", ((TextView) history.getChildAt(0).findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void withNoSentenceAttemptsLeftSharingAddsThem() {
        String phone = "13907000022";
        MainActivity main = AppHost.login(phone);
        // Zeroes sentenceEvalCount on the server before the screen opens, so it loads with none
        // left.
        Screens.noneLeft(phone, "sentenceEvalCount");
        DialogueEvaluationActivity eval = open(main);
        assertEquals("剩余测评次数：0", Screens.text(eval, R.id.tv_residue_number));
        Screens.speaking();
        // Found once and reused for both holds, since the first row stays in place.
        View recording = Screens.row(Screens.shown(eval, R.id.rv_dialogue_list), 0).findViewById(R.id.iv_recording);
        Screens.hold(recording, 1000);
        // With no attempts, the hold shows the toast and posts nothing.
        assertEquals("测评次数已用完", Screens.toast());
        Screens.row(Screens.shown(eval, R.id.recycler_view), 0).performClick();
        // Waits on the server count first, then checks that the screen reads the same.
        AppHost.runUntil(() -> Screens.user(phone).get("sentenceEvalCount").getAsInt() == 3);
        assertEquals("剩余测评次数：3", Screens.text(eval, R.id.tv_residue_number));
        assertTrue(Screens.evaluations(phone).isEmpty());
        Screens.gone(eval, R.id.recycler_view);
        Screens.hold(recording, 1000); // the attempts earned are usable at once
        // The record is awaited before the count, which drops from 3 to 2.
        AppHost.runUntil(() -> Screens.evaluations(phone).size() == 1);
        AppHost.runUntil(() -> "剩余测评次数：2".equals(Screens.text(eval, R.id.tv_residue_number)));
    }
}
