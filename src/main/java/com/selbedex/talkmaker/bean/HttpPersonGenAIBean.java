/*
 * Serializable holder for a single content string, null when unset.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class HttpPersonGenAIBean implements Serializable {

    public String content;
}
