/*
 * Holds the prepay parameters that Gson fills, with every field kept as a string.
 */
package com.dorriren.www.http.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * pay/wechat 返回的预支付参数，原样交给微信 PayReq。
 */
@Data
public class WeChatPay {
    private String appid;
    private String partnerid;
    private String prepayid;
    @SerializedName("package")
    private String packagex;
    private String noncestr;
    private String timestamp;
    private String sign;
}
