/*
 * Holds a region response made of a list of languages and a list of servers, each entry a small
 * serializable record with public fields. The static parse helpers wrap either kind of entry in a
 * WrapRegionLangBean. Each wrapper copies a display name (and, for languages, the icon URL),
 * starts unchecked, and keeps the original entry in wrap. valid reports whether at least one
 * server is present.
 */
package com.selbedex.sdk.http.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class HTTPRegionListBean implements Serializable {

    private List<LanguageListBean> languageList;
    private List<ServerListBean> serverList;

    public List<LanguageListBean> getLanguageList() {
        return languageList;
    }

    public void setLanguageList(List<LanguageListBean> languageList) {
        this.languageList = languageList;
    }

    public List<ServerListBean> getServerList() {
        return serverList;
    }

    public void setServerList(List<ServerListBean> serverList) {
        this.serverList = serverList;
    }

    public static class LanguageListBean implements Serializable {
        public String icon;
        public String language;
        public String languageDesc;
    }

    public static class ServerListBean implements Serializable {
        public boolean defaultServer;
        public String serverName;
        public String serverUrl;
    }

    public boolean valid() {
        // Requires serverList to be non-null: a bean whose list was never set throws
        // NullPointerException here, while an empty list returns false.
        if (serverList.size() > 0) {
            return true;
        }
        return false;
    }

    public static class WrapRegionLangBean implements Serializable {
        public String name;
        public String iconUrl;
        public boolean checked;
        public Object wrap;
    }


    public static WrapRegionLangBean parse(LanguageListBean wrap) {
        WrapRegionLangBean item = new WrapRegionLangBean();
        item.wrap = wrap;
        item.checked = false;
        item.iconUrl = wrap.icon;
        // The display name is taken from languageDesc, not from language.
        item.name = wrap.languageDesc;
        return item;
    }

    public static List<WrapRegionLangBean> parseLang(List<LanguageListBean> lang) {
        List<WrapRegionLangBean> out = new ArrayList<>();
        // The output keeps the input's order and size; a null input list throws.
        for (LanguageListBean bean : lang) {
            WrapRegionLangBean item = parse(bean);
            out.add(item);
        }
        return out;
    }

    public static WrapRegionLangBean parse(ServerListBean wrap) {
        WrapRegionLangBean item = new WrapRegionLangBean();
        item.wrap = wrap;
        item.checked = false;
        // Server wrappers leave iconUrl null, because ServerListBean has no icon field.
        item.name = wrap.serverName;
        return item;
    }

    public static List<WrapRegionLangBean> parseRegion(List<ServerListBean> lang) {
        List<WrapRegionLangBean> out = new ArrayList<>();
        for (ServerListBean bean : lang) {
            WrapRegionLangBean item = parse(bean);
            out.add(item);
        }
        return out;
    }

}
