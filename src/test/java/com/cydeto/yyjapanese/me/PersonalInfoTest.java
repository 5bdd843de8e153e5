/*
 * Drives the personal-info screen through the app's test host and checks each edit twice: on
 * screen, and in the user record the server stored. Each test logs in, reaches the screen with
 * open, and then works through popups and lists using popup and pickRow. Image files reach the app
 * through the picker's result listener in pick, and stored values are read back with field while
 * holding the server's lock. Waiting is done by polling with AppHost.runUntil, so a helper returns
 * only once its condition holds. The school test follows the school screen and hands that screen's
 * result back to the info screen by hand.
 */
package com.cydeto.yyjapanese.me;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydeto.stub.server.StubServer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.host.AppHost;
import com.cydeto.yyjapanese.host.AppTest;
import com.cydeto.yyjapanese.ui.main.MainActivity;
import com.cydeto.yyjapanese.ui.me.personal.PersonalInfoActivity;
import com.cydeto.yyjapanese.ui.me.personal.SchoolSelectActivity;
import com.facebook.drawee.drawable.ArrayDrawable;
import com.facebook.drawee.drawable.DrawableParent;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static com.cydeto.yyjapanese.me.MeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the personal info (avatar, nickname, age, sex, identity) and choosing a school. */
public class PersonalInfoTest extends AppTest {
    /**
     * Switches to the Me tab and runs the host 100 ms so the tab's personal-info row is present
     * before it is clicked. Returns the activity that the click starts.
     */
    static PersonalInfoActivity open(MainActivity main) {
        main.findViewById(R.id.cl_me_tab).performClick();
        AppHost.run(100);
        main.findViewById(R.id.cl_personal_info).performClick();
        return AppHost.follow(PersonalInfoActivity.class);
    }

    static BasePopupView popup(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        // Popups are attached as the last child of the content frame. This waits until that last
        // child is a BasePopupView and then returns it.
        AppHost.runUntil(() -> content.getChildAt(content.getChildCount() - 1) instanceof BasePopupView);
        return (BasePopupView) content.getChildAt(content.getChildCount() - 1);
    }

    /** Taps the row at the position in a popup's or screen's list, once it is laid out. */
    static void pickRow(View parent, int listId, int position) {
        // A one-element array lets the lambda hand the found list out. The search starts at
        // parent's root view, so a list anywhere in that window's tree is found.
        RecyclerView[] list = new RecyclerView[1];
        // A position has a view holder only once the list is laid out and bound. Waiting on it
        // therefore covers both the list appearing and the row existing.
        AppHost.runUntil(() -> (list[0] = parent.getRootView().findViewById(listId)) != null
                && list[0].findViewHolderForAdapterPosition(position) != null);
        list[0].findViewHolderForAdapterPosition(position).itemView.performClick();
        // 1100 ms lets the click's work settle and passes the one-second window in which repeat
        // taps are ignored, so a following tap still counts.
        AppHost.run(1100);
    }

    /** Hands the files to the app as PictureSelector's result, once the app has opened the picker. */
    static void pick(File... files) {
        // String.valueOf turns a null next activity into text instead of throwing. The wait ends
        // only once an activity from the picker's package has been started, which also means the
        // app has set the picker's listener.
        AppHost.runUntil(() -> String.valueOf(AppHost.nextStarted()).startsWith("com.luck.picture.lib."));
        List<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            // The same file is given as the original, cut and compressed path, so whichever path
            // the app reads leads to this file.
            m.setCutPath(f.getPath());
            m.setCompressPath(f.getPath());
            m.setMimeType("image/png");
            result.add(m);
        }
        // Calls the picker's static result listener directly, as the picker screen would when the
        // user confirms.
        PictureSelectionConfig.listener.onResult(result);
        AppHost.run(100);
    }

    static File image(String name, int size) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes size zero bytes, so the file has the given length but no decodable picture.
        Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** A real PNG of the size, as the picker hands over a photo. */
    static File png(String name, int width, int height) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(f)) {
            // Compresses a blank bitmap at quality 100, so the file decodes back to exactly width
            // by height, the size that shows checks for.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Waits until the SimpleDraweeView holds the decoded image of the size (its hierarchy's actual-image layer). */
    public static void shows(View view, int width, int height) {
        AppHost.runUntil(() -> {
            Drawable d = ((ArrayDrawable) ((DrawableParent) ((SimpleDraweeView) view).getTopLevelDrawable()).getDrawable()).getDrawable(2);
            while (d instanceof DrawableParent) d = ((DrawableParent) d).getDrawable();
            return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == width
                    && ((BitmapDrawable) d).getBitmap().getHeight() == height;
        });
    }

    /** A field of the user as the backend stand-in stored it, or null. */
    static String field(String id, String key) {
        StubServer server = AppHost.server();
        // Iterates the users array while holding the server object's monitor, the same lock that
        // every state read in these tests takes.
        synchronized (server) {
            for (JsonElement u : server.state().getAsJsonArray("users")) {
                JsonObject o = u.getAsJsonObject();
                // A missing key and a JSON null both give null. Any other value comes back in
                // string form, so a stored number such as the age is returned as "20".
                if (id.equals(o.get("userId").getAsString())) return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
            }
        }
        // An unknown id fails the test instead of returning null, which keeps it apart from a user
        // whose field is simply unset.
        throw new AssertionError("no user " + id);
    }

    @Test
    public void editsAreSavedAndShownAgain() throws Exception {
        MainActivity main = AppHost.login("13711115501");
        String id = UserManager.getInstance().getUserId();
        PersonalInfoActivity info = open(main);
        // The default nickname asserted here ends with the last four digits of the login number;
        // blankNicknameIsRefused shows the same pattern.
        assertEquals("学习者5501", text(info, R.id.tv_nickname));

        // Permissions are granted before the click so the picker is started and pick's wait can
        // end.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.MANAGE_EXTERNAL_STORAGE");
        info.findViewById(R.id.cl_head_portrait).performClick();
        pick(png("head.png", 48, 36));
        // The upload has finished once the stored headImg contains /oss/. The user manager must
        // then hold that same value, and the head view must show the 48×36 image.
        AppHost.runUntil(() -> field(id, "headImg").contains("/oss/"));
        assertEquals(field(id, "headImg"), UserManager.getInstance().getUserInfo().getHeadImg());
        shows(AppHost.visible(info).findViewById(R.id.iv_head), 48, 36);

        info.findViewById(R.id.cl_nickname).performClick();
        BasePopupView nick = popup(info);
        ((EditText) nick.findViewById(R.id.et_nickname)).setText(" 小樱 ");
        AppHost.tap(nick, "保存");
        AppHost.runUntil(() -> "小樱".equals(field(id, "nick")));

        info.findViewById(R.id.cl_age).performClick();
        BasePopupView ages = popup(info);
        // Cancel is checked first: the popup must close. The row is then clicked again to get a
        // fresh popup for the real choice.
        AppHost.tap(ages, "取消");
        assertFalse(ages.isShow());
        info.findViewById(R.id.cl_age).performClick();
        // Worked mapping: age row 15 is expected to store age "20", gender row 1 to store sex "2"
        // (shown as the woman string), and identity row 2 to store 职场人士.
        pickRow(popup(info), R.id.rv_attribute_list, 15);
        info.findViewById(R.id.cl_gender).performClick();
        pickRow(popup(info), R.id.rv_attribute_list, 1);
        info.findViewById(R.id.cl_identity).performClick();
        pickRow(popup(info), R.id.rv_attribute_list, 2);
        // Waits on the identity, the last of the three choices made, and only then reads the
        // stored age and sex.
        AppHost.runUntil(() -> "职场人士".equals(field(id, "identityName")));
        assertEquals("20", field(id, "age"));
        assertEquals("2", field(id, "sex"));

        info.finish();
        main.findViewById(R.id.cl_home_tab).performClick(); // back to the Me tab by the tab bar: this host resumes no screen under a closed one
        main.findViewById(R.id.cl_me_tab).performClick();
        // After the round trip, the Me tab's own head image must show the new 48×36 upload.
        // Reopening the info screen must then show every edited value.
        shows(AppHost.visible(main).findViewById(R.id.cl_personal_info).findViewById(R.id.iv_head), 48, 36);
        info = open(main);
        assertEquals("小樱", text(info, R.id.tv_nickname));
        assertEquals("20岁", text(info, R.id.tv_age));
        assertEquals(info.getString(R.string.woman), text(info, R.id.tv_gender));
        assertEquals("职场人士", text(info, R.id.tv_identity));
    }

    @Test
    public void blankNicknameIsRefused() {
        MainActivity main = AppHost.login("13711115502");
        String id = UserManager.getInstance().getUserId();
        PersonalInfoActivity info = open(main);
        info.findViewById(R.id.cl_nickname).performClick();
        BasePopupView nick = popup(info);
        // Clearing and then appending three spaces leaves text that is not empty but blank.
        nick.findViewById(R.id.iv_clear).performClick();
        ((EditText) nick.findViewById(R.id.et_nickname)).append("   ");
        AppHost.tap(nick, "保存");
        // The refusal toast, the popup staying open, and an unchanged stored and shown nickname
        // after 500 ms together show that the blank name was not saved.
        assertEquals("昵称不能为空", MeTabTest.toast());
        assertTrue(nick.isShow());
        AppHost.run(500);
        assertEquals("学习者5502", field(id, "nick"));
        assertEquals("学习者5502", text(info, R.id.tv_nickname));
    }

    @Test
    public void schoolIsSearchedPagedAndChosen() {
        MainActivity main = AppHost.login("13711115601");
        String id = UserManager.getInstance().getUserId();
        PersonalInfoActivity info = open(main);
        info.findViewById(R.id.cl_school).performClick();
        SchoolSelectActivity schools = AppHost.follow(SchoolSelectActivity.class);
        RecyclerView list = schools.findViewById(R.id.recycler_view);
        // The first page holds 30 schools. autoLoadMore asks for the next page.
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 30);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) schools.findViewById(R.id.refresh_layout)).autoLoadMore();
        List<String> names = new ArrayList<>();
        StubServer server = AppHost.server();
        // The total school count is taken from the server's state, so after loading more the list
        // must hold every school.
        synchronized (server) {
            for (JsonElement e : server.state().getAsJsonArray("schools")) names.add(e.getAsJsonObject().get("name").getAsString());
        }
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == names.size());
        // Keeps, in server order, only the names containing 外国语. Their count is what the later
        // search must show, and they supply the expected chosen name.
        names.removeIf(n -> !n.contains("外国语"));

        EditText search = schools.findViewById(R.id.et_search);
        // Runs 1000 ms before each new search text, spacing the searches apart.
        AppHost.run(1000);
        search.setText("火星大学");
        // A name with no match empties the list and shows the empty view. The broad term 大学 then
        // brings rows back and hides it again.
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(schools.findViewById(R.id.tv_empty).isShown());
        AppHost.run(1000);
        search.setText("大学");
        AppHost.runUntil(() -> list.getAdapter().getItemCount() > 0);
        assertFalse(schools.findViewById(R.id.tv_empty).isShown());

        AppHost.run(1000);
        search.setText("外国语");
        AppHost.runUntil(() -> list.getAdapter().getItemCount() == names.size());
        // Row 1 is expected to be names.get(1), the second match in server order.
        pickRow(schools.getWindow().getDecorView(), R.id.recycler_view, 1);
        assertTrue(schools.isFinishing());
        // Delivers the school screen's result code and intent to the info screen by hand. The info
        // screen then saves universityName.
        shadowOf(info).receiveResult(schools.getIntent(), shadowOf(schools).getResultCode(), shadowOf(schools).getResultIntent());
        AppHost.runUntil(() -> names.get(1).equals(field(id, "universityName")));
        assertEquals(names.get(1), text(info, R.id.tv_school));
    }
}
