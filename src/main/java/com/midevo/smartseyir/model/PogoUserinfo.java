/*
 * Top-level JSON reply holding the account section under "user_info" and the server section under
 * "server_info". Jackson reads each into its own class and ignores unknown keys.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PogoUserinfo {

    @JsonProperty("user_info")
    Userinfo userInfo;
    @JsonProperty("server_info")
    ServerInfo serverInfo;

    public Userinfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Userinfo userInfo) {
        this.userInfo = userInfo;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public void setServerInfo(ServerInfo serverInfo) {
        this.serverInfo = serverInfo;
    }
}
