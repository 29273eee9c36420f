package unnamed;

/**
 * 上传过程统计的基类
 */
public abstract class TransferRecordBase {
}
