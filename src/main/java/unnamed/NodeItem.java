package unnamed;

/**
 * 链表节点中保存的一项
 */
public class NodeItem {
}
