package com.fenrofen.sdk.utils;

public class Logger {
}
