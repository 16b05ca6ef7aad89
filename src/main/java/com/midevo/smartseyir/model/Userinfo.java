/*
 * Account section of the reply read by Jackson: username and password, auth, status, expiry,
 * connection limit, creation time, trial flag and active connections, all kept as raw strings with
 * unknown keys ignored. Nothing here parses or checks the values, so counts, flags and dates stay
 * text exactly as the server sent them.
 */
package com.midevo.smartseyir.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Userinfo {

    @JsonProperty("username")
    String username;
    @JsonProperty("password")
    String password;
    @JsonProperty("auth")
    String auth;
    @JsonProperty("status")
    String status;
    /**
     * Jackson binds exp_date through this field annotation, but code elsewhere reaches it only
     * through getExpiration_date and setExpiration_date, not through a getter named after the
     * field.
     */
    @JsonProperty("exp_date")
    String exp_date;
    /**
     * Kept as a string even though it holds a count, so a caller comparing it with active_cons
     * must parse both first.
     */
    @JsonProperty("max_connections")
    String max_connections;
    @JsonProperty("created_at")
    String created_at;
    @JsonProperty("is_trial")
    String is_trial;
    @JsonProperty("active_cons")
    String active_cons;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMax_connections() {
        return max_connections;
    }

    public void setMax_connections(String max_connections) {
        this.max_connections = max_connections;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public String getActive_cons() {
        return active_cons;
    }

    public void setActive_cons(String active_cons) {
        this.active_cons = active_cons;
    }

    /**
     * Returns the raw exp_date text unchanged, in whatever format the server sent, or null when
     * the key was absent.
     */
    public String getExpiration_date() {
        return exp_date;
    }

    public void setExpiration_date(String exp_date) {
        this.exp_date = exp_date;
    }

}
