/*
 * Decides when to show a rating prompt, using an earliest-show time and a message counter stored
 * in AppConfig, and records each outcome through Analytics. Each shouldShowRating call counts one
 * message and returns true once the time has passed and the count has reached 10, then resets the
 * count. onRatingResult clears the count and then postpones or disables the prompt according to
 * the button.
 */
package unnamed;

public class RatingPrompt {

    public static long daysFromNowMillis(int days) {
        // days * 24 * 60 * 60 is int math before the multiplication by 1000L; for example, days =
        // 10 adds 864,000,000 ms.
        return System.currentTimeMillis() + days * 24 * 60 * 60 * 1000L;
    }

    /**
     * 判断是否要显示评分弹层
     */
    public static boolean shouldShowRating() {
        long canShowTime = AppConfig.getInstance().getRateTime();

        // -1 is the disabled marker stored by onRatingResult(-1).
        if(canShowTime == -1) {
            return false;
        }

        if(System.currentTimeMillis() >= canShowTime) {
            int currentMsgCount = AppConfig.getInstance().getAiMsgCount();
            // Counting from a reset, calls 1 through 10 raise the count to 10, and call 11 sees 10
            // and returns true if the show time has passed.
            if(currentMsgCount >= 10) {
                AppConfig.getInstance().setAiMsgCount(0);
                trackRatingEvent("show", currentMsgCount, canShowTime, System.currentTimeMillis());
                return true;
            } else {
                AppConfig.getInstance().setAiMsgCount(currentMsgCount + 1);
            }
        } else {
            int currentMsgCount = AppConfig.getInstance().getAiMsgCount();
            // Before the show time the count stops at 10, so the first call after the time passes
            // can show at once.
            if(currentMsgCount < 10) {
                AppConfig.getInstance().setAiMsgCount(currentMsgCount + 1);
            }
        }
        return false;
    }

    public static void trackRatingEvent(String buttonName, int currentMsgCount, long canShowTime, long currentTime) {
        Analytics.newEvent().resetEventType().setPageName("rating").setButtonName(buttonName)
            .putParam("currentMsgCount", currentMsgCount)
            .putParam("currentTime", currentTime)
            .putParam("canShowTime", canShowTime)
            .putStringParam("canShow", currentTime > canShowTime ? "yes" : "no")
            .track();
    }

    /**
     * {button: -1} 放弃
     * {button: 2} 暂时放弃，10天后再提醒
     * {button: 3} 放弃，20天后再提醒
     */
    public static void onRatingResult(int button) {
        // Every button value, including unknown ones, clears the count; only -1, 2 and 3 change
        // the show time.
        AppConfig.getInstance().setAiMsgCount(0);

        switch (button) {
            case -1:
                // 不提醒
                AppConfig.getInstance().setRateTime(-1);
                trackRatingEvent("close", 0, -1, System.currentTimeMillis());
                break;
            case 2:
                long qt1 = daysFromNowMillis(10);
                AppConfig.getInstance().setRateTime(qt1);
                trackRatingEvent("add10", 0, qt1, System.currentTimeMillis());
                break;
            case 3:
                long qt2 = daysFromNowMillis(20);
                AppConfig.getInstance().setRateTime(qt2);
                trackRatingEvent("add20", 0, qt2, System.currentTimeMillis());
                break;
        }
    }
}
