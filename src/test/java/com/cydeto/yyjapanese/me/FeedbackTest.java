/*
 * UI tests of the feedback screen reached from the Me tab: submitting type choices, text and
 * images, and being refused without a type or text. open waits until all four type rows are bound,
 * so tapType can click a holder by position. feedbacks copies the stored collection under the
 * server's lock. Each test compares its size before and after submitting, and checks the toast
 * through MeTabTest.toast.
 */
package com.cydeto.yyjapanese.me;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.FeedbackActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.cydeto.yyjapanese.me.MeTabTest.toast;
import static com.cydeto.yyjapanese.me.PersonalInfoTest.image;
import static com.cydeto.yyjapanese.me.PersonalInfoTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Feedback with types, text and up to six images, and what the screen refuses. */
public class FeedbackTest extends AppTest {
    static FeedbackActivity open(String phone) {
        MainActivity main = AppHost.login(phone);
        main.findViewById(R.id.cl_me_tab).performClick();
        // Runs 100 ms so the Me tab's page is shown before cl_feedback is tapped.
        AppHost.run(100);
        main.findViewById(R.id.cl_feedback).performClick();
        FeedbackActivity feedback = AppHost.follow(FeedbackActivity.class);
        RecyclerView types = feedback.findViewById(R.id.rv_feedback_type);
        // Requires position 3 to be bound too, so later lookups of any of the four type holders
        // find a view.
        AppHost.runUntil(() -> types.getAdapter().getItemCount() == 4 && types.findViewHolderForAdapterPosition(3) != null);
        return feedback;
    }

    static JsonArray feedbacks() {
        StubServer server = AppHost.server();
        synchronized (server) {
            // A missing collection gives an empty array, so before is 0 on a server with no
            // feedback yet; the deep copy keeps callers' arrays fixed.
            return server.state().has("feedbacks") ? server.state().getAsJsonArray("feedbacks").deepCopy() : new JsonArray();
        }
    }

    static void tapType(FeedbackActivity feedback, int position) {
        ((RecyclerView) feedback.findViewById(R.id.rv_feedback_type)).findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.run(100);
    }

    @Test
    public void feedbackWithTypesTextAndImagesIsStored() throws Exception {
        FeedbackActivity feedback = open("13711115701");
        tapType(feedback, 0);
        tapType(feedback, 2);
        RecyclerView types = feedback.findViewById(R.id.rv_feedback_type);
        // Only positions 0 and 2 are selected after the two taps.
        for (int i = 0; i < 4; i++) assertEquals(i == 0 || i == 2, types.findViewHolderForAdapterPosition(i).itemView.isSelected());
        ((EditText) feedback.findViewById(R.id.et_feedback_info)).setText("播放时声音卡顿");
        RecyclerView images = feedback.findViewById(R.id.rv_feedback_image);
        AppHost.runUntil(() -> images.findViewHolderForAdapterPosition(0) != null);
        // Tapping the first image cell opens the picker, and pick hands it six files, fb0.png to
        // fb5.png.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        File[] files = new File[6];
        for (int i = 0; i < files.length; i++) files[i] = image("fb" + i + ".png", 100 + i);
        pick(files);
        assertEquals(6, images.getAdapter().getItemCount());

        int before = feedbacks().size();
        feedback.findViewById(R.id.tv_submit).performClick();
        // A successful submit finishes the activity before the toast and the stored record are
        // checked.
        AppHost.runUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.data_submit_success), toast());
        JsonArray all = feedbacks();
        assertEquals(before + 1, all.size());
        JsonObject stored = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("播放时声音卡顿", stored.get("content").getAsString());
        // The selected positions 0 and 2 are stored as the types "1" and "3", each position plus
        // one.
        assertEquals("[\"1\",\"3\"]", stored.get("types").toString());
        assertEquals(6, stored.getAsJsonArray("images").size());
    }

    @Test
    public void feedbackWithoutTypeOrTextIsRefused() {
        FeedbackActivity feedback = open("13711115702");
        int before = feedbacks().size();
        ((EditText) feedback.findViewById(R.id.et_feedback_info)).setText("没有选类型");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_type_no_empty_hint), toast());

        // Clears the toast so the next check reads a toast from the second submit, not the first.
        ShadowToast.reset();
        tapType(feedback, 1);
        // The second tap on type 1 clears it again, so the submit below still has no type.
        tapType(feedback, 1);
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_type_no_empty_hint), toast());

        tapType(feedback, 1);
        ((EditText) feedback.findViewById(R.id.et_feedback_info)).setText("   ");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals(feedback.getString(R.string.feedback_content_no_empty_hint), toast());
        // After 500 ms the screen is still open and no feedback was stored.
        AppHost.run(500);
        assertFalse(feedback.isFinishing());
        assertEquals(before, feedbacks().size());
    }
}
