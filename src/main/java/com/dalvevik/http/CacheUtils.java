/*
 * Everything goes through SharePreferenceUtils as strings, and login data is kept as Gson JSON,
 * with the empty string meaning no login. InterfaceManager writes these values after successful
 * server answers and reads the cached user name back for account calls.
 */
package com.dalvevik.http;

import com.dalvevik.http.common.dto.RegisterUserDto;
import com.dalvevik.http.common.vo.LoginVO;
import com.dalvevik.http.constants.FeatureEnum;
import com.dalvevik.http.util.SharePreferenceUtils;
import com.google.gson.Gson;

import java.util.Map;

/**
 * The logged-in user's credentials and login data, and the server's configs, kept in the settings.
 */
public class CacheUtils {
    private static final Gson GSON = new Gson();

    public static void setUserNamePassword(String userName, String password) {
        SharePreferenceUtils.put("USER_NAME", userName);
        SharePreferenceUtils.put("PASSWORD", password);
    }

    public static RegisterUserDto getUserPassword() {
        // Both values default to the empty string, so with nothing stored the DTO holds two empty
        // strings rather than nulls.
        return new RegisterUserDto((String) SharePreferenceUtils.get("USER_NAME", ""), (String) SharePreferenceUtils.get("PASSWORD", ""));
    }

    public static void setLoginData(LoginVO loginVO) {
        // Null is stored as the empty string, which getLoginData reads back as null.
        SharePreferenceUtils.put("LOGIN_DATA", loginVO == null ? "" : GSON.toJson(loginVO));
    }

    public static LoginVO getLoginData() {
        // Gson returns null for an empty string, so a cleared or never-set value reads as logged
        // out.
        return GSON.fromJson((String) SharePreferenceUtils.get("LOGIN_DATA", ""), LoginVO.class);
    }

    public static boolean isLogin() {
        return getLoginData() != null;
    }

    public static void exitLogin() {
        setUserNamePassword("", "");
        setLoginData(null);
    }

    public static void setConfigs(Map<String, String> configs) {
        // If the configs lack needPay, null is put, which removes the stored value, so isNeedPay
        // falls back to its default.
        SharePreferenceUtils.put("NEED_PAY", configs.get("needPay"));
    }

    /**
     * Payment is needed unless the server's configs said otherwise.
     */
    public static boolean isNeedPay() {
        // Only the exact text false turns payment off; FALSE, true or nothing stored all read as
        // payment needed.
        return !"false".equals(SharePreferenceUtils.get("NEED_PAY", "true"));
    }

    public static boolean canUse(FeatureEnum feature) {
        LoginVO loginVO = getLoginData();
        // Compares the constant's name, such as MAP_VR, with the stored feature strings; missing
        // login data or a null list means no access.
        return loginVO != null && loginVO.getFeatures() != null && loginVO.getFeatures().contains(feature.name());
    }
}
