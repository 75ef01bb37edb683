package com.fenrofen.sdk.utils;

public class Base64Utils {
}
