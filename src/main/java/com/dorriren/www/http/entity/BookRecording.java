package com.dorriren.www.http.entity;

import lombok.Data;

/*

id (string, optional): 句子id ,
    image (string, optional): 句子图片 ,
    explain (string, optional): 句子标签 ,
    original_sound (string, optional): 原音 ,
    explain_image (string, optional): 原单词音 ,
    score (string, optional): 分数 ,
    word (string, optional): 句子
 */

@Data
public class BookRecording {
    /**
     * Every field is a String, including id and score. Parse score before using it as a number.
     */
    private String id;
    private String image;
    private String explain;
    private String original_sound;
    private String explain_image;
    private String score;
    private String word;

}
