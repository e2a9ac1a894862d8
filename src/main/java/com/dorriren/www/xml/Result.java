package com.dorriren.www.xml;

/**
 * 评测结果
 */
public class Result {
    /**
     * 句子的总分 (0-100)；结果里没有分数时为 0
     */
    public float total_score;
}
