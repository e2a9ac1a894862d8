/*
 * Copies the three keys out of the map the pay call returns. A null map leaves every field null,
 * and Lombok @Data adds the accessors.
 */
package com.dorriren.www.http.entity;

import java.util.Map;

import lombok.Data;

/**
 * 支付宝 PayTask.payV2 返回的结果；resultStatus 为 "9000" 时支付成功。
 */
@Data
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
