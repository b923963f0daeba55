package com.valranix.inhabitant.bean;

/**
 * Plain public fields without accessors, so callers read and write them directly.
 */
public class VideoEntity {
    public String title;//标题
    public int duration;//时长
    public String filePath;//视频地址
    public int size;//文件大小
    public int ID;//视频id
}
