package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemMessageResp;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.MsgBodyText;
import com.selbedex.talkmaker.db.SessionType;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** The signed-in user's chat store: a session with its messages kept and read back in order. */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    private static ItemMessage text(String sessionId, String id, String sender, String text, long time) {
        ItemMessage m = new ItemMessage(1);
        m.msgID = id;
        m.sessionId = sessionId;
        m.senderUid = sender;
        m.createTimestamp = time;
        m.setMsgBodyObj(new MsgBodyText(text));
        return m;
    }

    private static ItemMessageResp latest(String sessionId) throws InterruptedException {
        AtomicReference<ItemMessageResp> got = new AtomicReference<>();
        DbManager.getInstance().getLatestMessages(sessionId, new DbManager.ResultCallback<ItemMessageResp>() {
            @Override
            public void onSuccess(ItemMessageResp result) {
                got.set(result);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        long end = System.currentTimeMillis() + 10_000;
        while (got.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return got.get();
    }

    @Test
    public void sessionAndMessagesAreKeptAndReadBackOldestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.setContext(app);
        MMKV.initialize(app);
        DbManager.getInstance().init();
        assertEquals(false, DbManager.getInstance().mInitialized.get());

        AppConfig.getInstance().setUserId("42");
        AppConfig.getInstance().setUserTicket("T");
        DbManager.getInstance().init();

        ItemSession session = new ItemSession();
        session.sessionId = "7";
        session.title = "Luna";
        session.sessionType = SessionType.PRIVATE_AI_ROLE_SYSTEM.getType();
        DbManager.getInstance().saveSession(session);
        session.description = "Hello";
        DbManager.getInstance().updateSession(session);
        assertEquals("Hello", DbManager.getInstance().getSession("7").description);

        DbManager.getInstance().saveMessage(text("7", "m1", "42", "Hi Luna", 1000));
        DbManager.getInstance().saveMessage(text("7", "m2", "7", "Hi there", 2000));
        ItemMessage clash = text("7", "m1", "42", "Again", 3000);
        DbManager.getInstance().saveMessage(clash);
        assertNotEquals("m1", clash.msgID);

        ItemMessageResp resp = latest("7");
        assertEquals(3, resp.messages.size());
        assertEquals("Hi Luna", GsonProvider.getGson().fromJson(resp.messages.get(0).msgBody, MsgBodyText.class).text);
        assertEquals("7", resp.messages.get(1).senderUid);
        assertEquals("Again", GsonProvider.getGson().fromJson(resp.messages.get(2).msgBody, MsgBodyText.class).text);

        DbManager.getInstance().deleteSessionAsync("7", null);
        long end = System.currentTimeMillis() + 10_000;
        while (DbManager.getInstance().getSession("7") != null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertNull(DbManager.getInstance().getSession("7"));
        assertEquals(0, latest("7").messages.size());
    }
}
