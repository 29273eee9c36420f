/*
 * Singleton access layer over a per-user WCDB database holding user, session and message tables.
 * init opens the file and creates the tables once a user is logged in; until then each synchronous
 * method returns early with null, an empty list or nothing. Writes and single lookups run on the
 * caller's thread, while deleteSessionAsync and the message queries start a new thread and post
 * results or errors to the main looper through ResultCallback. Message saves and updates can also
 * pass the message on to MessageSync.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.selbedex.talkmaker.db.DBItemMessage;
import com.selbedex.talkmaker.db.DBItemSession;
import com.selbedex.talkmaker.db.DBItemUser;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.ItemMessageResp;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.SessionType;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.winq.Order;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class DbManager {
    /**
     * Null until init succeeds; the guarded methods check mInitialized before touching it.
     */
    public Database mDB = null;
    /**
     * Set true only after all three tables exist; nothing in this class sets it back to false.
     */
    public final AtomicBoolean mInitialized = new AtomicBoolean(false);
    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread.
     */
    public final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static DbManager getInstance() {
        return DbManager.InstanceHolder.get();
    }

    /**
     * Holder idiom: the instance is built when this nested class is first initialized, and the JVM
     * makes class initialization thread-safe.
     */
    public static class InstanceHolder {
        public static final DbManager instance = new DbManager();

        public static DbManager get() {
            return instance;
        }
    }

    /**
     * synchronized so two concurrent callers can't both open the database. Without a logged-in
     * user it returns silently and the flag stays false, so a later call after login can still
     * initialize.
     */
    public synchronized void init() {
        if (!AppConfig.getInstance().hasUserLogin()) {
            return;
        }
        if (mInitialized.get()) {
            return;
        }
        File dbDir = new File(AppHolder.getContext().getFilesDir(), "talkchat");
        if (!dbDir.exists()) {
            dbDir.mkdirs();
        }
        // One database file per user: user id 42 gives <filesDir>/talkchat/42_chat.db.
        String path = String.format("%s/%s_chat.db", dbDir.getAbsolutePath(), AppConfig.getInstance().getUserId());
        mDB = new Database(path);
        mDB.createTable("userTable", DBItemUser.INSTANCE);
        mDB.createTable("sessionTable", DBItemSession.INSTANCE);
        mDB.createTable("msgTable", DBItemMessage.INSTANCE);
        mInitialized.set(true);
    }

    public void updateSession(ItemSession itemSession) {
        if (!mInitialized.get()) {
            return;
        }
        // Rewrites all fields of the row whose sessionId matches this session's.
        mDB.updateObject(itemSession, DBItemSession.allFields(), "sessionTable", DBItemSession.sessionId.eq(itemSession.sessionId));
    }

    public void deleteSession(ItemSession session) {
        if (!mInitialized.get()) {
            return;
        }
        // Removes only the session row; its messages stay in msgTable, unlike deleteSessionAsync.
        mDB.deleteObjects("sessionTable", DBItemSession.sessionId.eq(session.sessionId));
    }

    public void deleteSessionAsync(String sessionId, ResultCallback<Object> callback) {
        if (!mInitialized.get()) {
            // The not-initialized error is still posted to the main thread, so callers get every
            // callback on the same thread.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(-1, "not init db");
                    }
                }
            });
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Session row first, then its messages; if the second delete throws, the
                    // session is already gone when onError is reported.
                    mDB.deleteObjects("sessionTable", DBItemSession.sessionId.eq(sessionId));
                    mDB.deleteObjects("msgTable", DBItemMessage.sessionId.eq(sessionId));
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onSuccess(null);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(-1, e.toString());
                            }
                        }
                    });
                }
            }
        }).start();
    }

    public void updateMessage(ItemMessage message) {
        updateMessage(message, true);
    }

    /**
     * triggerSync false stores the change locally without passing it to MessageSync.
     */
    public void updateMessage(ItemMessage message, boolean triggerSync) {
        if (!mInitialized.get()) {
            return;
        }
        mDB.updateObject(message, DBItemMessage.allFields(), "msgTable",
                DBItemMessage.msgID.eq(message.msgID));
        if (triggerSync) {
            MessageSync.sync(message);
        }
    }

    public void deleteMessage(ItemMessage message) {
        if (!mInitialized.get()) {
            return;
        }
        mDB.deleteObjects("msgTable", DBItemMessage.msgID.eq(message.msgID));
    }

    public void saveSession(ItemSession session) {
        if (!mInitialized.get()) {
            return;
        }
        // Plain insert with no msgID-style duplicate check, unlike saveMessage.
        mDB.insertObject(session, DBItemSession.allFields(), "sessionTable");
    }

    @Nullable
    public ItemSession getRoleSession(String roleId) {
        if (!mInitialized.get()) {
            return null;
        }
        // Requires both the ROLE type and the id, so a session of another type sharing the id
        // yields null.
        return mDB.getFirstObject(DBItemSession.allFields(), "sessionTable",
                DBItemSession.sessionType.eq(SessionType.ROLE.getType())
                        .and(DBItemSession.sessionId.eq(roleId)));
    }

    @Nullable
    public ItemSession getSession(String sessionId) {
        if (!mInitialized.get()) {
            return null;
        }
        return mDB.getFirstObject(DBItemSession.allFields(), "sessionTable",
                DBItemSession.sessionId.eq(sessionId));
    }

    public List<ItemSession> getAllSessions() {
        if (!mInitialized.get()) {
            return new ArrayList<>();
        }
        // Newest lastTime first; an uninitialized manager gets a new empty ArrayList instead.
        return mDB.getAllObjects(DBItemSession.allFields(), "sessionTable",
                DBItemSession.lastTime.order(Order.Desc));
    }

    public List<ItemSession> getSessionsSortedByPriority() {
        List<ItemSession> sessions = getAllSessions();
        if (sessions.isEmpty()) {
            return sessions;
        }
        // move sessions with high priority to front
        List<ItemSession> priorSessions = new ArrayList<>();
        // Stable partition: sessions with priority above 0 keep their lastTime order among
        // themselves, as do the rest, and the priority value itself is not compared. Example:
        // A(0), B(1), C(0), D(3) becomes B, D, A, C.
        Iterator<ItemSession> iter = sessions.iterator();
        while (iter.hasNext()) {
            ItemSession session = iter.next();
            if (session.priority > 0) {
                priorSessions.add(session);
                iter.remove();
            }
        }
        sessions.addAll(0, priorSessions);
        return sessions;
    }

    public void saveMessage(ItemMessage message) {
        saveMessage(message, true);
    }

    public void saveMessage(ItemMessage message, boolean triggerSync) {
        if (!mInitialized.get()) {
            return;
        }
        // check duplicated msgID on insert message
        ItemMessage duplicated = mDB.getFirstObject(DBItemMessage.allFields(), "msgTable",
                DBItemMessage.msgID.eq(message.msgID));
        // On a clash the caller's message object is changed in place, getting a random UUID as
        // msgID before insertion; the clash is logged, not thrown.
        if (duplicated != null) {
            String duplicatedMsgID = message.msgID;
            message.msgID = UUID.randomUUID().toString();
            // report the duplicated message id
            Exception dupError = new Exception(String.format("存在重复的 msgId=%1$s，重新创建新的 msgId=%2$s",
                    duplicatedMsgID, message.msgID));
            ErrorLogger.log(dupError);
        }
        mDB.insertObject(message, DBItemMessage.allFields(), "msgTable");
        if (triggerSync) {
            MessageSync.sync(message);
        }
    }

    /**
     * Pages backwards from the newest message: offset counts messages skipped from the newest, so
     * page two uses offset 30.
     */
    public void getMessages(String sessionId, int offset, ResultCallback<ItemMessageResp> callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ItemMessageResp resp = new ItemMessageResp();
                try {
                    List<ItemMessage> messages = mDB.getAllObjects(DBItemMessage.allFields(), "msgTable",
                            DBItemMessage.sessionId.eq(sessionId),
                            DBItemMessage.createTimestamp.order(Order.Desc), 30L, offset);
                    // The query returns newest first; reversing hands the callback the page in
                    // ascending createTimestamp.
                    Collections.reverse(messages);
                    // A null callback ends the thread after the query, with nothing posted.
                    if (callback == null) {
                        return;
                    }
                    // hasMore only means a full page came back: with exactly 30 messages left it
                    // is true, and the next offset then returns an empty page.
                    resp.hasMore = messages.size() == 30L;
                    resp.messages = messages;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(resp);
                        }
                    });
                } catch (Exception e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(-1, e.toString());
                            }
                        }
                    });
                }
            }
        }).start();

    }

    public void getLatestMessages(String sessionId, ResultCallback<ItemMessageResp> callback) {
        // Offset 0 is the newest page.
        getMessages(sessionId, 0, callback);
    }

    public void getMessagesOfType(String sessionId, int limit, ResultCallback<ItemMessageResp> callback) {
        // Same flow as getMessages, but filtered to msgType 1, always from offset 0, with a
        // caller-chosen limit that also decides hasMore.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ItemMessageResp resp = new ItemMessageResp();
                try {
                    List<ItemMessage> messages = mDB.getAllObjects(DBItemMessage.allFields(), "msgTable",
                            DBItemMessage.sessionId.eq(sessionId)
                                    .and(DBItemMessage.msgType.eq(1)),
                            DBItemMessage.createTimestamp.order(Order.Desc), limit, 0L);
                    Collections.reverse(messages);
                    if (callback == null) {
                        return;
                    }
                    resp.hasMore = messages.size() == limit;
                    resp.messages = messages;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(resp);
                        }
                    });
                } catch (Exception e) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(-1, e.toString());
                            }
                        }
                    });
                }
            }
        }).start();
    }


    /**
     * This class delivers both methods on the main thread and uses errCode -1 for every error it
     * reports.
     */
    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(int errCode, String errMsg);
    }
}
