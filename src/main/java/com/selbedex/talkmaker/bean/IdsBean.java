package com.selbedex.talkmaker.bean;

import java.util.List;

public class IdsBean {
    public List<Long> ids;
}
