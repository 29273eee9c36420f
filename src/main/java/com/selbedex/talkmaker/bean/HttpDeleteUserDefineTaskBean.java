/*
 * Declares no fields or methods, so an instance carries nothing beyond its type.
 */
package com.selbedex.talkmaker.bean;

public class HttpDeleteUserDefineTaskBean {
}
