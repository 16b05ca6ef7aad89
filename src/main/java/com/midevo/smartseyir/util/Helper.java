/*
 * Turns the JSON saved through MyPreferences under the "userinfo" and "serverinfo" keys into model
 * objects, parsed with getMapperInstance. A static field, when set, is returned instead of reading
 * preferences.
 */
package com.midevo.smartseyir.util;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.midevo.smartseyir.model.ServerInfo;
import com.midevo.smartseyir.model.Userinfo;

import java.io.IOException;

public class Helper {

    private static Userinfo userinfo;

    private static ServerInfo serverinfo;

    private static ObjectMapper mapper;

    /**
     * prevents object instantiation
     */
    private Helper() {
    }

    /**
     * Return the shared objectmapper, or a new one if none is set
     *
     * @return
     */
    public static ObjectMapper getMapperInstance() {
        // With mapper unset, each call builds a new ObjectMapper, so no configuration carries from
        // one call to the next.
        return mapper == null ? new ObjectMapper() : mapper;
    }

    public static Userinfo getUserInfo(Context context) throws IOException {
        // While the field is null, the stored string is parsed again on every call, and malformed
        // JSON surfaces as the declared IOException.
        if (userinfo == null)
            return getMapperInstance().readValue(
                    MyPreferences.getStringPrefernce(context, "userinfo"), Userinfo.class);
        return userinfo;
    }

    public static ServerInfo getServerinfo(Context context) throws IOException {

        if (serverinfo == null)
            return getMapperInstance().readValue(
                    MyPreferences.getStringPrefernce(context, "serverinfo"), ServerInfo.class);
        return serverinfo;
    }

}
