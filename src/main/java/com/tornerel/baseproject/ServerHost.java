/*
 * Lets a system property send every URL passed through of to another host, without rebuilding the
 * app.
 */
package com.tornerel.baseproject;

/**
 * 服务器地址的本机设置：系统属性 earthquakewarn.host 有值时，把代码中写定地址的主机换成它，端口和路径不变；
 * 没有设置时地址保持原样
 */
public final class ServerHost {
    public static final String PROPERTY = "earthquakewarn.host";

    private ServerHost() {
    }

    public static String of(String url) {
        String host = System.getProperty(PROPERTY);
        if (host == null || host.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^(\\w+://)[^:/]+", "$1" + host);
    }
}
