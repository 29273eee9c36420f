/*
 * Holds one list of sensitiveWords strings, null until set.
 */
package com.selbedex.talkmaker.bean;

import java.util.List;

public class SensitiveBean {
    public List<String> sensitiveWords;
}
