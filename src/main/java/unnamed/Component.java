package unnamed;

/**
 * 由 Creatable 生成的组件
 */
public interface Component {
}
