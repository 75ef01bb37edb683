package com.dormelin.weeye.entity;

/**
 * The cloud's answer wrapper: {"result": ...}.
 */
public class BaseResultModel<T> {
    public T result;
}
