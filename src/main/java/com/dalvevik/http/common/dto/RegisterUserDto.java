/*
 * A user name and password pair, sent as the JSON body of register, login and delete, and rebuilt
 * from storage by CacheUtils.
 */
package com.dalvevik.http.common.dto;

public class RegisterUserDto {
    private String userName;
    private String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
