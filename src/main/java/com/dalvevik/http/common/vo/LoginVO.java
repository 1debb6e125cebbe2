/*
 * CacheUtils stores this as JSON, and canUse looks up FeatureEnum names in features, which Gson
 * leaves null when the answer has none.
 */
package com.dalvevik.http.common.vo;

import java.util.List;

/**
 * What the server answers to a login: the user and the features bought.
 */
public class LoginVO {
    private String userName;
    private List<String> features;

    public String getUserName() {
        return userName;
    }

    public List<String> getFeatures() {
        return features;
    }
}
