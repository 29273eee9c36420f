package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Teenager-mode settings belong to the signed-in user: AppConfig.setUserId switches them. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsTest {

    @Test
    public void settingsFollowTheSignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        AppHolder.setContext(app);
        MMKV.initialize(app);

        AppConfig.getInstance().setUserId("1001");
        UserSettings.getInstance().setRestricted(true);
        UserSettings.getInstance().setPassword("1234");
        assertEquals("1234", UserSettings.getInstance().getPassword());

        AppConfig.getInstance().setUserId("1002");
        assertFalse(UserSettings.getInstance().isTeenagerModeEnabled());
        assertFalse(UserSettings.getInstance().hasPassword());

        AppConfig.getInstance().setUserId("1001");
        assertTrue(UserSettings.getInstance().isTeenagerModeEnabled());
    }
}
