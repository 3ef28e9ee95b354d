package com.tornerel.baseproject.data.entity;

/**
 * Pairs a duration string with a thumbnail string, both held in public fields that the constructor
 * sets.
 */
public class VideoThumbnail {
    public String duration;
    public String thumbnail;

    public VideoThumbnail(String duration, String thumbnail) {
        this.duration = duration;
        this.thumbnail = thumbnail;
    }
}
