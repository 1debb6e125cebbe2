/*
 * canUse matches name(), so renaming a constant changes which stored features unlock it.
 */
package com.dalvevik.http.constants;

/**
 * Paid features; a user can use one once its name is among the login data's features.
 */
public enum FeatureEnum {
    MAP_VR
}
