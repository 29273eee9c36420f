// Stand-in for WCDB (com.tencent.wcdb.winq.Order).
package com.tencent.wcdb.winq;

public enum Order {
    Asc, Desc
}
