package com.fenrofen.sdk.utils;

public class Md5 {
}
