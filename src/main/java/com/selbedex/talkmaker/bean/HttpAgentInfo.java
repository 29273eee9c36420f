/*
 * Pairs two AgentBean values, agent and detail, each holding a title and an opt string. The two
 * slots share one type and are set independently, so either may be null while the other is
 * present. Both the outer class and AgentBean implement Serializable, and their only contents are
 * strings.
 */
package com.selbedex.talkmaker.bean;

import java.io.Serializable;

public class HttpAgentInfo implements Serializable {

    private AgentBean agent;
    private AgentBean detail;

    public AgentBean getAgent() {
        return agent;
    }

    public AgentBean getDetail() {
        return detail;
    }

    public void setAgent(AgentBean agent) {
        this.agent = agent;
    }

    public void setDetail(AgentBean detail) {
        this.detail = detail;
    }

    public static class AgentBean implements Serializable {

        private String title;
        private String opt;

        public String getTitle() {
            return title;
        }

        public String getOpt() {
            return opt;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOpt(String opt) {
            this.opt = opt;
        }


    }
}
