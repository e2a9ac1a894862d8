/*
 * Stand-in for the iFlytek speech SDK (not served by any registry): one result of an evaluation,
 * as XML.
 */
package com.iflytek.cloud;

public class EvaluatorResult {

    private final String resultString;

    public EvaluatorResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
