/*
 * Immutable event that carries an int type code, a message, a generic payload and optional sender
 * and receiver class names. The constructors are private, so events come only from the nested
 * Builder. Its send() builds the event and hands it to EventBusUtil.post, which puts it on the
 * default EventBus. Subscribers can filter by getType() and check the sender with isFrom.
 */
package com.tornerel.basefram.eventbus;

import android.text.TextUtils;

/**
 * Title : EventBus生产和消费的event得统一类型
 *
 * @purpose: 公共的Event
 */
public class BaseEvent<T> {

    /**
     * Type code that subscribers match on, usually one of EventConstants; it stays 0 when the
     * builder's type() was never called.
     */
    private int type;
    private String msg;
    private T data;
    /**
     * The sender and receiver are stored as fully qualified names from Class.getName(), and are
     * null unless the builder's from()/to() were called.
     */
    private String from;
    private String to;


    private BaseEvent() {
    }


    private BaseEvent(int type, String msg, T data, String from, String to) {
        this.type = type;
        this.msg = msg;
        this.data = data;
        this.from = from;
        this.to = to;
    }


    public T getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public String getMsg() {
        return msg;
    }

    public String getTo() {
        return to;
    }

    public int getType() {
        return type;
    }


    /**
     * Returns false when no sender was recorded (null or empty), so an anonymous event never
     * matches any name; otherwise it is an exact string match, e.g. from "com.a.B" matches only
     * "com.a.B".
     */
    public boolean isFrom(String className){
        if (TextUtils.isEmpty(this.from))
            return false;

        return this.from.equals(className);
    }

    /**
     * A null class gives false. Otherwise the class's getName() is compared, so nested classes
     * match in their "Outer$Inner" form.
     */
    public boolean isFrom(Class from){
        if(null == from){
            return false;
        }

        return isFrom(from.getName());
    }

    /**
     * 建造者模式,统一创建event参数
     *
     * @param <B> 参数类型
     */
    public static class Builder<B> {
        private int type;
        private String msg;
        private B data;
        private String from;
        private String to;

        /**
         * 设置入参封装类型
         *
         * @param type 参考EventConstants
         * @return 自己
         */
        public Builder type(int type) {
            this.type = type;
            return this;
        }

        /**
         * 一般跟msg一起用,通知类型
         *
         * @param msg 消息内容
         * @return 自己
         */
        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }


        /**
         * 数据
         *
         * @param data 数据
         * @return 自己
         */
        public Builder data(B data) {
            this.data = data;
            return this;
        }

        /**
         * 自己生成的 将自己的路径通过from带过去
         * 便于对面接收处理
         *
         * @param from 数据发送的来源类
         * @return 自己
         */

        public Builder from(Class from) {
            // Unlike isFrom(Class), a null class here throws NullPointerException, because
            // getName() is called directly.
            this.from = from.getName();
            return this;
        }

        /**
         * 数据发送的目标
         *
         * @param to 数据发送的目标类
         * @return 自己
         */
        public Builder to(Class to) {
            this.to = to.getName();
            return this;
        }




        /**
         * 构建者一般会在这个方法中对数据做赋值处理
         *
         * @return 构建后
         */
        private BaseEvent build() {
            // Each call makes a new event from the builder's current fields, so the builder holds
            // no link to events already sent.
            return new BaseEvent<>(type, msg, data, from, to);
        }

        /**
         * 快速推送
         */
        public void send() {
            // Subscribers receive a BaseEvent and must read type and data from it.
            EventBusUtil.post(build());
        }
    }

}
