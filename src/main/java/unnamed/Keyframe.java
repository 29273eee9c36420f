package unnamed;

/**
 * 一个标签在指示器中的位置：外框与内容框（offset）
 */
public class Keyframe {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int leftOffset;
    public int topOffset;
    public int rightOffset;
    public int bottomOffset;

    /** 相邻两项之间的步长，即宽度 */
    public int getDelta() {
        return right - left;
    }
}
