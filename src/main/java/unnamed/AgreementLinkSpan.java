package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;

import java.lang.ref.WeakReference;

public class AgreementLinkSpan extends ClickableSpan
{
    public WeakReference<Context> contextRef;
    public int linkType;

    public AgreementLinkSpan(int type, WeakReference<Context> contextRef)
    {
        this.contextRef = contextRef;
        this.linkType = type;
    }

    @Override
    public void onClick(@NonNull View widget)
    {
        if (contextRef.get() == null)
        {
            return;
        }
        switch (linkType)
        {
            case 1:
            {
                InnerWebViewActivity.start(contextRef.get(),
                        contextRef.get().getString(R.string.setting_user_protocol),
                        contextRef.get().getString(R.string.protocol_user_url));
                break;
            }
            case 2:
            {
                InnerWebViewActivity.start(contextRef.get(),
                        contextRef.get().getString(R.string.setting_user_private),
                        contextRef.get().getString(R.string.protocol_privacy_url));
                break;
            }
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds)
    {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
