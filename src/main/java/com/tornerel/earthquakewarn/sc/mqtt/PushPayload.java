/*
 * Immutable pair of an action code and the topic it applies to. Both are set once in the
 * constructor.
 */
package com.tornerel.earthquakewarn.sc.mqtt;

/**
 * 订阅主题的指令：0 换预警主题，1 换速报主题，2 替换公共主题，3 添加公共主题，4 移除公共主题
 */
public class PushPayload {
    private final int action;
    private final String topic;

    public PushPayload(int action, String topic) {
        this.action = action;
        this.topic = topic;
    }

    public int getAction() {
        return action;
    }

    public String getTopic() {
        return topic;
    }
}
