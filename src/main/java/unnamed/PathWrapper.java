package unnamed;

import android.graphics.Path;

public class PathWrapper {

    /**
     * 提供 View clip 区域 Path 的接口
     */
    public interface PathProvider {
        /**
         * 创建一个 Path，由外部传入所需绘制的区域的宽高
         *
         * @param width  View 宽度
         * @param height View 高度
         *
         * @return Path  根据需求创建的 Path
         */
        Path createPath(int width, int height);
    }

    /**
     * Path 对象
     */
    public final Path mPath;

    /**
     * Path 创建器实现类
     */
    public PathProvider mPathProvider;

    /**
     * 默认构造函数
     */
    public PathWrapper() {
        // mPath is final. getPath always returns this same object, and updatePath changes it in
        // place, so holders see every update.
        mPath = new Path();
        mPathProvider = null;
    }

    /**
     * 获取 Path 对象
     *
     * @return Path 对象
     */
    public Path getPath() {
        return mPath;
    }

    /**
     * 设置 PathProvider 实现类
     *
     * @param pathProvider PathProvider 实现类
     */
    public void setPathProvider(PathProvider pathProvider) {
        mPathProvider = pathProvider;
    }

    /**
     * 由 PathProvider 创建 clip Path
     * 如果 PathProvider 为 null，则返回的 Path 为空
     *
     * @param width  View 宽度
     * @param height View 高度
     */
    public void updatePath(int width, int height) {

        // Reset first, so a missing provider or a null result leaves an empty path instead of the
        // old shape.
        mPath.reset();

        Path provide = mPathProvider != null
                ? mPathProvider.createPath(width, height)
                : null;
        if (provide != null) {
            // Path.set copies the provided contents into mPath, which stays the same instance.
            mPath.set(provide);
        }
    }
}
