/*
 * Declares a class with no fields or methods; its instances carry no data beyond their type.
 */
package com.selbedex.sdk.http.bean;

@SuppressWarnings("ALL")
public class HTTPEmptyBean {
}
