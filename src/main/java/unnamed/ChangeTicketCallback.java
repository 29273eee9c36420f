/*
 * Adapts the HTTP callback for the ticket-change response to a Kotlin function taking two strings.
 * The error and failure paths call the function with two empty strings. The success path first
 * stores the ticket in AppConfig and the userSig in UserSettings, then passes both on, but only
 * when both are non-empty. Each callback method invokes the function once.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.selbedex.talkmaker.im.bean.HttpChangeTicketBean;

public final class ChangeTicketCallback implements HttpCallback<HttpChangeTicketBean> {
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> block;

    @SuppressWarnings("unchecked")
    public ChangeTicketCallback(kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> suspendBlock) {
        // The wildcard bounds are dropped so block can be called directly with String arguments; a
        // function that accepts any supertype of String accepts these.
        this.block = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) suspendBlock;
    }

    @Override
    public void onError(Throwable th) {
        // A null throwable throws here, so in that case the block never runs.
        Intrinsics.checkNotNullParameter(th, "throwable");
        block.invoke("", "");
    }

    @Override
    public void onFailure(int i, String str, HttpChangeTicketBean httpChangeTicketBean, String extra) {
        block.invoke("", "");
    }

    @Override
    public void onSuccess(int i, String str, HttpChangeTicketBean httpChangeTicketBean, String extra) {
        // A non-null body with an empty ticket or userSig stores nothing and passes empty strings to
        // the block.
        if (httpChangeTicketBean != null) {
            String ticket = httpChangeTicketBean.ticket;
            if (ticket != null && ticket.length() != 0) {
                String userSig = httpChangeTicketBean.userSig;
                if (userSig != null && userSig.length() != 0) {
                    AppConfig.getInstance().setUserTicket(httpChangeTicketBean.ticket);
                    UserSettings.getInstance().setUserSig(httpChangeTicketBean.userSig);
                    Intrinsics.checkNotNullExpressionValue(httpChangeTicketBean.ticket, "data.ticket");
                    Intrinsics.checkNotNullExpressionValue(httpChangeTicketBean.userSig, "data.userSig");
                    block.invoke(httpChangeTicketBean.ticket, httpChangeTicketBean.userSig);
                } else {
                    block.invoke("", "");
                }
            } else {
                block.invoke("", "");
            }
        } else {
            block.invoke("", "");
        }
    }
}
