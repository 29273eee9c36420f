/*
 * Captures the generic type of a response wrapping a list of time record items, for Gson parsing.
 */
package com.selbedex.talkmaker.manager;

import com.selbedex.sdk.http.bean.HTTPResponse;
import com.selbedex.talkmaker.bean.TimeRecordItemBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class TimeRecordListTypeToken extends TypeToken<HTTPResponse<List<TimeRecordItemBean>>> {
}
