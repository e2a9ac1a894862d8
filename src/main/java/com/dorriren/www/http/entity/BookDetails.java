package com.dorriren.www.http.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * @desc 绘本详情
 */
/*

id (integer, optional): 绘本id ,
    type (integer, optional): 绘本类型1绘本2音频 ,
    teacher (string, optional): 老师 ,
    name (string, optional): 绘本名字 ,
    image (string, optional): 绘本封面 ,
    duration (string, optional): 绘本时长 ,
    laravel (string, optional): 等级证书 ,
    course_week_id (integer, optional): 课程id ,
    is_read (boolean, optional): 是否读过true读过false没读过 ,
    play_type (integer, optional): 播放类型1顺序播放2单句播放 ,
    explain_video (string, optional): 讲解视频 ,
    original_sound_video (string, optional): 原声视频 ,
    ear (string, optional): 歌谣 ,
    ear_time (string, optional): 歌谣时长 ,
    week (object, optional): 课时信息 ,
    is_collect (boolean, optional): 是否收藏true收藏false未收藏 ,
    is_y_read (boolean, optional): 是否已读 ,
    is_j_read (boolean, optional): 是否建议
 */

@Data
public class BookDetails implements Serializable {
    /**
     * Field names repeat the snake_case keys listed above, and Lombok builds the accessor names
     * from them.
     */
    private int id;
    private String name;
    /**
     * Held as a String, so compare it with "1" or "2", not with integers.
     */
    private String type;
    private String teacher;
    private String image;
    private String duration;
    private String laravel;
    private int course_week_id;
    private boolean is_read;
    private int play_type;
    private String explain_video;
    private String original_sound_video;
    private String ear;
    private String ear_time;
    private WeekBean week;
    private boolean is_collect;
    private boolean is_y_read;
    private boolean is_j_read;

    /**
     * Must stay Serializable because BookDetails is Serializable and holds one in week.
     */
    @Data
    public static class WeekBean implements Serializable {

        private int id;
        private String name;
        private int is_start;
        private long start_time;


    }
}
