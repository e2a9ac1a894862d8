/*
 * Wraps every reply from the server; RxBaseFunc turns codes other than 1 into ApiException.
 */
package com.dorriren.www.http.repository.dao;

import lombok.Data;

/**
 * 服务器统一返回：code 1 为成功，其他为失败，msg 是给用户看的说明。
 */
@Data
public class ApiResponse<T> {
    private int code;
    private String msg;
    private String time;
    private T data;
}
