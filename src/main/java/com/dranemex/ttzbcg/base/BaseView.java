package com.dranemex.ttzbcg.base;

/**
 * 所有界面接口的父接口
 */
public interface BaseView {
}
