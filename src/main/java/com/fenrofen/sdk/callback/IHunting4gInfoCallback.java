package com.fenrofen.sdk.callback;


public interface IHunting4gInfoCallback {
}
