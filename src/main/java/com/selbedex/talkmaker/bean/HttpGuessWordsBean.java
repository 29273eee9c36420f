/*
 * Holds a list of word entries, each pairing a word with a hint string; the types only store and
 * return values and check nothing, so any field may be null.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class HttpGuessWordsBean {

    private List<WordListBean> wordList;

    public List<WordListBean> getWordList() {
        return wordList;
    }

    public void setWordList(List<WordListBean> wordList) {
        this.wordList = wordList;
    }

    /**
     * One entry of the list; hint and word are set separately and nothing ties one to the other.
     */
    public static class WordListBean {
        private String hint;
        private String word;

        public String getHint() {
            return hint;
        }

        public String getWord() {
            return word;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public void setWord(String word) {
            this.word = word;
        }
    }
}
