/*
 * Covers choosing kana rows in FiftySelectActivity, the memory quiz in RememberPracticeActivity,
 * and its CompleteAnswerActivity result. select() reaches the chooser from the fifty tab and waits
 * for its rows. quiz() toggles the chosen rows, starts the quiz and waits for the first position
 * label. answer() gets an answer cell by its list position. Tests answer either by tapping a text
 * or by picking a cell and pressing confirm. They then check the marks on cells, the position
 * labels, audio play counts and the numbers shown on the result screen.
 */
package com.cydeto.yyjapanese.kana;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.ui.fifty.FiftySelectActivity;
import com.cydeto.yyjapanese.ui.fifty.aievaluation.AiEvaluationActivity;
import com.cydeto.yyjapanese.ui.fifty.rememberpractice.CompleteAnswerActivity;
import com.cydeto.yyjapanese.ui.fifty.rememberpractice.RememberPracticeActivity;
import com.cydeto.yyjapanese.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing rows, the memory quiz and its result. */
public class QuizTest extends KanaTest {
    /**
     * Logs the phone in and opens the fifty tab first.
     */
    static FiftySelectActivity select(String phone, int entry) {
        return select(fiftyTab(phone), entry);
    }

    /**
     * entry is the view id of a button on the tab. ll_remember_practice leads to practice and
     * ll_ai_evaluation to evaluation, and both open the same chooser.
     */
    static FiftySelectActivity select(MainActivity main, int entry) {
        AppHost.click(main, entry);
        FiftySelectActivity select = AppHost.follow(FiftySelectActivity.class);
        // The row list fills asynchronously, so the chooser is returned only once a known row
        // shows.
        reveal(select.findViewById(R.id.rv_study_list), "か行");
        return select;
    }

    /** Starts the quiz of the chosen rows from the fifty tab. */
    static RememberPracticeActivity quiz(String phone, String... rows) {
        FiftySelectActivity select = select(phone, R.id.ll_remember_practice);
        // Each tap toggles a row, so naming a row twice would leave it unchosen.
        for (String row : rows) tap(select.findViewById(R.id.rv_study_list), row);
        select.findViewById(R.id.tv_starting_work).performClick();
        RememberPracticeActivity quiz = AppHost.follow(RememberPracticeActivity.class);
        // Only the "1/" prefix is awaited, because the total after the slash depends on the rows
        // chosen.
        AppHost.runUntil(() -> text(quiz, R.id.tv_practice_position).startsWith("1/"));
        return quiz;
    }

    /**
     * findViewByPosition returns null if that position is not laid out, so callers use it only on
     * cells that are on screen.
     */
    static View answer(RememberPracticeActivity quiz, int i) {
        RecyclerView answers = quiz.findViewById(R.id.rv_answer_list);
        return answers.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void choosingRowsStartsPracticeOrEvaluationWithThem() {
        MainActivity main = fiftyTab("13700000191");
        FiftySelectActivity select = select(main, R.id.ll_remember_practice);
        assertTrue(texts(select.findViewById(R.id.title_bar)).contains("选择练习范围"));
        tap(select.findViewById(R.id.rv_study_list), "か行");
        tap(select.findViewById(R.id.rv_study_list), "あ行");
        select.findViewById(R.id.tv_starting_work).performClick();
        // Ids follow row order, not tap order: か行 was tapped before あ行, yet the extra is "1,2".
        assertEquals("1,2", started(RememberPracticeActivity.class).getStringExtra("wordIds"));
        // The chooser finishes itself once the quiz has started.
        assertTrue(select.isFinishing());

        FiftySelectActivity review = select(main, R.id.ll_ai_evaluation);
        assertTrue(texts(review.findViewById(R.id.title_bar)).contains("选择测评范围"));
        tap(review.findViewById(R.id.rv_study_list), "さ行");
        review.findViewById(R.id.tv_starting_work).performClick();
        // Evaluation passes the chosen group under the groupIds extra instead of wordIds.
        assertEquals("3", started(AiEvaluationActivity.class).getStringExtra("groupIds"));
    }

    @Test
    public void startIsRefusedUntilARowIsChosen() {
        FiftySelectActivity select = select("13700000193", R.id.ll_remember_practice);
        View start = select.findViewById(R.id.tv_starting_work);
        // Start stays disabled with nothing chosen, turns on with one row, and turns off again
        // when that row is untapped.
        assertFalse(start.isEnabled());
        tap(select.findViewById(R.id.rv_study_list), "あ行");
        assertTrue(start.isEnabled());
        tap(select.findViewById(R.id.rv_study_list), "あ行");
        assertFalse(start.isEnabled());
    }

    @Test
    public void quizMarksRightAndWrongAnswersThenShowsTheResult() {
        // Choosing あ行 gives four questions, shown as "1/4".
        RememberPracticeActivity quiz = quiz("13700000201", "あ行");
        assertEquals("1/4", text(quiz, R.id.tv_practice_position));
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.iv_title_audio).getVisibility());
        // The wait lets the question's audio play by itself, and AppHost.plays counts the plays of
        // that raw resource.
        AppHost.run(1200);
        int played = AppHost.plays(R.raw.kana_audio_1);
        assertTrue(played > 0);
        AppHost.click(quiz, R.id.iv_title_audio);
        // Tapping the audio icon adds exactly one more play.
        assertEquals(played + 1, AppHost.plays(R.raw.kana_audio_1));
        // The first question is answered right by tapping. Cell 0 gets a tag, and the quiz moves
        // on to 2/4 on its own.
        tap(quiz.findViewById(R.id.rv_answer_list), "あ");
        assertEquals(View.VISIBLE, answer(quiz, 0).findViewById(R.id.iv_tag).getVisibility());
        AppHost.runUntil(() -> "2/4".equals(text(quiz, R.id.tv_practice_position)));

        assertEquals("う", text(quiz, R.id.tv_title_word));
        // Here cell 0 is picked and then confirmed. The tag appears on cell 1 and the quiz waits
        // for the next button, so this pick was wrong.
        answer(quiz, 0).performClick();
        AppHost.click(quiz, R.id.tv_answer_confirm);
        assertEquals(View.VISIBLE, answer(quiz, 1).findViewById(R.id.iv_tag).getVisibility());
        AppHost.click(quiz, R.id.tv_next_title);

        assertEquals("え", text(quiz, R.id.tv_title_word));
        // Another wrong tap: the tapped cell 0 and the right cell 2 are both tagged, and the next
        // button carries its label.
        tap(quiz.findViewById(R.id.rv_answer_list), "ア");
        assertEquals(View.VISIBLE, answer(quiz, 0).findViewById(R.id.iv_tag).getVisibility());
        assertEquals(View.VISIBLE, answer(quiz, 2).findViewById(R.id.iv_tag).getVisibility());
        assertEquals("下一题", text(quiz, R.id.tv_next_title));
        AppHost.click(quiz, R.id.tv_next_title);

        assertEquals("4/4", text(quiz, R.id.tv_practice_position));
        // A right tap on the last question opens the result directly and finishes the quiz.
        tap(quiz.findViewById(R.id.rv_answer_list), "オ");
        CompleteAnswerActivity result = AppHost.follow(CompleteAnswerActivity.class);
        assertTrue(quiz.isFinishing());
        // Two right and two wrong out of four gives 50% and the lower evaluation text.
        assertEquals("50%", text(result, R.id.tv_accuracy_value));
        assertEquals("再接再厉！", text(result, R.id.tv_performance_evaluation));
        assertEquals("2题", text(result, R.id.tv_right_value));
        assertEquals("2题", text(result, R.id.tv_error_value));
    }

    @Test
    public void leavingTheQuizEarlyAsksFirst() {
        RememberPracticeActivity quiz = quiz("13700000202", "さ行");
        // The back key and the title bar's back button each ask first. Continue keeps the quiz,
        // and exit finishes it.
        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppHost.click(quiz, R.id.tv_continue);
        // After continue, the 500 ms wait shows the quiz is not finishing later either.
        AppHost.run(500);
        assertFalse(quiz.isFinishing());
        ((com.hjq.bar.TitleBar) quiz.findViewById(R.id.title_bar)).getLeftView().performClick();
        AppHost.click(quiz, R.id.tv_exit);
        AppHost.runUntil(quiz::isFinishing);
    }

    @Test
    public void resultShowsAccuracyAndTimeAndSharesALink() {
        // Choosing か行 gives three questions, each answered right: a tap, then a pick of cell 0
        // with confirm, then another tap.
        RememberPracticeActivity quiz = quiz("13700000211", "か行");
        tap(quiz.findViewById(R.id.rv_answer_list), "き");
        AppHost.runUntil(() -> "2/3".equals(text(quiz, R.id.tv_practice_position)));
        answer(quiz, 0).performClick();
        AppHost.click(quiz, R.id.tv_answer_confirm);
        AppHost.runUntil(() -> "3/3".equals(text(quiz, R.id.tv_practice_position)));
        tap(quiz.findViewById(R.id.rv_answer_list), "カ");
        CompleteAnswerActivity result = AppHost.follow(CompleteAnswerActivity.class);
        // Three right out of three gives 100%, the top evaluation and 0 wrong.
        assertEquals("100%", text(result, R.id.tv_accuracy_value));
        assertEquals("真是太棒啦！", text(result, R.id.tv_performance_evaluation));
        assertEquals("0题", text(result, R.id.tv_error_value));
        // The time depends on how long the run takes, so it is only required to contain a digit.
        assertTrue(text(result, R.id.tv_answer_time_value).matches(".*\\d.*"));

        // The share panel's copy entry puts the link on the system clipboard.
        AppHost.click(result, R.id.ll_results_share);
        tap(result, "复制链接");
        AppHost.run(500);
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The expected link is built from the server's base URL, the fixed share path and the
        // stored inviteId of this phone's user.
        assertEquals(AppHost.server().baseUrl() + "share/4?userInviteId=" + user("13700000211").get("inviteId").getAsString(), link);
    }
}
