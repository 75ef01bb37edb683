package com.fenrofen.sdk.common;

public class ServerType {
}
