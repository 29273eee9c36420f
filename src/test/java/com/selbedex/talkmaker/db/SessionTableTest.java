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
        db.OooOoOO("sessionTable", DBItemSession.INSTANCE);

        ItemSession role = new ItemSession();
        role.sessionId = "r1";
        role.sessionType = ROLE;
        role.title = "O'Brien\"; DROP TABLE sessionTable; --";
        role.lastTime = 100;
        ItemSession other = new ItemSession();
        other.sessionId = "s2";
        other.lastTime = 200;
        other.recommend = true;
        db.Oooo0oO(role, DBItemSession.allFields(), "sessionTable");
        db.Oooo0oO(other, DBItemSession.allFields(), "sessionTable");

        // getRoleSession: type and id must both match
        ItemSession found = db.Oooo0o(DBItemSession.allFields(), "sessionTable",
                DBItemSession.sessionType.Oooo0oO(ROLE)
                        .OooOoOO(DBItemSession.sessionId.Oooo0oo("r1")));
        assertEquals(role.title, found.title);
        assertNull(found.description);
        assertNull(db.Oooo0o(DBItemSession.allFields(), "sessionTable",
                DBItemSession.sessionType.Oooo0oO(ROLE)
                        .OooOoOO(DBItemSession.sessionId.Oooo0oo("s2"))));

        // updateSession, then getAllSessions newest first
        role.lastTime = 300;
        role.messageUnreadCount = 7;
        db.o000oOoO(role, DBItemSession.allFields(), "sessionTable", DBItemSession.sessionId.Oooo0oo("r1"));
        List<ItemSession> all = db.Oooo0(DBItemSession.allFields(), "sessionTable",
                DBItemSession.lastTime.OoooO00(Order.Desc));
        assertEquals(2, all.size());
        assertEquals("r1", all.get(0).sessionId);
        assertEquals(7, all.get(0).messageUnreadCount);
        assertEquals(true, all.get(1).recommend);

        // deleteSession
        db.OooOoo("sessionTable", DBItemSession.sessionId.Oooo0oo("r1"));
        assertNull(db.Oooo0o(DBItemSession.allFields(), "sessionTable", DBItemSession.sessionId.Oooo0oo("r1")));
        assertEquals(1, db.Oooo00O(DBItemSession.allFields(), "sessionTable", DBItemSession.sessionId.Oooo0oo("s2"),
                DBItemSession.lastTime.OoooO00(Order.Desc), 30L, 0).size());
    }
}
