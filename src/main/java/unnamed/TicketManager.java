package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.selbedex.talkmaker.im.bean.HttpChangeTicketBean;

import java.util.HashMap;

public final class TicketManager {
    public static final TicketManager INSTANCE = new TicketManager();

    public final void changeTicket(SuspendBlock<? super String, ? super String, Unit> suspendBlock) {
        Intrinsics.checkNotNullParameter(suspendBlock, "block");
        // Sends an empty parameter map; ChangeTicketCallback decides whether and with what the
        // block is invoked.
        ApiClient.getInstance().postWithParams(HttpChangeTicketBean.class, "passport/changeTicket", new HashMap<>(), new ChangeTicketCallback(suspendBlock));
    }
}
