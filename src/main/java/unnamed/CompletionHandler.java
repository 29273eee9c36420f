package unnamed;

/**
 * 上传完成的回调（默认不处理）
 */
public interface CompletionHandler {
}
