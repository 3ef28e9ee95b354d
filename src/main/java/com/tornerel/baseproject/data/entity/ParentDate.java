package com.tornerel.baseproject.data.entity;

/**
 * 父页面提供给子 Fragment 的数据
 */
public class ParentDate {
}
