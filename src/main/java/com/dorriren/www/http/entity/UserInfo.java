/*
 * Lombok @Data supplies the accessors. Age and birthday stay as the server's strings, for example
 * "6" and "2018-05-20" in the account tests.
 */
package com.dorriren.www.http.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 登录、注册返回的用户，整个存进 Hawk("userInfo")；token 随每个请求发给服务器。
 * sex: 0 未设置, 1 男, 2 女。
 */
@Data
public class UserInfo implements Serializable {
    private String mobile;
    private String avatar;
    private String nickname;
    private int sex;
    private String age;
    private String birthday;
    private String token;
}
