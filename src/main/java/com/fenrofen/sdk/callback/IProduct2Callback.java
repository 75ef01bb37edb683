package com.fenrofen.sdk.callback;

public interface IProduct2Callback {
}
