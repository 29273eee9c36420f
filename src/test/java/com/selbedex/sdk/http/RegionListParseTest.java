package com.selbedex.sdk.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selbedex.sdk.http.bean.HTTPRegionListBean;
import com.selbedex.sdk.http.bean.HTTPResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The region list reply, parsed and wrapped the way RegionWithLangActivity does it. */
@RunWith(RobolectricTestRunner.class)
public class RegionListParseTest {

    @Test
    public void regionReplyParsesIntoWrappedServersAndLanguages() {
        String json = "{\"code\":0,\"msg\":\"ok\",\"data\":{"
                + "\"serverList\":[{\"serverName\":\"Asia\",\"serverUrl\":\"http://a\",\"defaultServer\":true},"
                + "{\"serverName\":\"Europe\",\"serverUrl\":\"http://e\"}],"
                + "\"languageList\":[{\"language\":\"en\",\"languageDesc\":\"English\",\"icon\":\"i.png\"}]}}";
        HTTPResponse<HTTPRegionListBean> response = new Gson().fromJson(json,
                new TypeToken<HTTPResponse<HTTPRegionListBean>>() { }.getType());

        assertEquals(HTTPResponse.RESULT_OK, response.code);
        assertTrue(response.data.valid());
        List<HTTPRegionListBean.WrapRegionLangBean> regions = HTTPRegionListBean.parseRegion(response.data.getServerList());
        assertEquals("Europe", regions.get(1).name);
        assertNull(regions.get(0).iconUrl);
        assertTrue(((HTTPRegionListBean.ServerListBean) regions.get(0).wrap).defaultServer);
        HTTPRegionListBean.WrapRegionLangBean lang = HTTPRegionListBean.parseLang(response.data.getLanguageList()).get(0);
        assertEquals("English", lang.name);
        assertEquals("i.png", lang.iconUrl);
        assertFalse(lang.checked);
    }
}
