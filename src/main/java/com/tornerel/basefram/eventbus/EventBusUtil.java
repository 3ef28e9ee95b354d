package com.tornerel.basefram.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Title : EventBusUtil
 *
 * @purpose: 便捷的生成Event并快速发布
 */
public class EventBusUtil {


    /**
     * 触发生产者，直接推送
     *
     * @param event
     */
    static void post(BaseEvent event) {
        // Uses the process-wide default bus, so subscribers must register on that same instance,
        // as register below does.
        EventBus.getDefault().post(event);
    }

    /**
     * 触发生产者，直接推送,简化
     *
     * @param msg
     * @param type
     */
    public static void postMessage(String msg, int type) {
        // data is an empty string, not null, so receivers can call getData() without a null check.
        new BaseEvent.Builder<String>()
                .msg(msg)
                .type(type)
                .data("")
                .send();
    }


    /**
     * 触发生产者，直接推送,加入来源和发送类来监测
     *
     * @param msg
     * @param type
     * @param from
     * @param to
     */
    public static void postMessageWithDebug(String msg, int type, Class from, Class to) {
        // from and to must be non-null, because Builder calls getName on both.
        new BaseEvent.Builder<String>()
                .msg(msg)
                .type(type)
                .data("")
                .from(from)
                .to(to)
                .send();
    }

    /**
     * 触发生产者，直接推送,简化
     *
     * @param object
     * @param msg
     * @param type
     */
    public static <T> void postObject(T object, String msg, int type) {
        new BaseEvent.Builder<T>()
                .msg(msg)
                .type(type)
                .data(object)
                .send();
    }


    /**
     * 触发生产者，直接推送,加入来源和发送类来监测
     *
     * @param object
     * @param msg
     * @param type
     * @param from
     * @param to
     */
    public static <T> void postObjectWithDebug(T object, String msg, int type, Class from, Class to) {
        new BaseEvent.Builder<T>()
                .msg(msg)
                .type(type)
                .data(object)
                .from(from)
                .to(to)
                .send();
    }


    public static void register(Object object) {
        if (!EventBus.getDefault().isRegistered(object))
            EventBus.getDefault().register(object);
    }

    /**
     * Guarded so that unregistering an object that was never registered does nothing here.
     */
    public static void unRegister(Object object) {
        if (EventBus.getDefault().isRegistered(object))
            EventBus.getDefault().unregister(object);
    }
}
