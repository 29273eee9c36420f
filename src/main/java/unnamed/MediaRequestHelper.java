/*
 * Bridges media protocol requests to app components. downloadMedia starts one DownloadManager
 * download per item of a ProtocolDownloadMedia and routes each completion to onDownloadFinished.
 * onDownloadFinished reports a single ProtocolDownloadMediaRst once the number of results equals
 * the number of requested items. uploadMedia launches the picker activity and registers the upload
 * callback. Each download result carries the request's reqId as respId.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selbedex.talkmaker.activity.ShowPickerWithPermissionActivity;
import com.selbedex.talkmaker.bean.ProtocolDownloadMedia;
import com.selbedex.talkmaker.bean.ProtocolDownloadMediaRst;
import com.selbedex.talkmaker.bean.ProtocolUploadMedia;
import com.selbedex.talkmaker.bean.ProtocolUploadMediaRst;
import com.selbedex.talkmaker.util.http.DownloadManager;

import java.util.concurrent.CopyOnWriteArrayList;

public class MediaRequestHelper {


    public static void downloadMedia(@Nullable Context context, @Nullable final ProtocolDownloadMedia p,
                                     @Nullable final DownloadCallback callback) {
        // The result is created before any validation, so even a null or empty request gets a
        // response object.
        final ProtocolDownloadMediaRst val = new ProtocolDownloadMediaRst();
        if (p != null) {
            val.respId = p.reqId;
        }
        // A null request, null list or empty list is reported at once with no list set. In that
        // case respId is filled only when p itself is non-null.
        if (p == null || p.list == null || p.list.isEmpty()) {
            if (callback != null) callback.onDownloaded(val);
            return;
        }
        // With a null context and a non-empty list, nothing is downloaded and the callback is
        // never invoked.
        if (context != null) {
            // This concurrent list is shared by every download of this request and collects their
            // results.
            final CopyOnWriteArrayList<ProtocolDownloadMediaRst.MediaRstBean> ret = new CopyOnWriteArrayList<>();
            // One lambda serves all items, so every completion feeds the same ret, p, val and
            // callback.
            final DownloadManager.DownloadCallback downLoadCallback
                    = (success, result) ->
                            onDownloadFinished(ret, p, val, callback, success, result);
            for (ProtocolDownloadMedia.MediaBean mediaBean : p.list) {
                // Results are appended in completion order, not request order. Each result holds
                // only the string returned by the download, not the original url.
                DownloadManager.downloadAndSaveMediaForJava(context, mediaBean.url, downLoadCallback);
            }

        }
    }

    public static void onDownloadFinished(CopyOnWriteArrayList<ProtocolDownloadMediaRst.MediaRstBean> ret,
                                    ProtocolDownloadMedia p,
                                    ProtocolDownloadMediaRst val,
                                    DownloadCallback callback,
                                    boolean success,
                                    String result) {
        ProtocolDownloadMediaRst.MediaRstBean bean
                = new ProtocolDownloadMediaRst.MediaRstBean();
        // A success gets code 1 and an empty message; a failure gets code -1 and "net error".
        bean.code = success ? 1 : -1;
        bean.msg = success ? "" : "net error";
        bean.url = result;
        ret.add(bean);
        // The report fires on the last completion. With 3 items, the third call sees size 3 and
        // sends the list, while the first two send nothing. If any download never calls back, the
        // request is never reported.
        if (ret.size() == p.list.size()) {
            // The result receives the same list that the downloads append to, not a snapshot of
            // it.
            val.list = ret;
            if (callback != null) callback.onDownloaded(val);
        }
    }



    public static void uploadMedia(@NonNull FragmentActivity activity,
                                   @Nullable ProtocolUploadMedia p,
                                   @Nullable final UploadCallback callback) {
        // The activity is started before the callback is registered. p is passed through even when
        // it is null.
        ShowPickerWithPermissionActivity.start(activity, p);
        ShowPickerWithPermissionActivity.setCallback(callback);
    }

    public interface DownloadCallback {

        void onDownloaded(ProtocolDownloadMediaRst rst);

    }

    public interface UploadCallback {

        void onUploaded(ProtocolUploadMediaRst rst);

    }

}
