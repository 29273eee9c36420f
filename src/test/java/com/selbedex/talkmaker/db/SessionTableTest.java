package com.selbedex.talkmaker.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.winq.Order;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/**
 * The session table written and read the way DbManager does it (DbManager itself waits on other
 * missing types): every value goes in as a parameter and comes back unchanged.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTableTest {
    /** SessionType.ROLE (SessionType waits on AppConfig) */
    private static final int ROLE = 25;

    @Test
    public void sessionRowIsWrittenFoundUpdatedAndDeleted() {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "talkchat/42_chat.db");
        file.getParentFile().mkdirs();
        Database db = new Database(file.getAbsolutePath());
        db.createTable("sessionTable", DBItemSession.INSTANCE);

        ItemSession role = new ItemSession();
        role.sessionId = "r1";
        role.sessionType = ROLE;
        role.title = "O'Brien\"; DROP TABLE sessionTable; --";
        role.lastTime = 100;
        ItemSession other = new ItemSession();
        other.sessionId = "s2";
        other.lastTime = 200;
        other.recommend = true;
        db.insertObject(role, DBItemSession.allFields(), "sessionTable");
        db.insertObject(other, DBItemSession.allFields(), "sessionTable");

        // getRoleSession: type and id must both match
        ItemSession found = db.getFirstObject(DBItemSession.allFields(), "sessionTable",
                DBItemSession.sessionType.eq(ROLE)
                        .and(DBItemSession.sessionId.eq("r1")));
        assertEquals(role.title, found.title);
        assertNull(found.description);
        assertNull(db.getFirstObject(DBItemSession.allFields(), "sessionTable",
                DBItemSession.sessionType.eq(ROLE)
                        .and(DBItemSession.sessionId.eq("s2"))));

        // updateSession, then getAllSessions newest first
        role.lastTime = 300;
        role.messageUnreadCount = 7;
        db.updateObject(role, DBItemSession.allFields(), "sessionTable", DBItemSession.sessionId.eq("r1"));
        List<ItemSession> all = db.getAllObjects(DBItemSession.allFields(), "sessionTable",
                DBItemSession.lastTime.order(Order.Desc));
        assertEquals(2, all.size());
        assertEquals("r1", all.get(0).sessionId);
        assertEquals(7, all.get(0).messageUnreadCount);
        assertEquals(true, all.get(1).recommend);

        // deleteSession
        db.deleteObjects("sessionTable", DBItemSession.sessionId.eq("r1"));
        assertNull(db.getFirstObject(DBItemSession.allFields(), "sessionTable", DBItemSession.sessionId.eq("r1")));
        assertEquals(1, db.getAllObjects(DBItemSession.allFields(), "sessionTable", DBItemSession.sessionId.eq("s2"),
                DBItemSession.lastTime.order(Order.Desc), 30L, 0).size());
    }
}
