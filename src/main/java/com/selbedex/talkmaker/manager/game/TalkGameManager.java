/*
 * Runs a turn-based word-guessing game between the local user and AI players, with one shared
 * instance and its steps run on the main looper. After attachListener and initPlayers, startGame
 * fetches four words from the server, gives one to each of the first four shuffled players and
 * queues all players as questioners. In each turn the questioner gives a clue, typed by the user
 * through onUserInput or fetched from the server for an AI. The other players then answer: AI
 * answers come from delayed server requests, and the user's answer comes through onUserInput
 * again. MessageHandler messages chain the steps, and MSG_CHECK_ANSWER polls until every other
 * player has answered, then ends the round, asks again or moves on; when the queue empties the top
 * scorers are reported and all state is reset.
 */
package com.selbedex.talkmaker.manager.game;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.HttpGuessCompletionBean;
import com.selbedex.talkmaker.bean.HttpGuessWordsBean;
import com.selbedex.talkmaker.db.ItemUser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import unnamed.AIRoleStoryNavigator;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.HttpCallback;
import unnamed.Logger;
import kotlin.text.StringsKt;
import unnamed.ToastUtil;

/**
 * Holds one game's mutable state: the stage, the players list, the queue of remaining questioners
 * and who guessed right this round, all shared through the single instance.
 */
public class TalkGameManager {
    /**
     * Stages carry integer types so isInGame can test a range; the in-game values 10, 20 and 21
     * lie between GAME_STARTED and GAME_OVER.
     */
    public enum Stage {
        INIT(0),
        WAITING_MEMBER(1),
        READY(2),
        GAME_STARTED(10),
        ASK(20),
        GUESSING(21),
        GAME_OVER(30);

        private final int type;

        Stage(int type) {
            this.type = type;
        }

        public static int typeOf(Stage stage) {
            return stage.getType();
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Static holder that creates the single instance when it is first loaded; the outer
     * getInstance delegates here.
     */
    public static final class InstanceHolder {
        public static final TalkGameManager INSTANCE = new TalkGameManager();

        public static TalkGameManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * One seat in the game: its user, whether it is AI, its word and its per-turn counters; the
     * static accessors just forward to the instance.
     */
    public static class GuessPlayer {
        public static String getChatId(GuessPlayer player) {
            return player.chatId;
        }

        public static boolean isAi(GuessPlayer player) {
            return player.isAi();
        }

        public static ItemUser getUser(GuessPlayer player) {
            return player.getUser();
        }

        /**
         * Set by startGame and cleared by reset; players beyond the first four dealt keep it null.
         */
        public String word;
        private final ItemUser user;
        private final String chatId;
        private final boolean isAi;
        public boolean hasAsked;   // 是否提问过
        /**
         * Number of clues this player has posted in its current turn; three with no correct guess
         * reveals the word.
         */
        public int askCount;
        /**
         * Count of correct guesses; getScore returns it and finishGame picks winners by it.
         */
        public int correctCount;
        /**
         * Clues this player posted as questioner; sent to the server as historyHints so AI
         * answerers receive every earlier clue of the turn.
         */
        public final List<String> hints = new ArrayList<>();
        public boolean hasAnsweredTemp;   // 本轮是否已回答
        /**
         * Wrong answers this player gave in the current turn; resetRound clears it, and
         * requestAiAnswer sends every non-questioner's list.
         */
        public final List<String> historyAnswers = new ArrayList<>();

        public GuessPlayer(ItemUser user) {
            // Only a player whose chatId equals the configured user id counts as real; every other
            // player is AI.
            this.isAi = !TextUtils.equals(AppConfig.getInstance().getUserId(), user.chatId);
            this.chatId = user.chatId;
            this.user = user;
        }

        public int getScore() {
            return correctCount;
        }

        public String getWord() {
            return this.word;
        }

        public ItemUser getUser() {
            return user;
        }

        public boolean isAi() {
            return isAi;
        }

        /**
         * Clears the word, counters and lists; called when words are dealt and by resetState.
         */
        public void reset() {
            word = null;
            hasAsked = false;
            askCount = 0;
            correctCount = 0;
            hints.clear();
            hasAnsweredTemp = false;
            historyAnswers.clear();
        }
    }

    /**
     * Game-to-UI callbacks; abort, finishGame, nextTurn and checkOtherAnswer call the listener
     * without a null check, so one must be attached while a game runs.
     */
    public interface Listener {
        void onAnswer(GuessPlayer player, String answer);

        void onQuestion(GuessPlayer player, String question);

        void onTurnStart(boolean isFirstTurn, String name, boolean isAi, String word);

        void onRoundEnd(boolean isCorrect, GuessPlayer questioner, List<GuessPlayer> answerer);

        void onRevealWord(String answer);

        void onGameOver(boolean isCanceled, List<GuessPlayer> winners, List<GuessPlayer> players);

        void onStageChanged(Stage stage);
    }

    /**
     * Runs game steps on the main looper; abort, finishGame and detach drop every pending message
     * and posted runnable with removeCallbacksAndMessages(null).
     */
    private class MessageHandler extends Handler {

        private static final int MSG_ASK = 1;
        private static final int MSG_CHECK_ANSWER = 11;
        private static final int MSG_LOAD_DESCRIPTION = 10;
        /**
         * Interval between answer checks while some players have not answered yet.
         */
        private static final long DELAY_CHECK_ANSWER = 1000L;

        MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_ASK:
                    // Drops any other queued MSG_ASK so that several sends result in a single
                    // nextTurn.
                    removeMessages(MSG_ASK);
                    nextTurn();
                    break;
                case MSG_LOAD_DESCRIPTION:
                    loadDescription();
                    break;
                case MSG_CHECK_ANSWER:
                    checkOtherAnswer();
                    break;
            }
        }
    }

    private Listener listener;
    private Stage stage = Stage.INIT;
    // 缓存的var
    private GuessPlayer currentPlayer;
    /**
     * True until the first nextTurn after a reset; passed to onTurnStart.
     */
    private boolean firstTurn = true;
    /**
     * Players still to question, in dealt order; when it is empty, the next MSG_ASK ends the game.
     */
    private final Queue<GuessPlayer> waitingQueue = new ArrayDeque<>();
    private final List<GuessPlayer> players = new ArrayList<>();
    /**
     * Players who guessed the current word; cleared at each turn start by resetRound.
     */
    private final List<GuessPlayer> correctGuessers = new ArrayList<>();
    private final MessageHandler handler = new MessageHandler(Looper.getMainLooper());

    public static TalkGameManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Replaces each character with '*', so "cat" becomes "***"; null gives the empty string.
     */
    public static String maskWord(String word) {
        if (word == null) return "";
        return StringsKt.repeat("*", word.length());
    }

    /**
     * Masks every occurrence of word in content: content "a cat" with word "cat" gives "a ***".
     * Null input or an empty word returns content unchanged.
     */
    public static String maskWordIn(String content, String word) {
        if (content == null || word == null || word.isEmpty()) return content;
        return content.replace(word, maskWord(word));
    }

    // 初始化用户
    public void initPlayers(List<ItemUser> newUsers) {
        // Appends to players without clearing earlier entries, and marks the game READY.
        stage = Stage.READY;
        for (ItemUser user : newUsers) {
            players.add(new GuessPlayer(user));
        }
    }

    // 开始
    public void startGame() {
        // Ignores a second call while words are being fetched; the callbacks also check this
        // stage, so a reply after abort or detach is dropped.
        if (stage == Stage.GAME_STARTED) return;
        stage = Stage.GAME_STARTED;
        Map<String, Object> params = new HashMap<>();
        // Asks for four words; onSuccess accepts the reply only when exactly four come back.
        params.put("count", 4);
        ApiClient.getInstance().getWithParams(HttpGuessWordsBean.class, "talkmaker/draw/words", params, new HttpCallback<HttpGuessWordsBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.show(R.string.api_net_error);
                if (stage != Stage.GAME_STARTED) return;
                stage = Stage.READY;
                if (listener != null) listener.onStageChanged(stage);
            }

            @Override
            public void onSuccess(int code, @Nullable String errorMsg, @Nullable HttpGuessWordsBean httpGuessWordsBean, @Nullable String rawJson) {
                if (stage != Stage.GAME_STARTED || listener == null) return;
                if (httpGuessWordsBean == null || httpGuessWordsBean.getWordList() == null || httpGuessWordsBean.getWordList().size() != 4) {
                    stage = Stage.READY;
                    listener.onStageChanged(stage);
                    ToastUtil.show(R.string.api_net_error);
                    return;
                }
                // Works on a copy, so players keeps its original order, which findFirstRealPlayer
                // and finishGame iterate.
                List<GuessPlayer> newPlayers = new ArrayList<>(players);
                // 洗牌
                Collections.swap(newPlayers, 0, newPlayers.size() - 1);
                Collections.shuffle(newPlayers);
                // Loops over the four words, so only positions 0 to 3 of the shuffled copy are
                // reset and given a word; every player still joins the queue below.
                for (int i = 0; i < httpGuessWordsBean.getWordList().size(); i++) {
                    GuessPlayer player = newPlayers.get(i);
                    player.reset();
                    player.word = httpGuessWordsBean.getWordList().get(i).getWord();
                }
                waitingQueue.clear();
                waitingQueue.addAll(newPlayers);
                stage = Stage.ASK;
                // The stage is set to ASK before MSG_ASK runs, so nextTurn and the following
                // loadDescription see ASK.
                handler.sendEmptyMessage(MessageHandler.MSG_ASK);
                listener.onStageChanged(stage);
            }

            @Override
            public void onFailure(int code, @Nullable String errorMsg, @Nullable HttpGuessWordsBean httpGuessWordsBean, @Nullable String rawJson) {
                // The failure callback returns to READY, shows the vip_11 text and calls
                // AIRoleStoryNavigator.openVipWithType with type "draw" on the top activity.
                stage = Stage.READY;
                if (listener != null) listener.onStageChanged(stage);
                ToastUtil.show(R.string.vip_11);
                AIRoleStoryNavigator.openVipWithType(ActivityUtils.getTopActivity(), "draw", 0);
            }
        });
    }

    // 终止游戏
    public void abort() {
        // Cancels pending steps and reports isCanceled true with null lists; resetState then sets
        // the stage to READY.
        stage = Stage.GAME_OVER;
        handler.removeCallbacksAndMessages(null);
        listener.onGameOver(true, null, null);
        resetState();
    }

    // 结束游戏
    private void finishGame() {
        stage = Stage.GAME_OVER;
        handler.removeCallbacksAndMessages(null);
        // Keeps every player tied at the top score: scores 2, 3, 3, 1 give the two players with 3,
        // and if all scores are 0 every player wins.
        List<GuessPlayer> winners = new ArrayList<>();
        for (GuessPlayer player : players) {
            if (winners.isEmpty() || player.getScore() > winners.get(0).getScore()) {
                winners.clear();
                winners.add(player);
            } else if (player.getScore() == winners.get(0).getScore()) {
                winners.add(player);
            }
        }
        // The same player objects are reset right after by resetState, so a listener that keeps
        // these lists later sees cleared counters.
        listener.onGameOver(false, winners, players);
        resetState();
    }

    // 回合开始，主动发送，导致全员处于[等待提问]状态
    private void nextTurn() {
        if (waitingQueue.isEmpty()) {
            finishGame();
            return;
        }
        // Players are only polled here and refilled only by startGame, so each player questions
        // once per game.
        currentPlayer = waitingQueue.poll();
        // Clears the last turn's answered flags, wrong answers and correct guessers before the new
        // questioner starts.
        resetRound();

        if (GuessPlayer.isAi(currentPlayer)) {
            listener.onTurnStart(firstTurn, GuessPlayer.getUser(currentPlayer).username, true, currentPlayer.word);
            // An AI questioner's clue must be fetched; a human questioner's clue arrives through
            // onUserInput instead.
            handler.sendEmptyMessage(MessageHandler.MSG_LOAD_DESCRIPTION);
        } else {
            listener.onTurnStart(firstTurn, GuessPlayer.getUser(currentPlayer).username, false, currentPlayer.word);
        }
        firstTurn = false;
    }

    // 处理用户输入，返回打马赛克后的字符串
    public String onUserInput(String value) {
        // Before any turn, or after a reset, the input is returned unmasked.
        if (currentPlayer == null) {
            return value;
        }
        // Outside ASK and GUESSING the input is masked but not scored.
        if (stage != Stage.GUESSING && stage != Stage.ASK) {
            Logger.log("onUserInput currentStage != GUESSING && currentStage != ASK");
            return maskWordIn(value, currentPlayer.word);
        }
        // When an AI is questioning, the input is the local user's answer, credited to the first
        // non-AI player.
        if (GuessPlayer.isAi(currentPlayer)) {
            // 判断是否回答正确
            boolean isCorrect = isCorrectWord(value);
            GuessPlayer aiPlayer = findFirstRealPlayer();
            // Only the first answer per cycle counts, and only while GUESSING; input during ASK,
            // before the AI clue appears, is masked but ignored.
            if (aiPlayer != null && !aiPlayer.hasAnsweredTemp && stage == Stage.GUESSING) {
                Logger.log("hasAnsweredTemp false");
                aiPlayer.hasAnsweredTemp = true;
                if (isCorrect) {
                    aiPlayer.correctCount++;
                    correctGuessers.add(aiPlayer);
                } else {
                    aiPlayer.historyAnswers.add(value);
                }
            }
            return maskWordIn(value, currentPlayer.word);
        } else {
            // 用户提问，需要回答
            if (currentPlayer.hasAsked) {
                // 判断是否回答正确
                boolean isCorrect = isCorrectWord(value);
                // 仅当字符完全匹配时打码
                if (isCorrect) {
                    // An exact match of the word is masked completely; other text is masked only
                    // where the word occurs in it.
                    return maskWord(value);
                }
                return maskWordIn(value, currentPlayer.word);
            } else {
                // 用户提问
                currentPlayer.hasAsked = true;
                // The user's first input in a cycle is the clue: it is recorded, the stage becomes
                // GUESSING, answer polling starts at once and AI answers are scheduled.
                currentPlayer.hints.add(value);
                currentPlayer.askCount++;
                stage = Stage.GUESSING;
                handler.sendEmptyMessage(MessageHandler.MSG_CHECK_ANSWER);
                scheduleAiAnswers();
                return maskWordIn(value, currentPlayer.word);
            }
        }
    }

    // 检查用户是否回答正确（只允许在用户提问后调用）
    private boolean isCorrectWord(String value) {
        // Exact, case-sensitive comparison with the current word, so a different case or an extra
        // space counts as wrong.
        return TextUtils.equals(value, currentPlayer.word);
    }

    // 检查其他用户回答（只允许在用户提问后调用）
    // 应当检查列表中所有用户是否已回答（hasAnsweredTemp），并根据isCorrectWord状态进行下一步处理
    private void checkOtherAnswer() {
        // Keeps polling every second while the stage is not GUESSING or while no clue has been
        // recorded.
        if (stage != Stage.GUESSING) {
            Logger.log("checkOtherAnswer currentStage != GUESSING");
            handler.sendEmptyMessageDelayed(MessageHandler.MSG_CHECK_ANSWER, MessageHandler.DELAY_CHECK_ANSWER);
            return;
        }
        if (!currentPlayer.hasAsked) {
            Logger.log("checkOtherAnswer hasAsked false");
            handler.sendEmptyMessageDelayed(MessageHandler.MSG_CHECK_ANSWER, MessageHandler.DELAY_CHECK_ANSWER);
            return;
        }
        boolean allAnswered = true;
        // Every player except the questioner must have hasAnsweredTemp set; failed AI requests set
        // it too, so one failed request does not hold up the round.
        for (GuessPlayer player : getOtherPlayers()) {
            if (!player.hasAnsweredTemp) {
                allAnswered = false;
            }
        }
        if (allAnswered) {
            // Any correct guess ends the turn and moves to the next questioner.
            if (!correctGuessers.isEmpty()) {
                listener.onRoundEnd(true, currentPlayer, correctGuessers);
                stage = Stage.ASK;
                handler.sendEmptyMessage(MessageHandler.MSG_ASK);
            } else {
                // 没有回答正确
                if (GuessPlayer.isAi(currentPlayer)) {
                    // After a third clue with no correct guess the word is revealed and the game
                    // moves on; with askCount 1 or 2 the questioner tries again.
                    if (currentPlayer.askCount >= 3) {
                        listener.onRevealWord(currentPlayer.word);
                        stage = Stage.ASK;
                        handler.sendEmptyMessage(MessageHandler.MSG_ASK);
                    } else {
                        // ai需要继续提问
                        currentPlayer.hasAsked = false;
                        // Clearing every flag lets all players answer the next clue; their wrong
                        // answers stay in historyAnswers for the rest of the turn.
                        for (GuessPlayer player : players) {
                            // 重置所有player的hasAnsweredTemp
                            player.hasAnsweredTemp = false;
                        }
                        stage = Stage.ASK;
                        listener.onRoundEnd(false, currentPlayer, correctGuessers);
                        // onRoundEnd is sent first with an empty correctGuessers, then the AI
                        // questioner's next clue is fetched.
                        handler.sendEmptyMessage(MessageHandler.MSG_LOAD_DESCRIPTION);
                    }
                } else {
                    // 如果已经提问3次了，那么公布答案并进入下一轮
                    if (currentPlayer.askCount >= 3) {
                        listener.onRevealWord(currentPlayer.word);
                        stage = Stage.ASK;
                        handler.sendEmptyMessage(MessageHandler.MSG_ASK);
                    } else {
                        currentPlayer.hasAsked = false;
                        for (GuessPlayer player : players) {
                            // 重置所有player的hasAnsweredTemp
                            player.hasAnsweredTemp = false;
                        }
                        stage = Stage.ASK;
                        // No message is sent here: because hasAsked is false again, the next clue
                        // is the user's next input through onUserInput.
                        listener.onRoundEnd(false, currentPlayer, correctGuessers);
                    }
                }
            }
        } else {
            Logger.log("checkOtherAnswer not allAnswered");
            handler.sendEmptyMessageDelayed(MessageHandler.MSG_CHECK_ANSWER, MessageHandler.DELAY_CHECK_ANSWER);
        }
    }

    // 获取对手列表
    private List<GuessPlayer> getOtherPlayers() {
        // Returns every player whose chatId differs from the questioner's, in players order.
        List<GuessPlayer> otherPlayers = new ArrayList<>();
        for (GuessPlayer player : players) {
            if (!TextUtils.equals(GuessPlayer.getChatId(player), GuessPlayer.getChatId(currentPlayer))) {
                otherPlayers.add(player);
            }
        }
        return otherPlayers;
    }

    // 加载描述（供ai提问使用）
    // 请求成功后延时2-5s作为ai的提问发送给listener
    private void loadDescription() {
        // Runs only in ASK, so a stale message arriving after the stage has moved does nothing.
        if (stage != Stage.ASK) {
            Logger.log("loadDescription currentStage != ASK");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Type 0 is used here for the questioner's clue; requestAiAnswer sends type 1 for answers.
        params.put("type", 0);
        params.put("chatId", GuessPlayer.getChatId(currentPlayer));
        params.put("word", currentPlayer.word);
        ApiClient.getInstance().postWithParams(HttpGuessCompletionBean.class, "talkmaker/draw/completion", params, new HttpCallback<HttpGuessCompletionBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtil.show(R.string.api_net_error);
                // A failed clue request skips the rest of this AI's turn and, if still in ASK,
                // starts the next turn.
                if (stage == Stage.ASK) handler.sendEmptyMessage(MessageHandler.MSG_ASK);
            }

            @Override
            public void onSuccess(int code, @Nullable String errorMsg, @Nullable HttpGuessCompletionBean httpGuessCompletionBean, @Nullable String rawJson) {
                if (httpGuessCompletionBean == null || TextUtils.isEmpty(httpGuessCompletionBean.content)) {
                    ToastUtil.showOrDefault(errorMsg, AppHolder.getString2(R.string.api_net_error));
                    if (stage == Stage.ASK) handler.sendEmptyMessage(MessageHandler.MSG_ASK);
                    return;
                }
                if (currentPlayer == null) return;
                // The clue is posted after 2 to 5 seconds; abort and detach remove this runnable,
                // and resetState nulls currentPlayer, which the check inside also catches.
                handler.postDelayed(() -> {
                    if (currentPlayer == null) {
                        return;
                    }
                    // Same bookkeeping as a human clue in onUserInput: count, hint, GUESSING, an
                    // immediate check and scheduled AI answers.
                    currentPlayer.hasAsked = true;
                    currentPlayer.askCount++;
                    currentPlayer.hints.add(httpGuessCompletionBean.content);
                    listener.onQuestion(currentPlayer, httpGuessCompletionBean.content);
                    stage = Stage.GUESSING;
                    handler.sendEmptyMessage(MessageHandler.MSG_CHECK_ANSWER);
                    scheduleAiAnswers();
                }, randomDelayLong());
            }

            @Override
            public void onFailure(int code, @Nullable String errorMsg, @Nullable HttpGuessCompletionBean httpGuessCompletionBean, @Nullable String rawJson) {
                ToastUtil.showOrDefault(errorMsg, AppHolder.getString2(R.string.api_net_error));
                if (stage == Stage.ASK) handler.sendEmptyMessage(MessageHandler.MSG_ASK);
            }
        });
    }

    // 为本轮尚未回答的ai依次安排回答请求，每人的延时在前一人基础上累加1-3s
    private void scheduleAiAnswers() {
        // Delays add up for every unanswered other player, the user included, but only AI players
        // get a request: with others AI1, user, AI2 and draws of 1.5, 2 and 1 s, AI1 asks at 1.5 s
        // and AI2 at 4.5 s.
        long delayTime = 0;
        for (GuessPlayer player : getOtherPlayers()) {
            if (player.hasAnsweredTemp) {
                continue;
            }
            delayTime += randomDelayShort();
            if (GuessPlayer.isAi(player)) {
                long finalDelayTime = delayTime;
                // Each iteration captures its own player and delay, so every runnable asks for its
                // own player.
                handler.postDelayed(() -> requestAiAnswer(player), finalDelayTime);
            }
        }
    }

    // 请求ai回答
    private void requestAiAnswer(GuessPlayer aiPlayer) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("chatId", GuessPlayer.getChatId(aiPlayer));
        params.put("word", currentPlayer.word);
        // Sends this turn's clues plus the wrong answers of all non-questioners this turn,
        // gathered below.
        params.put("historyHints", currentPlayer.hints);
        List<GuessPlayer> otherPlayers = getOtherPlayers();
        List<String> historyAnswers = new ArrayList<>();
        for (GuessPlayer player : otherPlayers) {
            historyAnswers.addAll(player.historyAnswers);
        }
        params.put("historyAnswers", historyAnswers);
        ApiClient.getInstance().postWithParams(HttpGuessCompletionBean.class, "talkmaker/draw/completion", params, new HttpCallback<HttpGuessCompletionBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // Marking the AI as answered on error lets checkOtherAnswer finish the round
                // without its answer.
                if (stage == Stage.GUESSING) aiPlayer.hasAnsweredTemp = true;
            }

            @Override
            public void onSuccess(int code, @Nullable String errorMsg, @Nullable HttpGuessCompletionBean httpGuessCompletionBean, @Nullable String rawJson) {
                if (stage != Stage.GUESSING) return;
                if (httpGuessCompletionBean == null || TextUtils.isEmpty(httpGuessCompletionBean.content)) {
                    // 如果answer为空重试
                    requestAiAnswer(aiPlayer);
                    return;
                }
                GuessPlayer target = findPlayerByChatId(GuessPlayer.getChatId(aiPlayer));
                if (target != null) {
                    // A second reply for the same player in one cycle is ignored.
                    if (target.hasAnsweredTemp) {
                        Logger.log("loadAIAnswer hasAnsweredTemp true");
                        return;
                    }
                    target.hasAnsweredTemp = true;
                    // A correct answer adds to the score and correctGuessers, while a wrong one is
                    // kept for later AI requests; both are reported masked, so a correct answer
                    // shows as stars.
                    if (isCorrectWord(httpGuessCompletionBean.content)) {
                        target.correctCount++;
                        correctGuessers.add(target);
                        listener.onAnswer(target, maskWordIn(httpGuessCompletionBean.content, currentPlayer.word));
                    } else {
                        target.historyAnswers.add(httpGuessCompletionBean.content);
                        listener.onAnswer(target, maskWordIn(httpGuessCompletionBean.content, currentPlayer.word));
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String errorMsg, @Nullable HttpGuessCompletionBean httpGuessCompletionBean, @Nullable String rawJson) {
                if (stage == Stage.GUESSING) aiPlayer.hasAnsweredTemp = true;
            }
        });
    }

    // 根据chatId在players里找到玩家
    private GuessPlayer findPlayerByChatId(String chatId) {
        for (GuessPlayer player : players) {
            if (TextUtils.equals(GuessPlayer.getChatId(player), chatId)) {
                return player;
            }
        }
        return null;
    }

    // 用于ai回答间隔（1-3s）
    private long randomDelayShort() {
        return randomDelay(1, 3);
    }

    // 用于ai提问（2-5s）
    private long randomDelayLong() {
        return randomDelay(2, 5);
    }

    // 返回from到to秒之间的随机毫秒数
    private long randomDelay(long from, long to) {
        // Uniform in [from, to) seconds, returned in milliseconds: a draw of 0.5 with from 2 and
        // to 5 gives (0.5*3+2)*1000 = 3500.
        return (long) ((Math.random() * (to - from) + from) * 1000);
    }

    // 获取第一个非ai玩家
    private GuessPlayer findFirstRealPlayer() {
        // Returns the first player in players order whose chatId equals the configured user id, or
        // null if none does.
        for (GuessPlayer player : players) {
            if (!GuessPlayer.isAi(player)) {
                return player;
            }
        }
        return null;
    }

    // 注销，拔出listener并重置状态
    public void detach() {
        // Drops the listener, then pending messages and posted runnables, so queued steps no
        // longer run; the players list is kept.
        listener = null;
        handler.removeCallbacksAndMessages(null);
        resetState();
    }

    // 重置状态
    public void resetState() {
        // Keeps the players and their users but clears every per-game field, and returns to READY
        // so startGame can run again.
        stage = Stage.READY;
        firstTurn = true;
        waitingQueue.clear();
        correctGuessers.clear();
        currentPlayer = null;
        for (GuessPlayer player : players) {
            player.reset();
        }
    }

    /**
     * Clears per-turn answer state for every player; words, hints and scores are kept.
     */
    void resetRound() {
        correctGuessers.clear();
        for (GuessPlayer player : players) {
            player.hasAnsweredTemp = false;
            player.historyAnswers.clear();
        }
    }

    // 获取当前阶段
    public Stage getStage() {
        return stage;
    }

    // 绑定listener
    public void attachListener(Listener listener) {
        // Overwrites the stage with WAITING_MEMBER, whatever it was before.
        this.stage = Stage.WAITING_MEMBER;
        this.listener = listener;
    }

    public boolean isInGame() {
        // True for GAME_STARTED, ASK and GUESSING, whose types 10 to 21 are at least 10 and below
        // GAME_OVER's 30.
        return Stage.typeOf(stage) >= Stage.typeOf(Stage.GAME_STARTED) && Stage.typeOf(stage) < Stage.typeOf(Stage.GAME_OVER);
    }
}
