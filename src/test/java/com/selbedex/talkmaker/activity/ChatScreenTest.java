package com.selbedex.talkmaker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.widget.RangeBar;
import com.selbedex.talkmaker.activity.person.PersonInfoActivity;
import com.selbedex.talkmaker.activity.person.PersonSearchActivity;
import com.selbedex.talkmaker.activity.role.RoleChatTest;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeEmojiHolder;
import com.selbedex.talkmaker.bean.ChatPluginBean;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyGift;
import com.selbedex.talkmaker.fragment.GiftBottomSheetFragment;
import com.selbedex.talkmaker.fragment.ScreenshotMenuDialogFragment;
import com.selbedex.talkmaker.fragment.TabMessageFragment;
import com.selbedex.talkmaker.fragment.TabPersonFragment;
import com.selbedex.talkmaker.fragment.TabSettingV2Fragment;
import com.selbedex.talkmaker.fragment.chat.ChatPluginPagerFragment;
import com.selbedex.talkmaker.fragment.chat.FaceFragment;
import com.selbedex.talkmaker.start.StartFlowTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.AppConfig;
import unnamed.AppSettings;
import unnamed.GsonProvider;

/** A chat with a character, opened from the characters tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatScreenTest {

    @Before
    public void setUp() throws Exception {
        StartFlowTest.pointAppAtStandIn();
    }

    @After
    public void tearDown() {
        // the sizes saved here stay in the sandbox's statics; the next test starts at the defaults
        AppSettings.getInstance().saveMode(2);
        AppSettings.getInstance().saveScaleIndex(1);
        StartFlowTest.stopAsAProcessEnd();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame: animations run too
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", done.getAsBoolean());
    }

    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (!v.isShown()) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void png(Activity a, String name) throws Exception {
        pngWithDialog(a, null, name);
    }

    /** Characters tab, search, the character found, its info page's chat button. */
    public static ChatActivity openChatWith(MainActivityV3 main, String name) throws Exception {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // a tap, not a double tap
        TabPersonFragment tab = (TabPersonFragment) main.getSupportFragmentManager().getFragments().get(0);
        tab.binding.ivEnd1.performClick();
        PersonSearchActivity search = next(main, PersonSearchActivity.class);
        search.binding.etSearchPersonSearch.setText(name);
        search.binding.tvSearchPersonSearch.performClick();
        RecyclerView found = search.binding.rvResultListRoleSwitch;
        await(() -> found.getChildCount() > 0);
        found.getChildAt(0).performClick();
        PersonInfoActivity info = next(search, PersonInfoActivity.class);
        await(() -> info.aiInfo != null);
        info.binding.tvConfirmPersonInfo.performClick();
        ChatActivity chat = next(info, ChatActivity.class);
        await(() -> chat.messageAdapter != null);
        return chat;
    }

    public static void send(ChatActivity chat, String text) throws Exception {
        int before = chat.messageAdapter.getItemCount();
        chat.binding.inputEt.setText(text);
        assertTrue(chat.binding.sendBtn.isShown());
        chat.binding.sendBtn.performClick();
        await(() -> chat.messageAdapter.getItemCount() >= before + 2 && !chat.chatController.isLoading());
    }

    /** The shown view with this text, clicked where the app listens (the view or an ancestor). */
    /** The welfare page from the settings tab, its daily sign-in done (the day's coins given). */
    public static FuLiActivity signInOnWelfare(MainActivityV3 main) throws InterruptedException {
        main.binding.mainNavSetting.performClick();
        settle();
        TabSettingV2Fragment settings = (TabSettingV2Fragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabSettingV2Fragment).findFirst().get();
        clickText(settings.binding.rvPin, main.getString(R.string.settings_fuli));
        FuLiActivity welfare = next(main, FuLiActivity.class);
        await(() -> welfare.getString(R.string.fuli_10).contentEquals(welfare.binding.tvRun2.getText()));
        welfare.binding.tvRun2.performClick();
        await(() -> welfare.getString(R.string.fuli_9).contentEquals(welfare.binding.tvRun2.getText()));
        settle();
        return welfare;
    }

    public static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("not on screen: " + text, v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** The window of the dialog fragment showing on top of the activity. */
    public static View dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Rows of a list on screen, read top to bottom. */
    public static List<String> rows(RecyclerView list) {
        assertTrue("list has no height", list.getHeight() > 0);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.addAll(texts(list.getChildAt(i)));
        return out;
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** The + panel opened, swiped to the page holding the plugin, the plugin tapped. */
    public static void tapPlugin(ChatActivity chat, String text) throws Exception {
        chat.binding.inputMore.performClick();
        settle();
        ChatPluginPagerFragment panel = (ChatPluginPagerFragment) chat.getSupportFragmentManager().findFragmentByTag("ChatPluginPagerFragment");
        for (int page = 0; page < panel.pages.size(); page++) {
            for (ChatPluginBean plugin : panel.pages.get(page)) {
                if (plugin.text.equals(text)) {
                    panel.binding.vpChatPlugin.setCurrentItem(page, false);
                    settle();
                    clickText(chat.binding.pluginContainer, text);
                    settle();
                    return;
                }
            }
        }
        throw new AssertionError("no plugin " + text);
    }

    @Test
    public void twoMessagesAndTheirRepliesShowInOrderAndOnceWhenReopened() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800001901", (s, v) -> { });
        ChatActivity chat = openChatWith(main, "Luna");
        send(chat, "Hello there");
        send(chat, "What do you like?");
        settle();
        List<String> shown = rows(chat.binding.recyclerView);
        int first = shown.indexOf("Hello there");
        int second = shown.indexOf("What do you like?");
        assertTrue(shown.toString(), first >= 0 && second > first + 1);
        assertTrue(shown.get(shown.size() - 1), shown.get(shown.size() - 1).contains("What do you like?"));
        assertTrue(shown.subList(first + 1, second).stream().anyMatch(t -> t.contains("\"Hello there\"")));
        png(chat, "messages");
        chat.finish();
        // reopened from the chat tab's row: each line once, the user's on the user's side
        main.binding.navChat.performClick();
        settle();
        TabMessageFragment tab = (TabMessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TabMessageFragment).findFirst().get();
        await(() -> tab.binding.messageList.getChildCount() == 1);
        tab.binding.messageList.getChildAt(0).findViewById(R.id.container).performClick();
        ChatActivity again = next(main, ChatActivity.class);
        await(() -> again.messageAdapter != null && again.messageAdapter.getItemCount() > 0);
        settle();
        assertEquals(shown, rows(again.binding.recyclerView));
        for (String mine : new String[]{"Hello there", "What do you like?"}) {
            View row = find(again.binding.recyclerView, mine);
            assertTrue(mine, RoleChatTest.rect(row).left > again.binding.recyclerView.getWidth() / 2);
            assertFalse(mine, RoleChatTest.rowOf(row).findViewById(R.id.tv_nickname).isShown());
        }
        png(again, "reopened");
    }

    @Test
    public void plusPanelShowsItsPluginsAndEachOpensItsScreen() throws Exception {
        ChatActivity chat = openChatWith(StartFlowTest.walkToMain("13800001902", (s, v) -> { }), "Luna");
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
        chat.binding.inputMore.performClick();
        settle();
        ChatPluginPagerFragment panel = (ChatPluginPagerFragment) chat.getSupportFragmentManager().findFragmentByTag("ChatPluginPagerFragment");
        assertTrue(chat.binding.pluginContainer.isShown() && chat.binding.pluginContainer.getHeight() > 0);
        assertTrue("list and input stay on screen", chat.binding.recyclerView.getHeight() > 0 && chat.binding.inputEt.isShown()
                && chat.binding.inputEt.getBottom() <= chat.binding.pluginContainer.getTop());
        assertEquals(panel.pages.get(0).size(), texts(chat.binding.pluginContainer).size());
        png(chat, "plugins");
        for (List<ChatPluginBean> page : panel.pages) {
            for (ChatPluginBean plugin : page) {
                tapPlugin(chat, plugin.text);
                View dialog = dialog(chat);
                Intent started = shadowOf(chat).getNextStartedActivity();
                assertTrue(plugin.text + " opens nothing", started != null || dialog != null || chat.binding.gpShot.getVisibility() == View.VISIBLE);
                for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                    if (f instanceof DialogFragment) ((DialogFragment) f).dismissAllowingStateLoss();
                }
                if (chat.binding.gpShot.getVisibility() == View.VISIBLE) chat.binding.ivShotExit.performClick();
            }
        }
    }

    @Test
    public void screenshotSettingsMenuTurnsOnTheLongCut() throws Exception {
        ChatActivity chat = openChatWith(StartFlowTest.walkToMain("13800001908", (s, v) -> { }), "Luna");
        tapPlugin(chat, chat.getString(R.string.msg_add_screenshot));
        chat.binding.tvShotSetting.performClick();
        settle();
        ScreenshotMenuDialogFragment menu = (ScreenshotMenuDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("ScreenshotMenuDialogFragment");
        assertTrue(menu.binding.cutLongSwitch.isShown());
        boolean was = AppConfig.getInstance().isShotCutLong();
        menu.binding.cutLongSwitch.performClick();
        assertEquals(!was, AppConfig.getInstance().isShotCutLong());
    }

    @Test
    public void giftShowsAsTheUsersGiftWithTheCharactersReplyAfter() throws Exception {
        MainActivityV3 main = StartFlowTest.walkToMain("13800001903", (s, v) -> { });
        // coins for the gift: the welfare screen's daily sign-in
        FuLiActivity welfare = signInOnWelfare(main);
        // The signed first day shows its mark, not its coins; the next day still shows them.
        RecyclerView days = welfare.binding.rvDays;
        assertFalse(days.getChildAt(0).findViewById(R.id.tvCoin).isShown());
        assertTrue(days.getChildAt(1).findViewById(R.id.tvCoin).isShown());
        png(welfare, "welfare-signed");
        main.binding.navPerson.performClick();
        // gifts go to a character the user has talked with
        ChatActivity first = openChatWith(main, "Luna");
        send(first, "Good evening");
        first.finish();
        ChatActivity chat = openChatWith(main, "Luna");
        // Roses in a row: each bubble shows what that gift added, as the sheet's gift list gives it
        String[] notes = {"For your telescope nights", "And one for the comet", "For the moon", "For Mars"};
        for (int i = 0; i < notes.length; i++) {
            String balance = String.valueOf(10 - i);
            await(() -> chat.binding.ivGift.isShown());
            chat.binding.ivGift.performClick();
            settle();
            GiftBottomSheetFragment sheet = (GiftBottomSheetFragment) chat.getSupportFragmentManager().findFragmentByTag("GiftBottomSheetFragment");
            await(() -> sheet.getDialog() != null && find(sheet.getDialog().getWindow().getDecorView(), "Rose") != null
                    && balance.equals(sheet.binding.tvAccountBalance.getText().toString()));
            clickText(sheet.getDialog().getWindow().getDecorView(), "Rose");
            int adds = sheet.selectedGift.getExtra().getIntimacy();
            View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((TextView) ask.findViewById(R.id.et_changmessage)).setText(notes[i]);
            ask.findViewById(R.id.confirm).performClick();
            int before = chat.messageAdapter.getItemCount();
            await(() -> chat.messageAdapter.getItemCount() >= before + 2);
            settle();
            String given = "(gives you 1 x Rose) " + notes[i];
            List<String> shown = rows(chat.binding.recyclerView);
            int mine = shown.indexOf(given);
            assertTrue(shown.toString(), mine >= 0);
            assertTrue(shown.toString(), shown.subList(mine + 1, shown.size()).stream().anyMatch(t -> t.contains("\"" + given + "\"")));
            ItemMessage gift = chat.messageAdapter.getMessages().get(chat.messageAdapter.getItemCount() - 2);
            assertEquals(AppConfig.getInstance().getUserId(), gift.senderUid);
            View bubble = chat.binding.recyclerView.findViewHolderForAdapterPosition(chat.messageAdapter.getItemCount() - 2).itemView;
            TextView added = bubble.findViewById(R.id.tv_gift_ext);
            assertTrue(added.isShown());
            assertEquals(chat.getString(R.string.gift_msg_des, adds), added.getText().toString());
        }
        png(chat, "gifts");
        chat.finish();
        // reopened, scrolled to the top and back twice, so rows take others' views: each gift row shows its own intimacy line (or none), on its side
        ChatActivity again = openChatWith(main, "Luna");
        RecyclerView list = again.binding.recyclerView;
        settle();
        for (int way : new int[]{-1, 1, -1, 1}) {
            while (list.canScrollVertically(way)) {
                list.scrollBy(0, way * 100);
                settle();
                for (int i = 0; i < list.getChildCount(); i++) {
                    View bubble = list.getChildAt(i).findViewById(R.id.giftLayout);
                    if (bubble == null) continue;
                    ItemMessage m = again.messageAdapter.getMessages().get(list.getChildAdapterPosition(list.getChildAt(i)));
                    int adds = GsonProvider.getGson().fromJson(m.msgBody, MsgBodyGift.class).intimacy;
                    TextView added = bubble.findViewById(R.id.tv_gift_ext);
                    assertEquals(adds > 0 ? again.getString(R.string.gift_msg_des, adds) : "", added.isShown() ? added.getText().toString() : "");
                    Rect r = RoleChatTest.rect(bubble), all = RoleChatTest.rect(list);
                    boolean mine = AppConfig.getInstance().getUserId().equals(m.senderUid);
                    assertTrue(m.msgBody, mine ? r.right == all.right && r.left > all.left : r.left == all.left);
                }
            }
        }
        png(again, "gifts-reopened");
    }

    /** Where the bar draws its tick i, from the bar's left edge. */
    static float tickX(RangeBar bar, int i) {
        return bar.getPaddingLeft() + i * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / (float) (bar.rangeNum - 1);
    }

    /** A tap on the bar's tick i, where the bar draws it. */
    static void tapTick(RangeBar bar, int i) {
        float x = tickX(bar, i), y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The activity, with its bottom dialog (if any) drawn over it, as the screen shows them. */
    static void pngWithDialog(Activity a, View dialog, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            canvas.translate(0, root.getHeight() - dialog.getHeight());
            dialog.draw(canvas);
        }
        new File("target/chat").mkdirs();
        try (OutputStream out = new FileOutputStream("target/chat/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Plus panel, view size, one of its two dialogs: the whole dialog on screen, a label under each end tick. */
    static RangeBar openSizeDialog(ChatActivity chat, int menu, String name) throws Exception {
        tapPlugin(chat, chat.getString(R.string.msg_add_view_size));
        clickText(dialog(chat), chat.getString(menu));
        settle();
        View sheet = dialog(chat);
        RangeBar bar = sheet.findViewById(R.id.rbChange);
        View save = sheet.findViewById(R.id.tvSave);
        assertTrue(sheet.getHeight() < chat.getWindow().getDecorView().getHeight() / 2 && save.isShown()
                && save.getHeight() > 0 && RoleChatTest.rect(save).bottom <= sheet.getHeight());
        int[] ticks = {R.id.tvStar, R.id.tvEnd};
        for (int t = 0; t < 2; t++) {
            Rect label = RoleChatTest.rect(sheet.findViewById(ticks[t]));
            assertTrue(label.top >= RoleChatTest.rect(bar).bottom);
            assertEquals(RoleChatTest.rect(bar).left + tickX(bar, t * (bar.rangeNum - 1)), label.exactCenterX(), 1f);
        }
        pngWithDialog(chat, sheet, name);  // drawn once, as a screen draws it, before a tap lands on it
        return bar;
    }

    @Test
    public void textAndImageSizesChosenOnTheBarAndSavedDrawTheChat() throws Exception {
        ChatActivity chat = openChatWith(StartFlowTest.walkToMain("13800003201", (s, v) -> { }), "Luna");
        send(chat, "Hello there");
        // an image row: a face from the face panel
        chat.binding.ivEmoji.performClick();
        settle();
        FaceFragment faces = (FaceFragment) chat.getSupportFragmentManager().findFragmentByTag("FaceFragment");
        await(() -> faces.binding.recyclerView.getChildCount() > 0);
        int before = chat.messageAdapter.getItemCount();
        faces.binding.recyclerView.getChildAt(0).performClick();
        await(() -> chat.messageAdapter.getItemCount() > before && !chat.chatController.isLoading());
        settle();
        TextView line = (TextView) find(chat.binding.recyclerView, "Hello there");
        float textBefore = line.getTextSize();
        int imageBefore = chat.binding.recyclerView.findViewById(R.id.emojiImage).getWidth();

        RangeBar font = openSizeDialog(chat, R.string.chat_86, "font-size");
        tapTick(font, font.rangeNum - 1);
        clickText(dialog(chat), chat.getString(R.string.label_save));
        settle();
        line = (TextView) find(chat.binding.recyclerView, "Hello there");
        assertTrue(line.getTextSize() > textBefore);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, AppSettings.getInstance().getModeValue(),
                chat.getResources().getDisplayMetrics()), line.getTextSize(), 0.5f);
        assertEquals(font.rangeNum - 1, AppConfig.getInstance().getChatFontSize(2));

        RangeBar image = openSizeDialog(chat, R.string.chat_87, "image-size");
        tapTick(image, image.rangeNum - 1);
        clickText(dialog(chat), chat.getString(R.string.label_save));
        settle();
        View face = chat.binding.recyclerView.findViewById(R.id.emojiImage);
        assertTrue(face.isShown());
        assertEquals(ChatTypeEmojiHolder.IMAGE_SIZE * AppSettings.getInstance().getScale(), face.getWidth(), 1f);
        assertTrue(face.getWidth() > imageBefore);
        assertEquals(image.rangeNum - 1, AppConfig.getInstance().getChatImageSize(1));
        assertTrue(dialog(chat) == null);
        png(chat, "sizes-saved");
    }
}
