// Stand-in for Tencent IM (com.tencent.imsdk.v2.V2TIMFriendInfo): a friend's profile.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
}
