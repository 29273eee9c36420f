package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChainInterceptor implements Interceptor {

    public static final ChainInterceptor INSTANCE = new ChainInterceptor();

    @Override
    public HttpResponseWrapper intercept(Interceptor.Chain chain) {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        // Copy the chain with the target resolved by the call (mask 61 keeps the other values), then proceed with the request
        return RealInterceptorChain.copy$default(realChain, 0, realChain.getCall().resolveTarget(realChain), null, 0, 0, 0, 61, null).proceed(realChain.getRequest());
    }
}
