/*
 * Starts a character duel by posting the duel id and the chosen AI to the server. On a usable
 * reply it builds a chat session from the returned conversation id, stores the session locally and
 * opens the chat screen with the other AI. A LoadingController lets the caller show progress and
 * tells each callback whether results should still be handled. Every failure path shows a toast.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.bean.CharacterDuelBean;
import com.selbedex.talkmaker.bean.HttpAIRoleDuelStartBean;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.ItemUser;

import java.util.HashMap;

public class DuelStarter {
    /**
     * Callers implement this so the request can drive a loading indicator and learn whether its
     * results should be ignored.
     */
    public interface LoadingController {
        void setLoading(boolean isLoading);
        boolean isFinished();
    }

    public static void startDuel(@NonNull Context context, CharacterDuelBean duelBean, @NonNull LoadingController loadingController) {
        ItemUser playAi = duelBean.getChooseAi();
        // Checked before the loading flag is set, so a missing choice never leaves loading
        // switched on.
        if (playAi == null){
            ToastUtil.showDefaultError();
            return;
        }

        loadingController.setLoading(true);

        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        // The request body carries the duel id and the chatId of the AI the user chose to play.
        params.put("duelId", duelBean.getDuelId());
        params.put("playAiId", playAi.chatId);
        apiClient.postWithParams(HttpAIRoleDuelStartBean.class, "talkmaker/character/duel/start",
                params, new HttpCallback<HttpAIRoleDuelStartBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A result that arrives after the caller has finished is dropped without
                        // touching the loading state or showing a toast.
                        if (loadingController.isFinished()){
                            return;
                        }
                        loadingController.setLoading(false);
                        ToastUtil.showDefaultError();
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable HttpAIRoleDuelStartBean bean, @Nullable String requestUrl) {
                        if (loadingController.isFinished()){
                            return;
                        }
                        loadingController.setLoading(false);
                        // Shows the server's message as given; the annotation allows it to be
                        // null.
                        ToastUtil.show(message);
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable HttpAIRoleDuelStartBean bean, @Nullable String requestUrl) {
                        if (loadingController.isFinished()){
                            return;
                        }
                        // Loading is cleared before validation, so every exit below leaves the
                        // indicator off.
                        loadingController.setLoading(false);
                        if (bean == null || TextUtils.isEmpty(bean.conversationId)) {
                            ToastUtil.showDefaultError();
                            return;
                        }
                        // Builds the session from the duel and the server's conversation id; a
                        // null result aborts with a toast.
                        ItemSession session = SessionHelper.createAiRoleSession(duelBean, bean.conversationId);
                        if (session == null) {
                            ToastUtil.showDefaultError();
                            return;
                        }
                        // Both AIs are needed: the unchosen one becomes the chat partner, and both
                        // receive their opening remarks.
                        ItemUser unChooseAi = duelBean.getUnChooseAi();
                        if (unChooseAi == null){
                            ToastUtil.showDefaultError();
                            return;
                        }
                        ItemUser chooseAi = duelBean.getChooseAi();
                        if (chooseAi == null){
                            ToastUtil.showDefaultError();
                            return;
                        }
                        // The drama text becomes the unchosen AI's intro. Each AI's opening remark
                        // is looked up in the map by its chatId, and a null map leaves both
                        // introductions unchanged.
                        unChooseAi.intro = duelBean.getDrama();
                        if (duelBean.getOpeningRemark() != null){
                            unChooseAi.introduction = duelBean.getOpeningRemark().get(unChooseAi.chatId);
                            chooseAi.introduction = duelBean.getOpeningRemark().get(chooseAi.chatId);
                        }
                        // The whole AI list is stored on the session as JSON.
                        session.groupMembers = GsonProvider.getGson().toJson(duelBean.getAiList());
                        // Looks up by session id, so an existing session is updated instead of
                        // being saved a second time; either way, state 1 is set before writing.
                        ItemSession localSession = DbManager.getInstance().getSession(session.sessionId);
                        if(localSession == null){
                            session.state = 1;
                            DbManager.getInstance().saveSession(session);
                        } else {
                            localSession.state = 1;
                            DbManager.getInstance().updateSession(localSession);
                        }
                        // Passes 3, the unchosen AI, the session id and true to the chat screen's
                        // starter.
                        ChatActivity.start(context, 3,
                                unChooseAi, session.sessionId, true);
                    }
                });
    }
}
