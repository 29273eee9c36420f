package unnamed;

/**
 * 动画持有者的基类
 */
public class AnimationHolderBase {
}
