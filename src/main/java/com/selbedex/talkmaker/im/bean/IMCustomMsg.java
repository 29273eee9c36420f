package com.selbedex.talkmaker.im.bean;

public class IMCustomMsg {
}
