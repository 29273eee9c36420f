/*
 * Holds the app's process kind in a lazily created singleton whose processType field is set by
 * callers, with value 1 meaning the default process. It can also scan the app's running processes
 * for ones whose names end in :cocos, :unity or :web and report based on that kind.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessHelper {

    /**
     * 应用进程类型：1=默认进程；其它=非默认进程
     */
    public int processType;
    public final static int TYPE_MAIN = 1;

    public boolean isDefaultMode(){
        return (processType == TYPE_MAIN);
    }

    public static ProcessHelper getInstance(){

        // The second null check inside the class lock makes sure that two threads racing past the
        // first check build only one instance.
        if (instance == null){
            synchronized (ProcessHelper.class){
                if (instance == null){
                    instance = new ProcessHelper();
                }
            }
        }
        return instance;

    }
    public static ProcessHelper instance;

    /**
     * 检查是否存在 :cocos / :unity / :web 子进程；存在时返回是否为非默认进程，否则返回 true
     */
    public boolean checkNoSubProcess(Context ctx){
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> proList = am.getRunningAppProcesses();
        if (proList != null && !proList.isEmpty()){
            for (ActivityManager.RunningAppProcessInfo info : proList) {
                // True when this process name matches none of the three sub-process names built
                // from the package name.
                boolean matchSubProcess = !info.processName.equals(ctx.getPackageName() + ":cocos") &&
                        !info.processName.equals(ctx.getPackageName() + ":unity") &&
                        !info.processName.equals(ctx.getPackageName() + ":web");
                // 发现子进程，返回是否为非默认进程
                if (!matchSubProcess){
                    // Stops at the first sub-process found; the result is false when processType
                    // is 1 and true otherwise.
                    return !isDefaultMode();
                }
            }
        }
        // 没有子进程
        return true;
    }

}
