package unnamed;

import android.view.View;

/**
 * 视图事件通用监听器接口。
 */
public interface ViewEventListener {
    /**
     * 视图事件回调。
     *
     * @param view       触发事件的视图
     * @param position   位置索引
     * @param eventType  事件类型码
     * @param paramList  事件携带的附加参数
     */
    void onViewEvent(View view, int position, int eventType, Object paramList);
}
